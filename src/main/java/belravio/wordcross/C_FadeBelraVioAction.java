/*
 * Moves the target's alpha in a straight line from its value at activation to a final alpha over a
 * time given in seconds. At the end it sets the exact final alpha, starts any chained next action
 * on its node and notifies the receiver.
 */
package belravio.wordcross;

class C_FadeBelraVioAction extends C_ActionBelraVio{
	public final void p_init3(float r_finalAlpha,float r_timeSec,C_IActionBelraVioCallback r_receiver){
		m__finalAlpha=r_finalAlpha;
		m__timeMs=(int)(r_timeSec*1000.0f);
		m__receiver=r_receiver;
	}
	public final C_FadeBelraVioAction m_FadeAction_new(float r_finalAlpha,float r_timeSec,C_IActionBelraVioCallback r_receiver){
		super.m_Action_new();
		p_init3(r_finalAlpha,r_timeSec,r_receiver);
		return this;
	}
	public final C_FadeBelraVioAction m_FadeAction_new2(){
		super.m_Action_new();
		return this;
	}
	int m__elapsedTime=0;
	float m__finalAlpha=.0f;
	float m__origAlpha=.0f;
	float m__rate=.0f;
	C_IActionBelraVioCallback m__receiver=null;
	int m__timeMs=0;
	public final void p_onActivated(C_NodeBelraVio2d r_target){
		m__elapsedTime=0;
		m__origAlpha=r_target.p_alpha();
		// The rate is per millisecond; fading from 1 to 0 over 0.5 s gives -0.002.
		m__rate=(m__finalAlpha-m__origAlpha)/(float)m__timeMs;
	}
	public final boolean p_isDone(C_NodeBelraVio2d r_target,int r_delta){
		if(m__elapsedTime<m__timeMs){
			return false;
		}
		// Setting the exact value corrects the overshoot from the last step.
		r_target.p_setAlpha(m__finalAlpha,true);
		if(p_nextAction()!=null){
			p_nextNode().p_addAction(p_nextAction());
		}
		if(m__receiver==null){
			return true;
		}
		m__receiver.p_onActionComplete(this,r_target);
		return true;
	}
	public final void p_doStep(C_NodeBelraVio2d r_target,int r_delta){
		m__elapsedTime+=r_delta;
		r_target.p_setAlpha(m__origAlpha+m__rate*(float)m__elapsedTime,true);
	}
}
