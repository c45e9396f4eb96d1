/*
 * A list of input receivers matched by reference; p_Insert2 shifts later items, so index 0 puts
 * one ahead of all others.
 */
package belravio.wordcross;

class C_ArrayList2BelraVio extends C_ArrayListBelraVio<C_IUserInputBelraVioReceiver>{
	public final C_ArrayList2BelraVio m_ArrayList_new(){
		return this;
	}
	public final boolean p_Contains6(C_IUserInputBelraVioReceiver t_o){
		return p_Contains(t_o);
	}
	public final void p_Insert2(int t_index,C_IUserInputBelraVioReceiver t_o){
		p_Insert(t_index,t_o);
	}
}
