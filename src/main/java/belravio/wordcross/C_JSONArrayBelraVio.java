/*
 * Keeps elements in a list in insertion order. p_ToJSONString writes each element in that order
 * with commas between, and p_Contains3 scans them for an unquoted integer literal.
 */
package belravio.wordcross;

class C_JSONArrayBelraVio extends C_JSONDataItemBelraVio{
	C_ListBelraVio m_values=new C_ListBelraVio().m_List_new();
	public final C_JSONArrayBelraVio m_JSONArray_new(){
		return this;
	}
	public final void p_AddItem(C_JSONDataItemBelraVio t_item){
		m_values.p_AddLast(t_item);
	}
	public final void p_AddPrim6(int t_value){
		p_AddItem(new C_JSONValueBelraVio().m_JSONValue_new(String.valueOf(t_value),false));
	}
	/**
	 * True when an element is the number t_value written as an integer.
	 */
	public final boolean p_Contains3(int t_value){
		C_EnumeratorBelraVio t_enum=m_values.p_ObjectEnumerator();
		while(t_enum.p_HasNext()){
			C_JSONValueBelraVio t_v=bb_std_langBelraVio.as(C_JSONValueBelraVio.class,t_enum.p_NextObject());
			// The match is on text, so the string "3" or a number written 3.0 does not count as 3.
			if(t_v!=null && !t_v.m_isString && t_v.m_text.equals(String.valueOf(t_value))){
				return true;
			}
		}
		return false;
	}
	public final String p_ToJSONString(){
		StringBuilder t_sb=new StringBuilder("[");
		C_EnumeratorBelraVio t_enum=m_values.p_ObjectEnumerator();
		while(t_enum.p_HasNext()){
			// Only "[" is in the buffer before the first element, so every later element is
			// preceded by a comma.
			if(t_sb.length()>1){
				t_sb.append(',');
			}
			t_sb.append(t_enum.p_NextObject().p_ToJSONString());
		}
		return t_sb.append(']').toString();
	}
}
