package belravio.wordcross;

/**
 * A dim star outline that a bright star pops into when shown.
 */
class C_AchievementStarBelraVio extends C_NodeBelraVio2d implements C_IActionBelraVioCallback{
	C_SpriteBelraVio m_star=null;
	public final C_AchievementStarBelraVio m_AchievementStar_new(float t_size){
		super.m_Node2d_new();
		p_setSize(t_size,t_size,true,true);
		C_SpriteBelraVio t_bg=new C_SpriteBelraVio().m_Sprite_new(bb_directorBelraVio.g_imagePool.p_getCached("images/star.png","",1,C_ImageBelraVio.m_DefaultFlags));
		t_bg.p_resizeBy2(t_size/t_bg.p_width(),true,true);
		t_bg.p_setPosition(t_size*0.5f,t_size*0.5f);
		t_bg.p_setColor2(C_UIGraphicsBelraVio.m_COLOR_GREY_192);
		t_bg.p_setAlpha(0.35f,true);
		p_addChild(t_bg);
		m_star=new C_SpriteBelraVio().m_Sprite_new(bb_directorBelraVio.g_imagePool.p_getCached("images/star.png","",1,C_ImageBelraVio.m_DefaultFlags));
		m_star.p_resizeBy2(t_size/m_star.p_width(),true,true);
		m_star.p_setPosition(t_size*0.5f,t_size*0.5f);
		m_star.p_visible2(false);
		p_addChild(m_star);
		return this;
	}
	/**
	 * Showing pops the star in after t_delay ms; hiding is immediate. The star is fitted to the
	 * node's current size, so it follows a dialog that is scaling.
	 */
	public final void p_show2(boolean t_show,int t_delay){
		m_star.p_removeAllActions();
		m_star.p_visible2(false);
		m_star.p_resizeBy2(p_width()/m_star.p_width(),true,true);
		if(t_show){
			m_star.p_addAction(new C_TimerActionBelraVio().m_TimerAction_new(t_delay,0,this,false));
		}
	}
	public final void p_onActionComplete(C_ActionBelraVio t_action,C_NodeBelraVio2d t_node){
		m_star.p_visible2(true);
		m_star.p_resizeBy2(0.1f*p_width()/m_star.p_width(),true,true);
		m_star.p_addAction(new C_ScaleBelraVioAction().m_ScaleAction_new(10.0f,300,null,23));
	}
}
