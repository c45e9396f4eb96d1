/*
 * Two bitmap fonts held statically for use across scenes.
 */
package belravio.wordcross;

class bb_uigraphicsBelraVio{
	static C_BitmapFontBelraVio g_boldFont;
	static C_BitmapFontBelraVio g_smallFont;
}
