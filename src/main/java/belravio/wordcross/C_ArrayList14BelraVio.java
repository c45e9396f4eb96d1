/*
 * A list of keyboard tiles matched by reference; removing takes out only the first occurrence and
 * ignores a tile not present.
 */
package belravio.wordcross;

class C_ArrayList14BelraVio extends C_ArrayListBelraVio<C_KeyboardTileBelraVio>{
	public final C_ArrayList14BelraVio m_ArrayList_new(){
		return this;
	}
	public final void p_Add13(C_KeyboardTileBelraVio t_o){
		p_Add(t_o);
	}
	public final boolean p_Contains9(C_KeyboardTileBelraVio t_o){
		return p_Contains(t_o);
	}
	public final void p_Remove6(C_KeyboardTileBelraVio t_o){
		p_Remove(t_o);
	}
}
