/*
 * Receives an action that has just finished, with the node it ran on.
 */
package belravio.wordcross;

interface C_IActionBelraVioCallback{
	void p_onActionComplete(C_ActionBelraVio t_action,C_NodeBelraVio2d t_node);
}
