/*
 * Sentinel node linked to itself both ways, marking an empty circular list.
 */
package belravio.wordcross;

class C_HeadBelraVioNode2 extends C_NodeBelraVio8
{
	public final C_HeadBelraVioNode2 m_HeadNode_new()
	{
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
