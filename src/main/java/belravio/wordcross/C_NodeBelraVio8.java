/*
 * Doubly linked list node holding a particle. m_Node_new splices it between the given neighbours,
 * which must be non-null, and p_Remove5 unlinks them around it while keeping its own links.
 */
package belravio.wordcross;

class C_NodeBelraVio8 {
	C_ParticleBelraVio m__data;
	C_NodeBelraVio8 m__pred;
	C_NodeBelraVio8 m__succ;
	C_NodeBelraVio8(){
		m__data=null;
		m__pred=null;
		m__succ=null;
	}
	public final C_NodeBelraVio8 m_Node_new(C_NodeBelraVio8 t_succ,C_NodeBelraVio8 t_pred,C_ParticleBelraVio t_data){
		this.m__succ=t_succ;
		this.m__pred=t_pred;
		this.m__succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=t_data;
		return this;
	}
	public final int p_Remove5(){
		m__succ.m__pred=m__pred;
		m__pred.m__succ=m__succ;
		return 0;
	}
	public final C_NodeBelraVio8 m_Node_new2(){
		return this;
	}
}
