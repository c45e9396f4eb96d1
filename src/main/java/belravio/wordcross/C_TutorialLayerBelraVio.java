/*
 * Lays a full-size node over the area being taught, holding a hidden pointing hand. Tap and drag
 * requests mark the layer active and pass on to the hand. p_hideHand reverses both.
 */
package belravio.wordcross;

/**
 * A transparent layer over the area it teaches, with the pointing hand.
 */
class C_TutorialLayerBelraVio extends C_NodeBelraVio2d{
	C_HandBelraVio m_hand=null;
	boolean m_active=false;
	public final C_TutorialLayerBelraVio m_TutorialLayer_new(float t_width,float t_height){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		// The hand takes 30% of the layer's smaller side, so a 400 by 600 layer gives a 120 hand.
		m_hand=new C_HandBelraVio().m_Hand_new(bb_mathBelraVio.g_Min2(t_width,t_height)*0.3f,20.0f,this);
		m_hand.p_visible2(false);
		p_addChild(m_hand);
		return this;
	}
	public final void p_doTapAt(float t_x,float t_y,boolean t_repeat){
		m_active=true;
		m_hand.p_doTapAt(t_x,t_y,t_repeat);
	}
	public final void p_doDrag(C_ArrayList15BelraVio t_points,boolean t_startWithTap,boolean t_repeat){
		m_active=true;
		m_hand.p_doDrag(t_points,t_startWithTap,t_repeat);
	}
	public final void p_hideHand(){
		m_active=false;
		// Actions are removed before hiding, so a repeating tap or drag stops playing instead of
		// running unseen.
		m_hand.p_removeAllActions();
		m_hand.p_visible2(false);
	}
	public final boolean p_isActive(){
		return m_active;
	}
}
