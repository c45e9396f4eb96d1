/*
 * A list of puzzle data, appended in order by p_Add12.
 */
package belravio.wordcross;

class C_ArrayList13BelraVio extends C_ArrayListBelraVio<C_PuzzleBelraVioData>{
	public final C_ArrayList13BelraVio m_ArrayList_new(){
		return this;
	}
	public final void p_Add12(C_PuzzleBelraVioData t_o){
		p_Add(t_o);
	}
}
