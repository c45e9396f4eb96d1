/*
 * RGB triples, each channel 0 to 255, for light grey and white.
 */
package belravio.wordcross;

class C_UIGraphicsBelraVio{
	static final int[] m_COLOR_GREY_192=new int[]{192,192,192};
	static final int[] m_COLOR_WHITE=new int[]{255,255,255};
}
