/*
 * Builds an animated play button from four sprites: a background whose height equals the requested
 * height, a glow three times that height, and two ray layers 2.5 times that height. The node's
 * size is taken from the scaled background, and every other layer is centred on it. The front rays
 * rotate and also pulse, because the button is the callback for two scale actions and re-queues
 * whichever one did not just finish. Shrinking by 0.75 and then expanding by 1.3333334 multiplies
 * out to about 1, so each full pulse returns the rays to their starting scale.
 */
package belravio.wordcross;

class C_PlayBelraVioButton extends C_NodeBelraVio2d implements C_IActionBelraVioCallback{
	C_ScaleBelraVioAction m_expandAction=null;
	C_SpriteBelraVio m_raysBack=null;
	C_SpriteBelraVio m_raysFront=null;
	C_ScaleBelraVioAction m_shrinkAction=null;
	public final C_PlayBelraVioButton m_PlayButton_new( float height ){
		super.m_Node2d_new();
		C_SpriteBelraVio tmpbg=(new C_SpriteBelraVio()).m_Sprite_new( bb_directorBelraVio.g_imagePool.p_getCached("images/btn_play_big.png","",1,C_ImageBelraVio.m_DefaultFlags) );
		// The factor height/currentHeight makes the background exactly `height` tall. For example,
		// a 200-pixel image and a height of 100 give a factor of 0.5.
		tmpbg.p_resizeBy2( height/tmpbg.p_height(),true,true );
		this.p_setSize( tmpbg.p_width(),tmpbg.p_height(),true,true );
		// Horizontal centre comes from the node width, which was just set from the background, so
		// all layers line up on the background's centre.
		float tmpX=this.p_width()*.5f;
		float tmpY=height*.5f;
		tmpbg.p_setPosition( tmpX,tmpY );
		this.p_addChild2( tmpbg,3 );
		C_SpriteBelraVio tmpglow=(new C_SpriteBelraVio()).m_Sprite_new( bb_directorBelraVio.g_imagePool.p_getCached("images/btn_play_glow.png","",1,C_ImageBelraVio.m_DefaultFlags) );
		tmpglow.p_resizeBy2( 3.0f*height/tmpglow.p_height(),true,true );
		tmpglow.p_setPosition( this.p_width()*.5f,tmpY );
		this.p_addChild2( tmpglow,1 );
		this.m_raysFront=(new C_SpriteBelraVio()).m_Sprite_new( bb_directorBelraVio.g_imagePool.p_getCached("images/btn_play_rays_front.png","",1,C_ImageBelraVio.m_DefaultFlags) );
		this.m_raysFront.p_resizeBy2( 2.5f*height/this.m_raysFront.p_height(),true,true );
		this.m_raysFront.p_setPosition( this.p_width()*.5f,tmpY );
		this.p_addChild2( this.m_raysFront,2 );
		this.m_raysFront.p_addAction( (new C_RotateBelraVioAction()).m_RotateAction_new( -3.0f ) );
		this.m_raysBack=(new C_SpriteBelraVio()).m_Sprite_new( bb_directorBelraVio.g_imagePool.p_getCached("images/btn_play_rays_back.png","",1,C_ImageBelraVio.m_DefaultFlags) );
		this.m_raysBack.p_resizeBy2( 2.5f*height/this.m_raysBack.p_height(),true,true );
		this.m_raysBack.p_setPosition( this.p_width()*.5f,tmpY );
		this.p_addChild( this.m_raysBack );
		// the front rays pulse by alternating these two scale actions
		this.m_shrinkAction=(new C_ScaleBelraVioAction()).m_ScaleAction_new( .75f,2000,this,3 );
		// 1.3333334 is the reciprocal of 0.75, so one expand undoes one shrink. Both actions
		// report to this button, which chains them in p_onActionComplete.
		this.m_expandAction=(new C_ScaleBelraVioAction()).m_ScaleAction_new( 1.3333334f,2000,this,3 );
		this.m_raysFront.p_addAction( this.m_shrinkAction );
		return this;
	}
	/**
	 * Creates only the bare node, without sprites or pulse actions.
	 */
	public final C_PlayBelraVioButton m_PlayButton_new2(){
		super.m_Node2d_new();
		return this;
	}
	@Override
	public final void p_onActionComplete( C_ActionBelraVio t_action,C_NodeBelraVio2d t_node ){
		// Completions are told apart by reference. The finished action is re-initialised with the
		// same values as in the constructor and then the other one is queued, so the pulse
		// alternates for as long as the rays run actions. Any other action is ignored here.
		if( t_action==this.m_shrinkAction ){
			this.m_expandAction.p_init5( 1.3333334f,2000,this,3 );
			this.m_raysFront.p_addAction( this.m_expandAction );
		}else{
			if( t_action==this.m_expandAction ){
				this.m_shrinkAction.p_init5( .75f,2000,this,3 );
				this.m_raysFront.p_addAction( this.m_shrinkAction );
			}
		}
	}
}
