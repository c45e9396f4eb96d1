/*
 * m_ReadJSON reads one value from position 0, then allows only white space after it. Each token is
 * preceded by p_Peek, which skips white space and so permits it between tokens. p_ReadValue
 * recurses into objects and arrays and takes strings from p_ReadString. m_pos only moves forward,
 * so a reader serves a single text.
 */
package belravio.wordcross;

/**
 * Recursive-descent JSON reader. Malformed text raises an error naming the position.
 */
class C_JSONDataBelraVio{
	String m_text="";
	int m_pos=0;
	public static C_JSONDataItemBelraVio m_ReadJSON(String t_text){
		C_JSONDataBelraVio t_reader=new C_JSONDataBelraVio();
		t_reader.m_text=t_text;
		C_JSONDataItemBelraVio t_item=t_reader.p_ReadValue();
		// p_Peek gives 0 once only white space remains, so any other character means extra text.
		if(t_reader.p_Peek()!=0){
			t_reader.p_Fail("unexpected text after the value");
		}
		return t_item;
	}
	public final void p_Fail(String t_what){
		bb_std_langBelraVio.error("JSON error at "+String.valueOf(m_pos)+": "+t_what);
	}
	/**
	 * The next character after white space, or 0 at the end.
	 */
	public final char p_Peek(){
		while(m_pos<m_text.length() && Character.isWhitespace(m_text.charAt(m_pos))){
			m_pos+=1;
		}
		return m_pos<m_text.length() ? m_text.charAt(m_pos) : 0;
	}
	public final void p_Expect(char t_c){
		if(p_Peek()!=t_c){
			p_Fail("expected '"+t_c+"'");
		}
		m_pos+=1;
	}
	public final C_JSONDataItemBelraVio p_ReadValue(){
		char t_c=p_Peek();
		if(t_c=='{'){
			m_pos+=1;
			C_JSONObjectBelraVio t_obj=new C_JSONObjectBelraVio().m_JSONObject_new();
			if(p_Peek()=='}'){
				m_pos+=1;
				return t_obj;
			}
			// Reads member after member. After each value the next character is taken and stepped
			// past, so the closing brace is consumed too. For {"a":1,"b":2} the loop runs twice
			// and ends on '}'.
			do{
				String t_key=p_ReadString();
				p_Expect(':');
				t_obj.p_AddItem(t_key,p_ReadValue());
				t_c=p_Peek();
				// m_pos also steps at the end of the text. The 0 character then fails the check
				// below.
				m_pos+=1;
			}while(t_c==',');
			if(t_c!='}'){
				p_Fail("expected ',' or '}'");
			}
			return t_obj;
		}
		if(t_c=='['){
			m_pos+=1;
			C_JSONArrayBelraVio t_arr=new C_JSONArrayBelraVio().m_JSONArray_new();
			if(p_Peek()==']'){
				m_pos+=1;
				return t_arr;
			}
			do{
				t_arr.p_AddItem(p_ReadValue());
				t_c=p_Peek();
				m_pos+=1;
			}while(t_c==',');
			if(t_c!=']'){
				p_Fail("expected ',' or ']'");
			}
			return t_arr;
		}
		if(t_c=='"'){
			return new C_JSONValueBelraVio().m_JSONValue_new(p_ReadString(),true);
		}
		int t_start=m_pos;
		// Gathers the run of characters that can appear in a number or in true, false or null. The
		// pattern below then decides whether the run is a valid literal.
		while(m_pos<m_text.length() && "+-.0123456789eEtrufalsn".indexOf(m_text.charAt(m_pos))>=0){
			m_pos+=1;
		}
		String t_literal=m_text.substring(t_start,m_pos);
		// Accepts for example -12.5e3, 0 and true. It rejects .5, 1. and tru, so each of those
		// reports an error.
		if(!t_literal.matches("true|false|null|-?\\d+(\\.\\d+)?([eE][+-]?\\d+)?")){
			// Resets the position so that the error names the start of the bad literal.
			m_pos=t_start;
			p_Fail("expected a value");
		}
		return new C_JSONValueBelraVio().m_JSONValue_new(t_literal,false);
	}
	public final String p_ReadString(){
		p_Expect('"');
		StringBuilder t_sb=new StringBuilder();
		while(true){
			if(m_pos>=m_text.length()){
				p_Fail("unterminated string");
			}
			char t_c=m_text.charAt(m_pos);
			m_pos+=1;
			if(t_c=='"'){
				return t_sb.toString();
			}
			if(t_c=='\\'){
				if(m_pos>=m_text.length()){
					p_Fail("unterminated string");
				}
				char t_e=m_text.charAt(m_pos);
				m_pos+=1;
				if(t_e=='u'){
					if(m_pos+4>m_text.length()){
						p_Fail("bad \\u escape");
					}
					// Takes exactly four hex digits and parses them in base 16 to one char.
					t_c=(char)Integer.parseInt(m_text.substring(m_pos,m_pos+4),16);
					m_pos+=4;
				}else{
					// The two strings run in parallel. The escape letter's index picks the
					// character at the same index, e.g. 'n' at 5 gives a newline.
					int t_i="\"\\/bfnrt".indexOf(t_e);
					if(t_i<0){
						p_Fail("bad escape");
					}
					t_c="\"\\/\b\f\n\r\t".charAt(t_i);
				}
			}
			t_sb.append(t_c);
		}
	}
}
