/*
 * Index-based iterator over a list. It records the list's modCount at construction and checks it
 * on every HasNext and NextObject call, so changing the list mid-iteration raises an assertion
 * error.
 */
package belravio.wordcross;

class C_ListBelraVioEnumerator extends C_IEnumeratorBelraVio
{
	int m_expectedModCount=0;
	int m_index=0;
	/**
	 * Index of the item most recently returned by p_NextObject.
	 */
	int m_lastIndex=0;
	C_IListBelraVio4 m_lst=null;
	public final C_ListBelraVioEnumerator m_ListEnumerator_new(C_IListBelraVio4 t_lst){
		super.m_IEnumerator_new();
		m_lst=t_lst;
		m_expectedModCount=t_lst.m_modCount;
		return this;
	}
	public final C_ListBelraVioEnumerator m_ListEnumerator_new2(){
		super.m_IEnumerator_new();
		return this;
	}
	public final void p_CheckConcurrency(){
		if(m_lst.m_modCount!=m_expectedModCount){
			bb_assertBelraVio.g_AssertError("ListEnumerator.CheckConcurrency: Concurrent list modification");
		}
	}
	public boolean p_HasNext(){
		p_CheckConcurrency();
		return m_index<m_lst.p_Size();
	}
	public C_NodeBelraVio2d p_NextObject(){
		p_CheckConcurrency();
		m_lastIndex=m_index;
		m_index+=1;
		return m_lst.p_Get2(m_lastIndex);
	}
}
