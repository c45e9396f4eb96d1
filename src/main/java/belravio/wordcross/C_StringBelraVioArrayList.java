/*
 * Stores each string wrapped in a C_StringBelraVioObject so the generic list can hold it;
 * p_GetString unwraps it by index.
 */
package belravio.wordcross;

class C_StringBelraVioArrayList extends C_ArrayListBelraVio<C_StringBelraVioObject>{
	public final C_StringBelraVioArrayList m_StringArrayList_new(){
		return this;
	}
	public final void p_AddString(String t_s){
		p_Add(new C_StringBelraVioObject().m_StringObject_new(t_s));
	}
	public final String p_GetString(int t_index){
		return p_Get2(t_index).m_value;
	}
	/**
	 * Compares by value, unlike the reference match of the item methods.
	 */
	public final boolean p_ContainsString(String t_s){
		// Scans in order and stops at the first equal value; an empty list returns false.
		for(int t_i=0;t_i<p_Size();t_i=t_i+1){
			if(p_GetString(t_i).equals(t_s)){
				return true;
			}
		}
		return false;
	}
}
