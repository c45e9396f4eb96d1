/*
 * A level marker node: an ice-floe sprite scaled by a factor, dimmed when locked, or showing the
 * one-based level number when unlocked. p_animate2 schedules a 3000 ms timer with the puck as its
 * callback. When the timer completes, the floe is snapped to y 0 and tweened back to the centre
 * over 500 ms.
 */
package belravio.wordcross;

class C_LevelPuckBelraVio extends C_NodeBelraVio2d implements C_IActionBelraVioCallback
{
	boolean m_isComplete=false;
	boolean m_isLocked=false;
	C_SpriteBelraVio m_puck=null;
	public final C_LevelPuckBelraVio m_LevelPuck_new(float t_factor,int t_levelId,C_BitmapFontBelraVio t_f,boolean t_locked,boolean t_completed){
		super.m_Node2d_new();
		m_isComplete=t_completed;
		m_isLocked=t_locked;
		m_puck=new C_SpriteBelraVio().m_Sprite_new(bb_directorBelraVio.g_imagePool.p_getCached("images/ice_floe.png","",1,C_ImageBelraVio.m_DefaultFlags));
		m_puck.p_resizeBy2(t_factor,true,true);
		// The node takes the scaled sprite's size and centres the sprite inside it, so
		// p_containsPoint checks the floe's area.
		p_setSize(m_puck.p_width(),m_puck.p_height(),true,true);
		m_puck.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_puck);
		if(t_locked){
			m_puck.p_setAlpha(0.75f,true);
		}else{
			C_LabelBelraVio t_label=new C_LabelBelraVio().m_Label_new(String.valueOf(t_levelId+1),t_f,1.0f,1,true,false,0.0f,0.0f,"");
			// The label is scaled to 85% of the puck height, whatever the font's native size.
			t_label.p_resizeBy2(p_height()*0.85f/t_label.p_height(),true,true);
			t_label.p_setAnchorPoint(0.5f,1.0f);
			// The label is a child of the floe sprite, so this position is relative to the floe.
			t_label.p_setPosition(m_puck.p_width()*0.5f,m_puck.p_height()*0.4f);
			m_puck.p_addChild(t_label);
		}
		return this;
	}
	public final C_LevelPuckBelraVio m_LevelPuck_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_animate2(){
		p_addAction(new C_TimerActionBelraVio().m_TimerAction_new(3000,0,this,true));
	}
	public final boolean p_respondsToTouchAt(float t_x,float t_y){
		return p_containsPoint(t_x,t_y);
	}
	public final void p_onActionComplete(C_ActionBelraVio t_action,C_NodeBelraVio2d t_node){
		// The floe jumps to y 0 and is then tweened back to the node's centre over 500 ms.
		m_puck.p_setPosition(p_width()*0.5f,0.0f);
		m_puck.p_addAction(new C_MoveToWithTweenBelraVioAction().m_MoveToWithTweenAction_new(p_width()*0.5f,p_height()*0.5f,500,null,26));
	}
}
