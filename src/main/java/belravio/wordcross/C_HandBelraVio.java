/*
 * Animates a tutorial hand sprite with chains of actions. A tap starts the hand below and to the
 * right of the target at 1.5 times its height, then moves it in and shrinks it over 1000 ms,
 * optionally looping back out forever. A drag chains one timed move per pair of points and ends
 * with a 500 ms timer. When that timer completes, the callback either restarts the same drag or
 * asks the tutorial layer to hide the hand.
 */
package belravio.wordcross;

class C_HandBelraVio extends C_SpriteBelraVio implements C_IActionBelraVioCallback
{
	float m_handHeight=.0f;
	float m_handAngle=.0f;
	boolean m_dragWithTap=false;
	boolean m_isDragRepeating=false;
	C_TutorialLayerBelraVio m_tutorialLayer=null;
	C_ArrayList15BelraVio m_points=null;
	public final C_HandBelraVio m_Hand_new(float t_height,float t_angle,C_TutorialLayerBelraVio t_tutorialLayer)
	{
		super.m_Sprite_new(bb_directorBelraVio.g_imagePool.p_getCached("images/hand.png","",1,C_ImageBelraVio.m_DefaultFlags));
		m_tutorialLayer = t_tutorialLayer;
		m_handHeight = t_height;
		m_handAngle = t_angle;
		p_setAnchorPoint(0.32f,0.10f);
		p_setAngle(t_angle);
		return this;
	}
	public final C_HandBelraVio m_Hand_new2()
	{
		super.m_Sprite_new3();
		return this;
	}
	public final void p_restoreSize()
	{
		// The scale factor is the target height over the current height; with a hand height of 100
		// and a current height of 150 it is about 0.667, bringing the hand back to 100.
		p_resizeBy2(m_handHeight/p_height(),true,true);
	}
	public final C_MoveToWithTweenBelraVioAction p_doTapAt(float t_x,float t_y,boolean t_returnToOldLocation)
	{
		p_removeAllActions();
		p_restoreSize();
		p_visible2(true);
		// The start point is one hand width to the right of the target and 0.75 hand heights below
		// it.
		float t_fromx=t_x+p_width();
		float t_fromy=t_y+p_height()*0.75f;
		p_setPosition(t_fromx,t_fromy);
		// The hand is enlarged to 1.5 times its height; the 0.666… shrink applied next is the
		// inverse of 1.5.
		p_resizeBy2(m_handHeight*1.5f/p_height(),true,true);
		C_MoveToWithTweenBelraVioAction t_moveIn=new C_MoveToWithTweenBelraVioAction().m_MoveToWithTweenAction_new(t_x,t_y,1000,null,14);
		C_ScaleBelraVioAction t_shrinkIn=new C_ScaleBelraVioAction().m_ScaleAction_new(0.666666666f,1000,null,14);
		p_addAction(t_moveIn);
		p_addAction(t_shrinkIn);
		if(!t_returnToOldLocation)
		{
			// Without a return trip, the move-in action is handed back so the caller can chain
			// further actions after it, as the drag does.
			return t_moveIn;
		}
		C_MoveToWithTweenBelraVioAction t_moveOut=new C_MoveToWithTweenBelraVioAction().m_MoveToWithTweenAction_new(t_fromx,t_fromy,1000,null,14);
		C_ScaleBelraVioAction t_expandOut=new C_ScaleBelraVioAction().m_ScaleAction_new(1.5f,1000,null,14);
		// The in and out moves name each other as their next action, and so do the two scale
		// actions, forming an endless loop; null is returned because there is no end to chain
		// onto.
		t_moveIn.p_setNextAction(t_moveOut,this);
		t_moveOut.p_setNextAction(t_moveIn,this);
		t_shrinkIn.p_setNextAction(t_expandOut,this);
		t_expandOut.p_setNextAction(t_shrinkIn,this);
		return null;
	}
	public final void p_doDrag(C_ArrayList15BelraVio t_points,boolean t_startWithTap,boolean t_repeat)
	{
		p_removeAllActions();
		p_restoreSize();
		p_visible2(true);
		m_isDragRepeating = t_repeat;
		m_dragWithTap = t_startWithTap;
		m_points = t_points;
		C_MoveToWithTweenBelraVioAction t_lastAction=null;
		if(t_startWithTap)
		{
			// The tap's move-in becomes the head of the chain, so the first drag segment follows
			// it.
			t_lastAction = p_doTapAt(t_points.p_Get2(0).m_x,t_points.p_Get2(0).m_y,false);
		}
		for(int t_i=1;t_i<t_points.p_Size();t_i=t_i+1){
			C_PointBelraVio t_lastPoint = t_points.p_Get2(t_i - 1);
			C_PointBelraVio t_currentPoint = t_points.p_Get2(t_i);
			float t_distance = bb_utilitiesBelraVio.g_distanceBetween(t_lastPoint.m_x,t_lastPoint.m_y,t_currentPoint.m_x,t_currentPoint.m_y);
			// The speed is in pixels per millisecond: a device height of 2000 gives 0.5, so a
			// 300-pixel segment takes 600 ms.
			float t_speed = bb_appBelraVio.g_DeviceHeight()*0.00025f;
			int t_moveDuration = (int)(t_distance/t_speed);
			C_MoveToWithTweenBelraVioAction t_moveAction = new C_MoveToWithTweenBelraVioAction().m_MoveToWithTweenAction_new(t_currentPoint.m_x,t_currentPoint.m_y,t_moveDuration,null,0);
			// Without a tap, the hand is placed at the first point and the first move is added
			// directly; every later move is chained onto the one before it.
			if(t_i==1 && t_lastAction==null)
			{
				p_setPosition(t_lastPoint.m_x,t_lastPoint.m_y);
				p_addAction(t_moveAction);
			}
			if(t_lastAction!=null)
			{
				t_lastAction.p_setNextAction(t_moveAction,this);
			}
			t_lastAction = t_moveAction;
		}
		// The final timer uses this sprite as its callback, which leads to p_onActionComplete.
		t_lastAction.p_setNextAction(new C_TimerActionBelraVio().m_TimerAction_new(500,1,this,false),this);
	}
	public final void p_onActionComplete(C_ActionBelraVio t_action,C_NodeBelraVio2d t_trigger)
	{
		// A repeating drag reruns p_doDrag with the stored points; that clears all actions and
		// restores the size before rebuilding the chain.
		if(m_isDragRepeating)
		{
			p_doDrag(m_points,m_dragWithTap,true);
		}else{
			m_tutorialLayer.p_hideHand();
		}
	}
}
