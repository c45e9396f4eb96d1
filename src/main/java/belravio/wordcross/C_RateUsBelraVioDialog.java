package belravio.wordcross;

/**
 * Invites to rate the game for 100 coins; its "rate" button reaches the scene's callback.
 */
class C_RateUsBelraVioDialog extends C_BonusBelraVioDialog{
	public final C_RateUsBelraVioDialog m_RateUsDialog_new(float t_width,float t_height,String t_title,C_IDialogBelraVioCallback t_callback,boolean t_bgIsSweets){
		m_ModalDialog_new(t_width,t_height,t_title,t_callback,t_bgIsSweets);
		p_addCoinButton("rate","images/btn_rate.png",100);
		return this;
	}
}
