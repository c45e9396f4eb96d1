/*
 * Circular linked list of particles with a sentinel head. Appends link in before the head, and
 * removal matches by reference identity.
 */
package belravio.wordcross;

class C_ListBelraVio2
{
	C_NodeBelraVio8 m__head=new C_HeadBelraVioNode2().m_HeadNode_new();
	public final C_NodeBelraVio8 p_AddLast2(C_ParticleBelraVio t_data){
		return new C_NodeBelraVio8().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final C_ListBelraVio2 m_List_new2(C_ParticleBelraVio[] t_data){
		for(int t_t=0;t_t<bb_std_langBelraVio.length(t_data);t_t=t_t+1){
			p_AddLast2(t_data[t_t]);
		}
		return this;
	}
	public final C_EnumeratorBelraVio2 p_ObjectEnumerator(){
		return new C_EnumeratorBelraVio2().m_Enumerator_new(this);
	}
	public final int p_RemoveEach2(C_ParticleBelraVio t_value){
		C_NodeBelraVio8 t_node=m__head.m__succ;
		while(t_node!=m__head){
			// The successor is saved before unlinking, so the walk can continue past a removed
			// node.
			C_NodeBelraVio8 t_succ=t_node.m__succ;
			// References are compared, so every occurrence of the same particle object is removed;
			// the method returns 0 in every case.
			if(p_Equals7(t_node.m__data,t_value)){
				t_node.p_Remove5();
			}
			t_node=t_succ;
		}
		return 0;
	}
	public final void p_Remove4(C_ParticleBelraVio t_value){
		p_RemoveEach2(t_value);
	}
	public final C_ListBelraVio2 m_List_new(){
		return this;
	}
	public final boolean p_Equals7(C_ParticleBelraVio t_lhs,C_ParticleBelraVio t_rhs){
		return t_lhs==t_rhs;
	}
}
