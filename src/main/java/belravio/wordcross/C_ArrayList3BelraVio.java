/*
 * A list of node actions matched by reference; adding never checks duplicates, so p_Contains7 must
 * guard against adding twice.
 */
package belravio.wordcross;

class C_ArrayList3BelraVio extends C_ArrayListBelraVio<C_ActionBelraVio>{
	public final C_ArrayList3BelraVio m_ArrayList_new(){
		return this;
	}
	public final boolean p_Contains7(C_ActionBelraVio t_o){
		return p_Contains(t_o);
	}
	public final void p_Add4(C_ActionBelraVio t_o){
		p_Add(t_o);
	}
	public final void p_Remove2(C_ActionBelraVio t_o){
		p_Remove(t_o);
	}
}
