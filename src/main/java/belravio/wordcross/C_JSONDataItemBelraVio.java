package belravio.wordcross;

/**
 * Any JSON value. Collections read as 0, 0.0 and false through the primitive getters.
 */
abstract class C_JSONDataItemBelraVio{
	public abstract String p_ToJSONString();
	public String p_ToString(){
		return p_ToJSONString();
	}
	public int p_ToInt(){
		return 0;
	}
	public float p_ToFloat(){
		return 0.0f;
	}
	public boolean p_ToBool(){
		return false;
	}
	/**
	 * A JSON string literal; every character outside printable ASCII is written as \\uXXXX, so the
	 * text stays ASCII.
	 */
	public static String m_Quote(String t_s){
		StringBuilder t_sb=new StringBuilder("\"");
		for(int t_i=0;t_i<t_s.length();t_i=t_i+1){
			char t_c=t_s.charAt(t_i);
			if(t_c=='"' || t_c=='\\'){
				t_sb.append('\\').append(t_c);
			}else if(t_c<0x20 || t_c>0x7e){
				t_sb.append(String.format("\\u%04x",(int)t_c));
			}else{
				t_sb.append(t_c);
			}
		}
		return t_sb.append('"').toString();
	}
}
