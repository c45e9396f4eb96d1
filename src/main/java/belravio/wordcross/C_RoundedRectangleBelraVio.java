package belravio.wordcross;

/**
 * A filled rounded rectangle in its colour; an empty colour means white.
 */
class C_RoundedRectangleBelraVio extends C_SpriteBelraVio{
	float m_radius=0.0f;
	/**
	 * t_flag is false at every caller and has no effect.
	 */
	public final C_RoundedRectangleBelraVio m_RoundedRectangle_new(float t_width,float t_height,float t_radius,int[] t_rgb,boolean t_flag){
		super.m_Sprite_new3();
		p_setSize(t_width,t_height,true,true);
		m_radius=t_radius;
		if(bb_std_langBelraVio.length(t_rgb)==3){
			p_setColor2(t_rgb);
		}
		return this;
	}
	public final void p_drawContent(){
		bb_graphicsBelraVio.g_DrawRoundRect(0.0f,0.0f,p_width(),p_height(),m_radius);
	}
}
