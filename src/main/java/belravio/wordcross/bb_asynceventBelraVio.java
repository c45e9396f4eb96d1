package belravio.wordcross;

class bb_asynceventBelraVio{
	/**
	 * Every asset here loads synchronously, so no asynchronous event is ever pending.
	 */
	public static void g_UpdateAsyncEvents(){
	}
}
