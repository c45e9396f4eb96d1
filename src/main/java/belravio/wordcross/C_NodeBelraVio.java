/*
 * A binary tree node holding a string key, a JSON value, an int colour and parent, left and right
 * links. p_Count2 adds the size of its subtree to n by recursing into both children. p_NextNode
 * returns the in-order successor: the leftmost node of the right subtree if one exists, otherwise
 * the first ancestor reached from a left child, or null after the last node.
 */
package belravio.wordcross;

class C_NodeBelraVio
{
	String m_key = "";
	int m_color;
	C_NodeBelraVio  m_parent;
	C_NodeBelraVio  m_left;
	C_NodeBelraVio  m_right;
	C_JSONDataItemBelraVio  m_value;
	public final C_NodeBelraVio m_Node_new( String key,C_JSONDataItemBelraVio value,int color,C_NodeBelraVio parent )
	{
		this.m_key = key;
		this.m_value = value;
		this.m_color = color;
		this.m_parent = parent;
		return this;
	}
	public final int p_Count2( int n )
	{
		if( m_left!=null ){
			n = m_left.p_Count2( n );
		}
		if( m_right!=null ){
			n = m_right.p_Count2( n );
		}
		return n+1;
	}
	public final C_NodeBelraVio p_NextNode()
	{
		if( m_right!=null ){
			C_NodeBelraVio t=m_right;
			while( t.m_left!=null ){
				t = t.m_left;
			}
			return t;
		}
		C_NodeBelraVio tp=m_parent;
		C_NodeBelraVio t2=this;
		while( tp!=null ){
			if( t2==tp.m_right ){
				t2 = tp;
				tp = tp.m_parent;
			}else{
				break;
			}
		}
		return tp;
	}
	public final String p_Key()
	{
		return m_key;
	}
	public final C_JSONDataItemBelraVio p_Value()
	{
		return m_value;
	}
	public final C_NodeBelraVio m_Node_new2()
	{
		return this;
	}
}
