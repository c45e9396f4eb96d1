/*
 * Level-select screen. A carousel holds the level path as its one tile, with a back button on top.
 * Until the tutorial flag is stored, a tutorial layer points at the last unlocked puck. Input goes
 * first to the base scene, then to the back key and back button, then to the carousel, whose tile
 * taps are forwarded to the path. A 1000 ms timer callback shows the tutorial hand again once no
 * touch has arrived for 5 s.
 */
package belravio.wordcross;

class C_LevelSceneBelraVio extends C_SceneBelraVio implements C_IActionBelraVioCallback,C_ICarouselBelraVioCallback
{
	C_CarouselBelraVio m_carousel=null;
	C_SpriteBelraVio m_exitButton=null;
	/**
	 * Time of the last touch press or hold, compared in p_onActionComplete.
	 */
	int m_lastTouchMs=0;
	C_LevelPathBelraVio m_path=null;
	C_TutorialLayerBelraVio m_tutorial=null;
	public final void p_showTutorial2(){
		// Converts the puck's centre to scene coordinates, so the hand lands on it whatever the
		// scroll offset is.
		C_PointBelraVio t_p=m_path.m_lastUnlockedPuck.p_toScene(m_path.m_lastUnlockedPuck.p_width()*0.5f,m_path.m_lastUnlockedPuck.p_height()*0.5f);
		m_tutorial.p_doTapAt(t_p.m_x,t_p.m_y,true);
	}
	public final C_LevelSceneBelraVio m_LevelScene_new(){
		super.m_Scene_new();
		m_carousel=new C_CarouselBelraVio().m_Carousel_new(0,this,p_width(),p_height(),true);
		m_carousel.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_carousel);
		m_path=new C_LevelPathBelraVio().m_LevelPath_new();
		m_carousel.p_addTile(m_path);
		// The view starts scrolled to the path's end; for example, a carousel of 800 and a path of
		// 3000 gives -2200.
		m_carousel.p_setScrollPosition(m_carousel.p_height()-m_path.p_height());
		// If the last unlocked puck is more than three quarters of a screen from the path's end,
		// it is centred instead.
		if(m_path.p_height()-m_path.m_lastUnlockedPuck.p_y()>m_carousel.p_height()*0.75f){
			m_carousel.p_setScrollPosition(m_carousel.p_height()*0.5f-m_path.m_lastUnlockedPuck.p_y());
		}
		m_exitButton=new C_SpriteBelraVio().m_Sprite_new(bb_directorBelraVio.g_imagePool.p_getCached("images/btn_back.png","",1,C_ImageBelraVio.m_DefaultFlags));
		m_exitButton.p_resizeBy2(p_height()*0.065f/m_exitButton.p_height(),true,true);
		m_exitButton.p_setAnchorPoint(0.0f,0.0f);
		m_exitButton.p_setPosition(p_height()*0.01f,p_height()*0.01f);
		p_addChild(m_exitButton);
		// The tutorial is created only until a tap on an unlocked puck stores tut_levels_done;
		// otherwise m_tutorial stays null.
		if(!bb_directorBelraVio.g_sharedPreferences.p_GetItem5("tut_levels_done",false)){
			m_tutorial=new C_TutorialLayerBelraVio().m_TutorialLayer_new(p_width(),p_height());
			m_tutorial.p_setAnchorPoint(0.0f,0.0f);
			p_addChild(m_tutorial);
			p_showTutorial2();
			p_addAction(new C_TimerActionBelraVio().m_TimerAction_new(1000,0,this,true));
		}
		return this;
	}
	public final void p_exitScene2(){
		bb_directorBelraVio.g_replaceScene(new C_TitleSceneBelraVio().m_TitleScene_new(),true,true);
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		// The Escape key, joystick button 6 or the activity's back flag each leave for the title
		// scene; passing false consumes the back flag.
		if(bb_inputBelraVio.g_KeyHit(27)!=0 || bb_inputBelraVio.g_JoyHit(6,0)!=0 || bb_directorBelraVio.g_activity.p_isBackPressed(false)){
			p_exitScene2();
			return true;
		}
		if(bb_inputBelraVio.g_TouchHit(0)!=0 || bb_inputBelraVio.g_TouchDown(0)!=0){
			m_lastTouchMs=bb_appBelraVio.g_Millisecs();
		}
		if(bb_inputBelraVio.g_TouchHit(0)!=0){
			if(m_exitButton.p_containsPoint(bb_inputBelraVio.g_TouchX(0),bb_inputBelraVio.g_TouchY(0))){
				bb_directorBelraVio.g_soundManager.p_playSound(bb_BelraVio.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
				p_exitScene2();
			}
		}
		// The tutorial hand is hidden only when the carousel reports that it handled the input.
		if(!m_carousel.p_receiveInput()){
			return false;
		}
		if(m_tutorial==null){
			return true;
		}
		m_tutorial.p_hideHand();
		return true;
	}
	public final void p_onCarouselTileTap(int t_index,C_NodeBelraVio2d t_tile,float t_x,float t_y){
		m_path.p_processTapAt(t_x,t_y);
	}
	public final void p_onActionComplete(C_ActionBelraVio t_action,C_NodeBelraVio2d t_node){
		if(m_tutorial!=null){
			// The hand is shown again only if it is inactive and no touch has arrived in the last
			// 5000 ms.
			if(!m_tutorial.p_isActive()){
				if(bb_appBelraVio.g_Millisecs()-m_lastTouchMs>5000){
					p_showTutorial2();
				}
			}
		}
	}
}
