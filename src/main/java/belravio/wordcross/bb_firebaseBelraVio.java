/*
 * Holds the one Firebase client, which the init routine creates.
 */
package belravio.wordcross;

class bb_firebaseBelraVio{
	static C_FirebaseClientBelraVio g_firebaseClient;
}
