/*
 * A list of word data; p_IndexOf3 matches the same object, not equal contents, returning -1 when
 * absent.
 */
package belravio.wordcross;

class C_ArrayList9BelraVio extends C_ArrayListBelraVio<C_WordDataBelraVio>{
	public final C_ArrayList9BelraVio m_ArrayList_new(){
		return this;
	}
	public final void p_Add10(C_WordDataBelraVio t_o){
		p_Add(t_o);
	}
	public final int p_IndexOf3(C_WordDataBelraVio t_o){
		return p_IndexOf(t_o);
	}
}
