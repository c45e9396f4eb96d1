package belravio.wordcross;

interface C_IPuzzleBelraVioScene{
	/**
	 * The letters selected so far; t_isSubmit is true when the finger is lifted.
	 */
	void p_onWordEntryUpdate(String t_word,boolean t_isSubmit);
}
