/*
 * A darkening overlay sprite that either toggles visibility directly or fades to 0.85 alpha and
 * back to zero over a 0.25 duration, and hides itself once the fade-out action completes.
 */
package belravio.wordcross;

class C_ShadeBelraVio extends C_SpriteBelraVio implements C_IActionBelraVioCallback{
	boolean m_withFade;
	C_ShadeBelraVio(){
		m_withFade=false;
	}
	public final C_ShadeBelraVio m_Shade_new(boolean t_withFadeAction){
		super.m_Sprite_new(bb_directorBelraVio.g_imagePool.p_getCached("nuts_square_black_16.png","",1,C_ImageBelraVio.m_DefaultFlags));
		m_withFade=t_withFadeAction;
		if(t_withFadeAction){
			// Starting at zero alpha lets the first fade-in rise from fully transparent.
			p_setAlpha(0.0f,true);
		}
		return this;
	}
	public final C_ShadeBelraVio m_Shade_new2(){
		super.m_Sprite_new3();
		return this;
	}
	public final void p_show(boolean t_visible){
		// Clearing actions first stops a running fade, so a quick show-then-hide does not leave
		// the opposite fade running.
		p_removeAllActions();
		if(t_visible){
			p_visible2(true);
			if(m_withFade){
				p_addAction((new C_FadeBelraVioAction()).m_FadeAction_new(0.85f,0.25f,null));
			}
		}else{
			if(m_withFade){
				// Passing this as the callback lets p_onActionComplete hide the node once alpha
				// reaches zero; the fade-in passes null and the node stays visible.
				p_addAction((new C_FadeBelraVioAction()).m_FadeAction_new(0.0f,0.25f,this));
			}else{
				p_visible2(false);
			}
		}
	}
	public final void p_onActionComplete(C_ActionBelraVio t_action,C_NodeBelraVio2d t_node){
		p_visible2(false);
	}
}
