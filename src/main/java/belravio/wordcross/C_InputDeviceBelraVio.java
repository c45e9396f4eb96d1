package belravio.wordcross;

/**
 * Key, touch and mouse state. Events count as hits from the next p_BeginUpdate until its
 * p_EndUpdate, so each hit is seen by exactly one update; down states and positions follow the
 * events as they come. Touch pointers and the mouse share slot 0 for the first finger.
 */
class C_InputDeviceBelraVio{
	int[] m__keyDown=new int[512];
	int[] m__keyHitPending=new int[512];
	int[] m__keyHit=new int[512];
	int[] m__touchDown=new int[32];
	int[] m__touchHitPending=new int[32];
	int[] m__touchHit=new int[32];
	float[] m__touchX=new float[32];
	float[] m__touchY=new float[32];
	float[] m__accel=new float[3];
	public final C_InputDeviceBelraVio m_InputDevice_new(){
		return this;
	}
	public final void p_BeginUpdate(){
		for(int t_i=0;t_i<512;t_i=t_i+1){
			m__keyHit[t_i]=m__keyHitPending[t_i];
			m__keyHitPending[t_i]=0;
		}
		for(int t_i=0;t_i<32;t_i=t_i+1){
			m__touchHit[t_i]=m__touchHitPending[t_i];
			m__touchHitPending[t_i]=0;
		}
	}
	public final void p_EndUpdate(){
		java.util.Arrays.fill(m__keyHit,0);
		java.util.Arrays.fill(m__touchHit,0);
	}
	public final void p_KeyEvent(int t_event,int t_key){
		if(t_key<0 || t_key>=512){
			return;
		}
		if(t_event==BBBelraVioGameDelegate.KEY_DOWN){
			if(m__keyDown[t_key]==0){
				m__keyHitPending[t_key]+=1;
			}
			m__keyDown[t_key]=1;
		}else if(t_event==BBBelraVioGameDelegate.KEY_UP){
			m__keyDown[t_key]=0;
		}
	}
	public final void p_TouchEvent(int t_event,int t_pointer,float t_x,float t_y){
		if(t_pointer<0 || t_pointer>=32){
			return;
		}
		m__touchX[t_pointer]=t_x;
		m__touchY[t_pointer]=t_y;
		if(t_event==BBBelraVioGameDelegate.TOUCH_DOWN){
			m__touchHitPending[t_pointer]+=1;
			m__touchDown[t_pointer]=1;
		}else if(t_event==BBBelraVioGameDelegate.TOUCH_UP){
			m__touchDown[t_pointer]=0;
		}
	}
	/**
	 * A mouse acts as the first finger.
	 */
	public final void p_MouseEvent(int t_event,int t_button,float t_x,float t_y){
		p_TouchEvent(t_event,0,t_x,t_y);
	}
	public final void p_MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z){
		m__accel[0]=t_x;
		m__accel[1]=t_y;
		m__accel[2]=t_z;
	}
}
