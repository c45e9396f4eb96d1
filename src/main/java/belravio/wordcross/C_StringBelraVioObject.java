/*
 * A box for one string, used as the list element type; p_ToString returns the stored value.
 */
package belravio.wordcross;

class C_StringBelraVioObject{
	String m_value="";
	public final C_StringBelraVioObject m_StringObject_new(String t_value){
		m_value=t_value;
		return this;
	}
	public final String p_ToString(){
		return m_value;
	}
}
