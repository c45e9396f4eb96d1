package belravio.wordcross;

interface C_ISliderBelraVioCallback{
	/**
	 * The finger left the slider, so its value is final.
	 */
	void p_onSliderValueFinalized(C_SliderBelraVio t_slider);
}
