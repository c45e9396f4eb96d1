/*
 * Stores ints as C_IntBelraVioObject boxes in an array list. p_GetInt unwraps the value at an
 * index, and p_InsertInt boxes a value at an index.
 */
package belravio.wordcross;

class C_IntBelraVioArrayList extends C_ArrayListBelraVio<C_IntBelraVioObject>{
	public final C_IntBelraVioArrayList m_IntArrayList_new(){
		return this;
	}
	public final int p_GetInt(int t_index){
		return p_Get2(t_index).m_value;
	}
	public final void p_InsertInt(int t_index,int t_value){
		p_Insert(t_index,new C_IntBelraVioObject().m_IntObject_new(t_value));
	}
}
