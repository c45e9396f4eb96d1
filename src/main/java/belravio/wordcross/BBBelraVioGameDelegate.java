package belravio.wordcross;

/**
 * What the platform game calls on the program: start, loop, pause and input. Key events are
 * KEY_DOWN/KEY_UP with a key code; touch events are TOUCH_DOWN/TOUCH_MOVE/TOUCH_UP with a pointer
 * index.
 */
abstract class BBBelraVioGameDelegate{
	static final int KEY_DOWN=1;
	static final int KEY_UP=2;
	static final int TOUCH_DOWN=7;
	static final int TOUCH_UP=8;
	static final int TOUCH_MOVE=9;
	public abstract void StartGame();
	public abstract void SuspendGame();
	public abstract void ResumeGame();
	public abstract void UpdateGame();
	public abstract void RenderGame();
	public abstract void KeyEvent(int t_event,int t_data);
	public abstract void MouseEvent(int t_event,int t_data,float t_x,float t_y);
	public abstract void TouchEvent(int t_event,int t_data,float t_x,float t_y);
	public abstract void MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z);
	public abstract void DiscardGraphics();
}
