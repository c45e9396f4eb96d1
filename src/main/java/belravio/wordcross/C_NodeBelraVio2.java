/*
 * A doubly linked list node whose constructor splices it between pred and succ by rewriting their
 * links, so both must be non-null.
 */
package belravio.wordcross;

class C_NodeBelraVio2
{
	C_NodeBelraVio2  m__succ;
	C_NodeBelraVio2  m__pred;
	C_JSONDataItemBelraVio  m__data;
	public final C_NodeBelraVio2 m_Node_new( C_NodeBelraVio2 succ,C_NodeBelraVio2 pred,C_JSONDataItemBelraVio data )
	{
		this.m__succ = succ;
		this.m__pred = pred;
		m__succ.m__pred = this;
		m__pred.m__succ = this;
		this.m__data = data;
		return this;
	}
	public final C_NodeBelraVio2 m_Node_new2()
	{
		return this;
	}
}
