/*
 * Tree node mapping a String key to a C_ImageBelraVio, with a colour value and parent and child
 * links. m_Node_new sets key, value, colour and parent and leaves both children null.
 */
package belravio.wordcross;

class C_NodeBelraVio7 {
	int m_color;
	String m_key;
	C_NodeBelraVio7 m_left;
	C_NodeBelraVio7 m_parent;
	C_NodeBelraVio7 m_right;
	C_ImageBelraVio m_value;
	C_NodeBelraVio7(){
		m_color=0;
		m_key="";
		m_left=null;
		m_parent=null;
		m_right=null;
		m_value=null;
	}
	public final C_NodeBelraVio7 m_Node_new(String t_key,C_ImageBelraVio t_value,int t_color,C_NodeBelraVio7 t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	public final C_NodeBelraVio7 m_Node_new2(){
		return this;
	}
}
