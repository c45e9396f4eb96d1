/*
 * p_AddItem stores each member in the map under its key. The typed adders wrap numbers and
 * booleans as unquoted literals, while p_AddPrim4 marks its text as a string so that it is quoted
 * on output. The typed getters use the item's own conversions, so a present key of another kind
 * does not give the default. An object read with p_GetItem3 gives 0.
 */
package belravio.wordcross;

/**
 * A JSON object; its members live in a map ordered by key, so p_ToJSONString writes them sorted.
 * The typed getters return the default when the key is missing.
 */
class C_JSONObjectBelraVio extends C_JSONDataItemBelraVio{
	C_StringBelraVioMap m_values=new C_StringBelraVioMap().m_StringMap_new();
	public final C_JSONObjectBelraVio m_JSONObject_new(){
		return this;
	}
	public final void p_AddItem(String t_key,C_JSONDataItemBelraVio t_item){
		m_values.p_Set(t_key,t_item);
	}
	public final void p_RemoveItem(String t_key){
		m_values.p_Remove(t_key);
	}
	public final C_JSONDataItemBelraVio p_GetItem(String t_key){
		return m_values.p_Get(t_key);
	}
	public final String p_GetItem2(String t_key,String t_default){
		C_JSONDataItemBelraVio t_item=p_GetItem(t_key);
		// A value gives its raw text and a nested object or array gives its JSON text.
		return t_item!=null ? t_item.p_ToString() : t_default;
	}
	public final int p_GetItem3(String t_key,int t_default){
		C_JSONDataItemBelraVio t_item=p_GetItem(t_key);
		return t_item!=null ? t_item.p_ToInt() : t_default;
	}
	public final float p_GetItem4(String t_key,float t_default){
		C_JSONDataItemBelraVio t_item=p_GetItem(t_key);
		return t_item!=null ? t_item.p_ToFloat() : t_default;
	}
	public final boolean p_GetItem5(String t_key,boolean t_default){
		C_JSONDataItemBelraVio t_item=p_GetItem(t_key);
		return t_item!=null ? t_item.p_ToBool() : t_default;
	}
	public final void p_AddPrim(String t_key,boolean t_value){
		// String.valueOf writes true or false, which p_ToBool reads back as the same boolean.
		p_AddItem(t_key,new C_JSONValueBelraVio().m_JSONValue_new(String.valueOf(t_value),false));
	}
	public final void p_AddPrim2(String t_key,int t_value){
		p_AddItem(t_key,new C_JSONValueBelraVio().m_JSONValue_new(String.valueOf(t_value),false));
	}
	public final void p_AddPrim3(String t_key,float t_value){
		p_AddItem(t_key,new C_JSONValueBelraVio().m_JSONValue_new(String.valueOf(t_value),false));
	}
	public final void p_AddPrim4(String t_key,String t_value){
		p_AddItem(t_key,new C_JSONValueBelraVio().m_JSONValue_new(t_value,true));
	}
	public final String p_ToJSONString(){
		StringBuilder t_sb=new StringBuilder("{");
		for(C_NodeBelraVio t_node=m_values.p_FirstNode();t_node!=null;t_node=t_node.p_NextNode()){
			// The buffer holds only "{" before the first member, so commas go only between
			// members.
			if(t_sb.length()>1){
				t_sb.append(',');
			}
			// Keys are quoted with m_Quote, and each value writes itself, nested values included.
			t_sb.append(m_Quote(t_node.p_Key())).append(':').append(t_node.p_Value().p_ToJSONString());
		}
		return t_sb.append('}').toString();
	}
	public String p_ToString(){
		return p_ToJSONString();
	}
}
