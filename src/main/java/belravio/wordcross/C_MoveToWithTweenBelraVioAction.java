/*
 * Moves a node from the position it has when the action is activated to a fixed destination over
 * timeMs, using the tween selected by an int. p_doStep adds dt to the elapsed time and sets the
 * tweened position. Once the elapsed time reaches timeMs, p_isDone snaps the node to the
 * destination, queues any chained next action on its node and notifies the callback.
 */
package belravio.wordcross;

class C_MoveToWithTweenBelraVioAction extends C_ActionBelraVio
{
	float m__destX;
	float m__destY;
	int m__timeMs;
	C_IActionBelraVioCallback m__callbackReceiver;
	int m__tween;
	float m__startX;
	float m__startY;
	int m__elapsedTime;
	public final void p_init4( float destX,float destY,int timeMs,C_IActionBelraVioCallback callbackReceiver,int tween )
	{
		this.m__destX = destX;
		this.m__destY = destY;
		this.m__timeMs = timeMs;
		this.m__callbackReceiver = callbackReceiver;
		this.m__tween = tween;
		// Clearing m_isDead lets a re-initialised action run again.
		m_isDead = false;
	}
	public final C_MoveToWithTweenBelraVioAction m_MoveToWithTweenAction_new( float destX,float destY,int timeMs,C_IActionBelraVioCallback callbackReceiver,int tween )
	{
		super.m_Action_new();
		p_init4( destX,destY,timeMs,callbackReceiver,tween );
		return this;
	}
	public final C_MoveToWithTweenBelraVioAction m_MoveToWithTweenAction_new2()
	{
		super.m_Action_new();
		return this;
	}
	public final void p_onActivated( C_NodeBelraVio2d node )
	{
		this.m__elapsedTime = 0;
		this.m__startX = node.p_x();
		// The start is captured at activation, not at construction, so the move begins from
		// wherever the node is when the action starts.
		this.m__startY = node.p_y();
	}
	public final boolean p_isDone( C_NodeBelraVio2d node,int dt )
	{
		if( m__elapsedTime<m__timeMs ){
			return false;
		}
		// Elapsed time can pass timeMs, so the node is placed exactly on the destination.
		node.p_setPosition( m__destX,m__destY );
		if( p_nextAction()!=null ){
			p_nextNode().p_addAction( p_nextAction() );
		}
		if( m__callbackReceiver!=null ){
			m__callbackReceiver.p_onActionComplete( this,node );
		}
		return true;
	}
	public final void p_doStep( C_NodeBelraVio2d node,int dt )
	{
		m__elapsedTime += dt;
		// The tween receives the start and the change, not the end. For example, a start of 100
		// and a destination of 300 pass 100 and 200.
		float x=bb_tweeningBelraVio.g_Tweening( m__tween,m__elapsedTime,m__startX,m__destX-m__startX,m__timeMs );
		float y=bb_tweeningBelraVio.g_Tweening( m__tween,m__elapsedTime,m__startY,m__destY-m__startY,m__timeMs );
		node.p_setPosition( x,y );
	}
}
