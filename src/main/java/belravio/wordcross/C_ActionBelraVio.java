package belravio.wordcross;

/**
 * Base of the node actions. A node steps its actions each update and drops an action once
 * p_isDone is true; a finished action may start a next action on a given node.
 */
class C_ActionBelraVio{
	boolean m_isDead=false;
	C_ActionBelraVio m__nextAction=null;
	C_NodeBelraVio2d m__nextNode=null;
	public final C_ActionBelraVio m_Action_new(){
		return this;
	}
	public void p_onActivated(C_NodeBelraVio2d t_node){
	}
	public void p_doStep(C_NodeBelraVio2d t_node,int t_elapsed){
	}
	public boolean p_isDone(C_NodeBelraVio2d t_node,int t_elapsed){
		return true;
	}
	public final void p_setNextAction(C_ActionBelraVio t_action,C_NodeBelraVio2d t_node){
		m__nextAction=t_action;
		m__nextNode=t_node;
	}
	public final C_ActionBelraVio p_nextAction(){
		return m__nextAction;
	}
	public final C_NodeBelraVio2d p_nextNode(){
		return m__nextNode;
	}
	/**
	 * The end of a run: starts the next action, then tells the receiver, if any.
	 */
	public final void p_complete(C_NodeBelraVio2d t_node,C_IActionBelraVioCallback t_receiver){
		if(m__nextAction!=null){
			m__nextNode.p_addAction(m__nextAction);
		}
		if(t_receiver!=null){
			t_receiver.p_onActionComplete(this,t_node);
		}
	}
}
