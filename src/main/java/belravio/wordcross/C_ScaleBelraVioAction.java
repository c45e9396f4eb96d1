/*
 * The constructor stores its settings through p_init5. p_onActivated snapshots the node's width
 * and height. p_doStep tweens a factor from 1 to m__factor and applies it to that snapshot.
 * p_isDone sets the exact final size and calls p_complete with the receiver.
 */
package belravio.wordcross;

/**
 * Resizes the node, children included, to t_factor times its size at activation over the time.
 */
class C_ScaleBelraVioAction extends C_ActionBelraVio{
	float m__factor=1.0f;
	int m__timeMs=0;
	C_IActionBelraVioCallback m__receiver=null;
	int m__tween=0;
	float m__startW=0.0f;
	float m__startH=0.0f;
	int m__elapsedTime=0;
	public final C_ScaleBelraVioAction m_ScaleAction_new(float t_factor,int t_timeMs,C_IActionBelraVioCallback t_receiver,int t_tween){
		super.m_Action_new();
		p_init5(t_factor,t_timeMs,t_receiver,t_tween);
		return this;
	}
	public final void p_init5(float t_factor,int t_timeMs,C_IActionBelraVioCallback t_receiver,int t_tween){
		m__factor=t_factor;
		m__timeMs=t_timeMs;
		m__receiver=t_receiver;
		m__tween=t_tween;
	}
	public final void p_onActivated(C_NodeBelraVio2d t_node){
		m__elapsedTime=0;
		m__startW=t_node.p_width();
		m__startH=t_node.p_height();
	}
	public final void p_doStep(C_NodeBelraVio2d t_node,int t_elapsed){
		// The integer clock is capped at the duration, so the tween never runs past its end value.
		m__elapsedTime=Math.min(m__elapsedTime+t_elapsed,m__timeMs);
		// The factor is tweened rather than each size, so the aspect ratio holds. Factor 10 at a
		// halfway point of the curve gives 5.5, and a 4x2 node becomes 22x11.
		float t_f=bb_tweeningBelraVio.g_Tweening(m__tween,m__elapsedTime,1.0f,m__factor-1.0f,m__timeMs);
		t_node.p_setSize(m__startW*t_f,m__startH*t_f,true,true);
	}
	public final boolean p_isDone(C_NodeBelraVio2d t_node,int t_elapsed){
		if(m__elapsedTime<m__timeMs){
			return false;
		}
		t_node.p_setSize(m__startW*m__factor,m__startH*m__factor,true,true);
		p_complete(t_node,m__receiver);
		return true;
	}
}
