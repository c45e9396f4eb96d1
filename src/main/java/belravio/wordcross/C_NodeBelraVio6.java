/*
 * Tree node mapping an int key to a C_SoundBelraVioConfig, with a colour value and parent and
 * child links. m_Node_new sets key, value, colour and parent and leaves both children null.
 */
package belravio.wordcross;

class C_NodeBelraVio6 {
	int m_color;
	int m_key;
	C_NodeBelraVio6 m_left;
	C_NodeBelraVio6 m_parent;
	C_NodeBelraVio6 m_right;
	C_SoundBelraVioConfig m_value;
	C_NodeBelraVio6(){
		m_color=0;
		m_key=0;
		m_left=null;
		m_parent=null;
		m_right=null;
		m_value=null;
	}
	public final C_NodeBelraVio6 m_Node_new(int t_key,C_SoundBelraVioConfig t_value,int t_color,C_NodeBelraVio6 t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	public final C_NodeBelraVio6 m_Node_new2(){
		return this;
	}
}
