package belravio.wordcross;

/**
 * Shows the periodic bonus as a coin with its amount; "ok" closes it.
 */
class C_BonusBelraVioDialog extends C_ModalBelraVioDialog{
	public final C_BonusBelraVioDialog m_BonusDialog_new(float t_width,float t_height,String t_title,C_IDialogBelraVioCallback t_callback,boolean t_bgIsSweets){
		super.m_ModalDialog_new(t_width,t_height,t_title,t_callback,t_bgIsSweets);
		p_addCoinButton("ok","images/btn_ok.png",C_DataBelraVio.m_PERIODIC_BONUS);
		return this;
	}
	/**
	 * The dialog's button and a coin showing "+coins" in the middle of the content.
	 */
	public final void p_addCoinButton(String t_buttonId,String t_image,int t_coins){
		p_addButton(t_buttonId,new C_SpriteBelraVio().m_Sprite_new(bb_directorBelraVio.g_imagePool.p_getCached(t_image,"",1,C_ImageBelraVio.m_DefaultFlags)));
		C_CoinCountBelraVioButton t_coin=new C_CoinCountBelraVioButton().m_CoinCountButton_new(m_content.p_height()*0.6f);
		t_coin.p_setCoinCount("+"+String.valueOf(t_coins));
		t_coin.p_setPosition(m_content.p_width()*0.5f,m_content.p_height()*0.5f);
		m_content.p_addChild(t_coin);
	}
}
