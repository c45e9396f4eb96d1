package belravio.wordcross;

interface C_IDialogBelraVioCallback{
	/**
	 * The id of the pressed button, or "" when the dialog was closed with back.
	 */
	void p_onButtonPressed(C_ModalBelraVioDialog t_dialog,String t_buttonId);
	void p_showDialogShade(boolean t_show);
}
