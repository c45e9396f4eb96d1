package belravio.wordcross;

/**
 * A coin with a number on it.
 */
class C_CoinCountBelraVioButton extends C_SpriteBelraVio{
	C_LabelBelraVio m_label=null;
	public final C_CoinCountBelraVioButton m_CoinCountButton_new(float t_size){
		super.m_Sprite_new(bb_directorBelraVio.g_imagePool.p_getCached("images/coin.png","",1,C_ImageBelraVio.m_DefaultFlags));
		p_resizeBy2(t_size/p_height(),true,true);
		m_label=new C_LabelBelraVio().m_Label_new("",bb_uigraphicsBelraVio.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_label.p_setColor2(C_ImageBelraVioManager.m_COLOR_EXTRA_WORD_COUNTER_TEXT);
		p_addChild(m_label);
		return this;
	}
	/**
	 * The text fills half the coin's height, or 80% of its width if longer.
	 */
	public final void p_setCoinCount(String t_text){
		m_label.p_setText(t_text,"");
		m_label.p_resizeBy2(bb_mathBelraVio.g_Min2(p_height()*0.5f/m_label.p_height(),p_width()*0.8f/m_label.p_width()),true,true);
		m_label.p_setPosition(p_width()*0.5f,p_height()*0.5f);
	}
}
