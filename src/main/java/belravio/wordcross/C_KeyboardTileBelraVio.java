package belravio.wordcross;

/**
 * A round letter tile of the keyboard; background 0 marks it used, 3 free.
 */
class C_KeyboardTileBelraVio extends C_SpriteBelraVio{
	C_LabelBelraVio m_label=null;
	public final C_KeyboardTileBelraVio m_KeyboardTile_new(){
		super.m_Sprite_new(bb_directorBelraVio.g_imagePool.p_getCached("images/tile_round.png","",1,C_ImageBelraVio.m_DefaultFlags));
		m_label=new C_LabelBelraVio().m_Label_new("",bb_uigraphicsBelraVio.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_label.p_setColor2(C_ImageBelraVioManager.m_COLOR_LETTER);
		p_addChild(m_label);
		p_setBg(3);
		return this;
	}
	/**
	 * The letter fills 60% of the tile's height, or 70% of its width if narrower.
	 */
	public final void p_letter(String t_letter){
		m_label.p_setText(t_letter,"");
		m_label.p_resizeBy2(bb_mathBelraVio.g_Min2(p_height()*0.6f/m_label.p_height(),p_width()*0.7f/m_label.p_width()),true,true);
		m_label.p_setPosition(p_width()*0.5f,p_height()*0.5f);
	}
	public final String p_letter2(){
		return m_label.m_text;
	}
	public final void p_setBg(int t_bg){
		p_setColor2(t_bg==0 ? C_ImageBelraVioManager.m_COLOR_TILE_USED : C_ImageBelraVioManager.m_COLOR_TILE_FREE);
	}
	/**
	 * After t_delay ms the tile fades out and back in, t_ms in all; it always ends opaque.
	 */
	public final void p_animate(int t_ms,int t_delay){
		p_removeAllActions();
		C_TimerActionBelraVio t_wait=new C_TimerActionBelraVio().m_TimerAction_new(t_delay,0,null,false);
		C_FadeBelraVioAction t_out=new C_FadeBelraVioAction().m_FadeAction_new(0.2f,(float)t_ms*0.0005f,null);
		t_wait.p_setNextAction(t_out,this);
		t_out.p_setNextAction(new C_FadeBelraVioAction().m_FadeAction_new(1.0f,(float)t_ms*0.0005f,null),this);
		p_addAction(t_wait);
	}
}
