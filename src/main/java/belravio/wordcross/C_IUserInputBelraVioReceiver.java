package belravio.wordcross;

interface C_IUserInputBelraVioReceiver{
	/**
	 * True when this update's input was used.
	 */
	boolean p_receiveInput();
}
