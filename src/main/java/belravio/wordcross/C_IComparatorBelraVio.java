/*
 * Base for two-argument comparators; the constructor method only returns this.
 */
package belravio.wordcross;

abstract class C_IComparatorBelraVio{
	public final C_IComparatorBelraVio m_IComparator_new(){
		return this;
	}
	public abstract int p_Compare3(Object t_x,Object t_y);
}
