package belravio.wordcross;

/**
 * Walks a C_ListBelraVio2 from its first node to the head. The successor is read before the item
 * is handed out, so the item may be removed from the list meanwhile.
 */
class C_EnumeratorBelraVio2{
	C_ListBelraVio2 m__list=null;
	C_NodeBelraVio8 m__curr=null;
	public final C_EnumeratorBelraVio2 m_Enumerator_new(C_ListBelraVio2 t_list){
		m__list=t_list;
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	public final boolean p_HasNext(){
		return m__curr!=m__list.m__head;
	}
	public final C_ParticleBelraVio p_NextObject(){
		C_ParticleBelraVio t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
