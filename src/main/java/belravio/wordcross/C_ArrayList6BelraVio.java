/*
 * A list of particles; p_Remove4 drops the first matching particle and ignores one not present.
 */
package belravio.wordcross;

class C_ArrayList6BelraVio extends C_ArrayListBelraVio<C_ParticleBelraVio>{
	public final C_ArrayList6BelraVio m_ArrayList_new(){
		return this;
	}
	public final void p_Add7(C_ParticleBelraVio t_o){
		p_Add(t_o);
	}
	public final void p_Remove4(C_ParticleBelraVio t_o){
		p_Remove(t_o);
	}
}
