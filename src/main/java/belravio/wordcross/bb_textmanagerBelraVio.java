package belravio.wordcross;

class bb_textmanagerBelraVio{
	/**
	 * Line height over font size; the CJK fonts need taller lines.
	 */
	static float g_FONT_HEIGHT_MULTIPLIER=1.0f;
}
