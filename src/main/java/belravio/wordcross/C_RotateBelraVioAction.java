/*
 * Each step adds speed × elapsed × 0.01 degrees; speed 90 over a 50 ms frame adds 45. p_isDone
 * always returns false, so the action never ends by itself.
 */
package belravio.wordcross;

/**
 * Turns the node without end, t_speed degrees per 100 ms.
 */
class C_RotateBelraVioAction extends C_ActionBelraVio{
	float m__speed=0.0f;
	public final C_RotateBelraVioAction m_RotateAction_new(float t_speed){
		super.m_Action_new();
		m__speed=t_speed;
		return this;
	}
	public final void p_doStep(C_NodeBelraVio2d t_node,int t_elapsed){
		t_node.p_setAngle(t_node.p_angle()+m__speed*(float)t_elapsed*0.01f);
	}
	public final boolean p_isDone(C_NodeBelraVio2d t_node,int t_elapsed){
		return false;
	}
}
