package belravio.wordcross;

/**
 * A list of level pucks, appended in order by p_Add15.
 */
class C_ArrayList16BelraVio extends C_ArrayListBelraVio<C_LevelPuckBelraVio>{
	public final C_ArrayList16BelraVio m_ArrayList_new(){
		return this;
	}
	public final void p_Add15(C_LevelPuckBelraVio t_o){
		p_Add(t_o);
	}
}
