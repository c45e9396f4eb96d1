/*
 * A list of 2d nodes that also holds a comparator, null until p_Comparator2 is called.
 */
package belravio.wordcross;

class C_ArrayList4BelraVio extends C_IListBelraVio4{
	C_IComparatorBelraVio m_comparator=null;
	public final C_ArrayList4BelraVio m_ArrayList_new(){
		return this;
	}
	/**
	 * Only stores the comparator; nothing in this class sorts with it.
	 */
	public final void p_Comparator2(C_IComparatorBelraVio t_cmp){
		m_comparator=t_cmp;
	}
	public final C_IComparatorBelraVio p_Comparator(){
		return m_comparator;
	}
	public final void p_Add5(C_NodeBelraVio2d t_o){
		p_Add(t_o);
	}
	public final void p_Insert3(int t_index,C_NodeBelraVio2d t_o){
		p_Insert(t_index,t_o);
	}
	public final int p_IndexOf2(C_NodeBelraVio2d t_o){
		return p_IndexOf(t_o);
	}
	public final void p_Remove3(C_NodeBelraVio2d t_o){
		p_Remove(t_o);
	}
	public final boolean p_Contains8(C_NodeBelraVio2d t_o){
		return p_Contains(t_o);
	}
	/**
	 * Each call returns a new enumerator bound to this list, so separate loops never share a
	 * position.
	 */
	public final C_IEnumeratorBelraVio p_ObjectEnumerator(){
		return new C_ListBelraVioEnumerator().m_ListEnumerator_new(this);
	}
}
