/*
 * Lays out a star sprite with a number inside it, next to the extra-word label and a shadow copy
 * of that label, all sized from one standard height. p_show toggles visibility with a pop-in: the
 * node grows from 10% while the star scales up and rotates into place. When the star's scale
 * action completes, p_onActionComplete resets the star and queues a 5000 timer followed by
 * shrinking the whole node to 0.01.
 */
package belravio.wordcross;

class C_ExtraWordCounterBelraVio extends C_NodeBelraVio2d implements C_IActionBelraVioCallback{
	public final C_ExtraWordCounterBelraVio m_ExtraWordCounter_new(float r_stdHeight){
		super.m_Node2d_new();
		m_stdHeight=r_stdHeight;
		C_LabelBelraVio t_shadowLabel=new C_LabelBelraVio().m_Label_new(C_TextManagerBelraVio.m_extraWord[bb_directorBelraVio.g_uiLanguageId],bb_uigraphicsBelraVio.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		t_shadowLabel.p_setColor2(C_ImageBelraVioManager.m_COLOR_EXTRA_WORD_LABEL_SHADOW);
		C_LabelBelraVio t_label=new C_LabelBelraVio().m_Label_new(C_TextManagerBelraVio.m_extraWord[bb_directorBelraVio.g_uiLanguageId],bb_uigraphicsBelraVio.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_star=new C_SpriteBelraVio().m_Sprite_new(bb_directorBelraVio.g_imagePool.p_getCached("images/star.png","",1,C_ImageBelraVio.m_DefaultFlags));
		m_counter=new C_LabelBelraVio().m_Label_new("",bb_uigraphicsBelraVio.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_counter.p_setColor2(C_ImageBelraVioManager.m_COLOR_EXTRA_WORD_COUNTER_TEXT);
		// Uses the smaller ratio, so the counter fits within half of both the star's width and its
		// height.
		m_counter.p_resizeBy2(bb_mathBelraVio.g_Min2(m_star.p_height()*0.5f/m_counter.p_height(),m_star.p_width()*0.5f/m_counter.p_width()),true,true);
		m_counter.p_setPosition(m_star.p_width()*0.52f,m_star.p_height()*0.53f);
		m_star.p_addChild(m_counter);
		// The star is rescaled after the counter is attached, so the counter scales with it.
		m_star.p_resizeBy2(r_stdHeight/m_star.p_height(),true,true);
		float t_height=0.75f*r_stdHeight;
		t_shadowLabel.p_resizeBy2(t_height/t_shadowLabel.p_height(),true,true);
		t_label.p_resizeBy2(t_height/t_label.p_height(),true,true);
		// Width is 1.2 star widths plus the label width; the labels start at 1.2 star widths,
		// which leaves a gap.
		p_setSize(m_star.p_width()*1.2f+t_label.p_width(),r_stdHeight,true,true);
		m_star.p_setPosition(m_star.p_width()*0.5f,r_stdHeight*0.5f);
		p_addChild2(m_star,1);
		t_shadowLabel.p_setAnchorPoint(0.0f,0.5f);
		// The shadow sits slightly lower (0.56 against 0.53 of the height) than the label drawn
		// above it.
		t_shadowLabel.p_setPosition(m_star.p_width()*1.2f,r_stdHeight*0.56f);
		p_addChild(t_shadowLabel);
		t_label.p_setAnchorPoint(0.0f,0.5f);
		t_label.p_setPosition(m_star.p_width()*1.2f,r_stdHeight*0.53f);
		p_addChild(t_label);
		return this;
	}
	public final C_ExtraWordCounterBelraVio m_ExtraWordCounter_new2(){
		super.m_Node2d_new();
		return this;
	}
	C_LabelBelraVio m_counter=null;
	C_SpriteBelraVio m_star=null;
	float m_stdHeight=.0f;
	/**
	 * Refits the counter after each text change, because more digits make it wider.
	 */
	public final void p_setCount(int r_val){
		m_counter.p_setText(String.valueOf(r_val),"");
		m_counter.p_resizeBy2(bb_mathBelraVio.g_Min2(m_star.p_height()*0.5f/m_counter.p_height(),m_star.p_width()*0.5f/m_counter.p_width()),true,true);
	}
	/**
	 * Does nothing when the visibility is unchanged. Otherwise it clears running actions first, so
	 * that repeated toggles do not stack animations.
	 */
	public final void p_show(boolean r_yes){
		if(p_visible()!=r_yes){
			p_removeAllActions();
			m_star.p_removeAllActions();
			p_visible2(r_yes);
			if(r_yes){
				p_resizeBy2(m_stdHeight*0.1f/p_height(),true,true);
				p_addAction(new C_ScaleBelraVioAction().m_ScaleAction_new(10.0f,500,null,23));
				m_star.p_resizeBy2(m_stdHeight*0.1f/m_star.p_height(),true,true);
				// The star is at 10% of the standard height, so scaling by 12 overshoots to 1.2
				// times it. Passing this as receiver calls p_onActionComplete when the scale ends.
				m_star.p_addAction(new C_ScaleBelraVioAction().m_ScaleAction_new(12.0f,800,this,23));
				m_star.p_setAngle(90.0f);
				m_star.p_addAction(new C_RotateToBelraVioAction().m_RotateToAction_new(0.0f,120.0f,null,23));
			}else{
				// Hiding restores the full size at once, with no animation.
				p_resizeBy2(m_stdHeight/p_height(),true,true);
				m_star.p_setAngle(0.0f);
			}
		}
	}
	/**
	 * Only the star's scale action in p_show names this object as receiver.
	 */
	public final void p_onActionComplete(C_ActionBelraVio r_action,C_NodeBelraVio2d r_target){
		m_star.p_resizeBy2(m_stdHeight/m_star.p_height(),true,true);
		C_TimerActionBelraVio t_toShrink=(new C_TimerActionBelraVio().m_TimerAction_new(5000,0,null,false));
		t_toShrink.p_setNextAction((new C_ScaleBelraVioAction().m_ScaleAction_new(0.01f,200,null,0)),this);
		p_addAction(t_toShrink);
	}
}
