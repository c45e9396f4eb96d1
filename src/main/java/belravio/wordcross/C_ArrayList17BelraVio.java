package belravio.wordcross;

/**
 * A list of rays; p_IndexOf4 gives the first position holding that exact object, or -1.
 */
class C_ArrayList17BelraVio extends C_ArrayListBelraVio<C_RayBelraVio>{
	public final C_ArrayList17BelraVio m_ArrayList_new(){
		return this;
	}
	public final void p_Add16(C_RayBelraVio t_o){
		p_Add(t_o);
	}
	public final int p_IndexOf4(C_RayBelraVio t_o){
		return p_IndexOf(t_o);
	}
}
