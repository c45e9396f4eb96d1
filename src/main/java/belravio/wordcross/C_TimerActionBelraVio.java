/*
 * Counts elapsed step time for a node action and fires its callback through p_complete once that
 * time reaches the period. Activation resets the count to zero, and a repeating timer keeps
 * running after each callback.
 */
package belravio.wordcross;

/**
 * Calls back after the period; a repeating timer calls back every period until removed.
 */
class C_TimerActionBelraVio extends C_ActionBelraVio{
	int m__timeMs=0;
	int m__id=0;
	C_IActionBelraVioCallback m__receiver=null;
	boolean m__repeat=false;
	int m__elapsedTime=0;
	public final C_TimerActionBelraVio m_TimerAction_new(int t_timeMs,int t_id,C_IActionBelraVioCallback t_receiver,boolean t_repeat){
		super.m_Action_new();
		m__timeMs=t_timeMs;
		m__id=t_id;
		m__receiver=t_receiver;
		m__repeat=t_repeat;
		return this;
	}
	public final int p_getId(){
		return m__id;
	}
	public final void p_onActivated(C_NodeBelraVio2d t_node){
		m__elapsedTime=0;
	}
	public final void p_doStep(C_NodeBelraVio2d t_node,int t_elapsed){
		m__elapsedTime+=t_elapsed;
	}
	public final boolean p_isDone(C_NodeBelraVio2d t_node,int t_elapsed){
		if(m__elapsedTime<m__timeMs){
			return false;
		}
		// Only the period is subtracted, so any overshoot carries into the next cycle. With period
		// 100 and elapsed 130, 30 remains, so the next callback comes 70 later. Even several
		// periods' worth fires just once per check.
		m__elapsedTime-=m__timeMs;
		p_complete(t_node,m__receiver);
		// A repeating timer always returns false here, so it never ends by itself.
		return !m__repeat;
	}
}
