/*
 * Tree node mapping a String key to a C_PuzzleBelraVioData, with a colour value and parent and
 * child links; m_Node_new leaves both children null.
 */
package belravio.wordcross;

class C_NodeBelraVio9 {
	int m_color;
	String m_key;
	C_NodeBelraVio9 m_left;
	C_NodeBelraVio9 m_parent;
	C_NodeBelraVio9 m_right;
	C_PuzzleBelraVioData m_value;
	C_NodeBelraVio9(){
		m_color=0;
		m_key="";
		m_left=null;
		m_parent=null;
		m_right=null;
		m_value=null;
	}
	public final C_NodeBelraVio9 m_Node_new(String t_key,C_PuzzleBelraVioData t_value,int t_color,C_NodeBelraVio9 t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	/**
	 * Counts this subtree on top of t_n by adding both subtrees and then one for this node; a leaf
	 * called with 0 returns 1.
	 */
	public final int p_Count2(int t_n){
		if(m_left!=null){
			t_n=m_left.p_Count2(t_n);
		}
		if(m_right!=null){
			t_n=m_right.p_Count2(t_n);
		}
		return t_n+1;
	}
	public final C_NodeBelraVio9 m_Node_new2(){
		return this;
	}
}
