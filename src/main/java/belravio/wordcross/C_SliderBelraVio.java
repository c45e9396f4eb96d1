package belravio.wordcross;

/**
 * A thumb on a groove; the value runs from 0 at the groove's left end to 1 at its right end.
 */
class C_SliderBelraVio extends C_NodeBelraVio2d{
	C_NodeBelraVio2d m_bounds=null;
	C_SpriteBelraVio m_thumb=null;
	int m_id=0;
	C_ISliderBelraVioCallback m_callback=null;
	float m_margin=0.0f;
	float m_value=0.0f;
	boolean m_dragging=false;
	public final C_SliderBelraVio m_Slider_new(float t_width,float t_height,C_NodeBelraVio2d t_bounds,C_SpriteBelraVio t_thumb,int t_id,C_ISliderBelraVioCallback t_callback,float t_margin){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_bounds=t_bounds;
		m_thumb=t_thumb;
		m_id=t_id;
		m_callback=t_callback;
		m_margin=t_margin;
		m_bounds.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(m_bounds);
		p_addChild2(m_thumb,1);
		p_value2(0.0f);
		return this;
	}
	public final float p_value(){
		return m_value;
	}
	public final void p_value2(float t_value){
		m_value=bb_mathBelraVio.g_Clamp2(t_value,0.0f,1.0f);
		m_thumb.p_setPosition(m_bounds.p_left()+m_value*m_bounds.p_width(),p_height()*0.5f);
	}
	/**
	 * A touch starting within the margin around the slider moves the thumb to the finger until
	 * it is lifted, which finalizes the value.
	 */
	public final boolean p_receiveInput(){
		float t_x=bb_inputBelraVio.g_TouchX(0);
		float t_y=bb_inputBelraVio.g_TouchY(0);
		if(bb_inputBelraVio.g_TouchHit(0)!=0 && p_containsPoint2(t_x,t_y,m_margin,m_margin)){
			m_dragging=true;
		}
		if(!m_dragging){
			return false;
		}
		p_value2((p_toLocal(t_x,t_y).m_x-m_bounds.p_left())/m_bounds.p_width());
		if(bb_inputBelraVio.g_TouchDown(0)==0){
			m_dragging=false;
			m_callback.p_onSliderValueFinalized(this);
		}
		return true;
	}
}
