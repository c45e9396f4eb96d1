/*
 * Circular doubly linked list of JSON data items around a sentinel head node. New nodes are linked
 * in before the head, so each append goes to the end.
 */
package belravio.wordcross;

class C_ListBelraVio
{
	C_NodeBelraVio2 m__head=new C_HeadBelraVioNode().m_HeadNode_new();
	public final C_NodeBelraVio2 p_AddLast(C_JSONDataItemBelraVio t_data){
		return new C_NodeBelraVio2().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final C_ListBelraVio m_List_new2(C_JSONDataItemBelraVio[] t_data){
		for(int t_t=0;t_t<bb_std_langBelraVio.length(t_data);t_t=t_t+1){
			p_AddLast(t_data[t_t]);
		}
		return this;
	}
	public final int p_Count(){
		int t_n=0;
		// Counts by walking successors until the walk returns to the sentinel, so the cost grows
		// with list length.
		C_NodeBelraVio2 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	public final C_EnumeratorBelraVio p_ObjectEnumerator(){
		return new C_EnumeratorBelraVio().m_Enumerator_new(this);
	}
	public final C_JSONDataItemBelraVio p_First(){
		// On an empty list the head's successor is the head itself, so this returns the head
		// node's own data.
		return m__head.m__succ.m__data;
	}
	public final C_ListBelraVio m_List_new(){
		return this;
	}
}
