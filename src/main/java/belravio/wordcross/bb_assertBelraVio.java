/*
 * Turns a failed assertion into an IllegalStateException carrying the message.
 */
package belravio.wordcross;

class bb_assertBelraVio{
	public static void g_AssertError(String t_msg){
		throw new IllegalStateException(t_msg);
	}
}
