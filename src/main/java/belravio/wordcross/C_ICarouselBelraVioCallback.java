package belravio.wordcross;

interface C_ICarouselBelraVioCallback{
	/**
	 * A tap without scrolling on tile t_index, at screen position (t_x, t_y).
	 */
	void p_onCarouselTileTap(int t_index,C_NodeBelraVio2d t_tile,float t_x,float t_y);
}
