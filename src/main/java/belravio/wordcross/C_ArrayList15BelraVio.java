package belravio.wordcross;

/**
 * A list of points, appended in order by p_Add14.
 */
class C_ArrayList15BelraVio extends C_ArrayListBelraVio<C_PointBelraVio>{
	public final C_ArrayList15BelraVio m_ArrayList_new(){
		return this;
	}
	public final void p_Add14(C_PointBelraVio t_o){
		p_Add(t_o);
	}
}
