package belravio.wordcross;

/**
 * Walks a C_ListBelraVio from its first node to the head.
 */
class C_EnumeratorBelraVio{
	C_ListBelraVio m__list=null;
	C_NodeBelraVio2 m__curr=null;
	public final C_EnumeratorBelraVio m_Enumerator_new(C_ListBelraVio t_list){
		m__list=t_list;
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	public final boolean p_HasNext(){
		return m__curr!=m__list.m__head;
	}
	public final C_JSONDataItemBelraVio p_NextObject(){
		C_JSONDataItemBelraVio t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
