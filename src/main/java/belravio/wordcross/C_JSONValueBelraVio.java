package belravio.wordcross;

/**
 * A string, number, true, false or null. m_text is the string's content or the literal as written.
 */
class C_JSONValueBelraVio extends C_JSONDataItemBelraVio{
	String m_text="";
	boolean m_isString=false;
	public final C_JSONValueBelraVio m_JSONValue_new(String t_text,boolean t_isString){
		m_text=t_text;
		m_isString=t_isString;
		return this;
	}
	public final String p_ToJSONString(){
		return m_isString ? m_Quote(m_text) : m_text;
	}
	public final String p_ToString(){
		return m_text;
	}
	/**
	 * A number written with a fraction is truncated, e.g. 2.9 reads 2.
	 */
	public final int p_ToInt(){
		return (int)Double.parseDouble(m_text);
	}
	public final float p_ToFloat(){
		return Float.parseFloat(m_text);
	}
	public final boolean p_ToBool(){
		return m_text.equals("true");
	}
}
