/*
 * Both arguments are cast to C_NodeBelraVio2d, so it may only compare scene nodes; equal z-orders
 * compare as 0.
 */
package belravio.wordcross;

/**
 * Orders scene-graph children by z-order, lowest first.
 */
class C_NodeComparatorBelraVio extends C_IComparatorBelraVio{
	public final C_NodeComparatorBelraVio m_NodeComparator_new(){
		super.m_IComparator_new();
		return this;
	}
	public final int p_Compare3(Object t_x,Object t_y){
		return Integer.compare(((C_NodeBelraVio2d)t_x).p_zOrder(),((C_NodeBelraVio2d)t_y).p_zOrder());
	}
}
