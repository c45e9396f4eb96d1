/*
 * Base for enumerators of 2D nodes: whether more remain, and the next one.
 */
package belravio.wordcross;

abstract class C_IEnumeratorBelraVio{
	public final C_IEnumeratorBelraVio m_IEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract C_NodeBelraVio2d p_NextObject();
}
