/*
 * Lets an object compare itself with another, giving an int result.
 */
package belravio.wordcross;

interface C_IComparableBelraVio{
	int p_Compare4(Object t_other);
}
