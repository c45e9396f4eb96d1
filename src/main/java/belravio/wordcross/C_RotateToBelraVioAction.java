/*
 * p_onActivated zeroes the clock and records the start angle. p_doStep advances the clock and sets
 * the tweened angle between start and target. Once the clock reaches the duration, p_isDone snaps
 * the node to the target and calls p_complete with the receiver.
 */
package belravio.wordcross;

/**
 * Turns the node from its angle at activation to t_angle over the time.
 */
class C_RotateToBelraVioAction extends C_ActionBelraVio{
	float m__angle=0.0f;
	float m__timeMs=0.0f;
	C_IActionBelraVioCallback m__receiver=null;
	int m__tween=0;
	float m__startAngle=0.0f;
	float m__elapsedTime=0.0f;
	public final C_RotateToBelraVioAction m_RotateToAction_new(float t_angle,float t_timeMs,C_IActionBelraVioCallback t_receiver,int t_tween){
		super.m_Action_new();
		m__angle=t_angle;
		m__timeMs=t_timeMs;
		m__receiver=t_receiver;
		m__tween=t_tween;
		return this;
	}
	public final void p_onActivated(C_NodeBelraVio2d t_node){
		m__elapsedTime=0.0f;
		m__startAngle=t_node.p_angle();
	}
	public final void p_doStep(C_NodeBelraVio2d t_node,int t_elapsed){
		// Capping the clock at m__timeMs stops the tween from overshooting when a long frame
		// passes the end.
		m__elapsedTime=Math.min(m__elapsedTime+t_elapsed,m__timeMs);
		t_node.p_setAngle(bb_tweeningBelraVio.g_Tweening(m__tween,m__elapsedTime,m__startAngle,m__angle-m__startAngle,m__timeMs));
	}
	public final boolean p_isDone(C_NodeBelraVio2d t_node,int t_elapsed){
		if(m__elapsedTime<m__timeMs){
			return false;
		}
		t_node.p_setAngle(m__angle);
		p_complete(t_node,m__receiver);
		return true;
	}
}
