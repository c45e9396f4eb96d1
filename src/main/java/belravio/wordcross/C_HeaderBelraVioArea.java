/*
 * Lays out the puzzle scene's top bar in units of the bar's height, so the whole layout scales
 * with that one number. The constructor builds the two buttons, the solved label and the coin
 * counter. p_init7 adds the level puck and fills both counters, and it can be called again to swap
 * the puck for another level. p_receiveInput takes a new touch of the first finger and hands a hit
 * on either button to the scene.
 */
package belravio.wordcross;

/**
 * The puzzle scene's top bar: back button, the level's puck, the count of solved puzzles out of
 * ten, the coin counter and the settings button.
 */
class C_HeaderBelraVioArea extends C_NodeBelraVio2d{
	C_PuzzleBelraVioScene m_scene=null;
	C_SpriteBelraVio m_backButton=null;
	C_SpriteBelraVio m_settingsButton=null;
	C_LevelPuckBelraVio m_levelPuck=null;
	C_LabelBelraVio m_solvedLabel=null;
	C_CoinBelraVioCounter m_coinCounter=null;
	public final C_HeaderBelraVioArea m_HeaderArea_new(float t_width,float t_height,C_PuzzleBelraVioScene t_scene){
		super.m_Node2d_new();
		m_scene=t_scene;
		p_setSize(t_width,t_height,true,true);
		// The back button is centred half a bar height from the left edge and the settings button
		// half a height from the right. For a 1000 by 100 bar they sit at x 50 and x 950.
		m_backButton=p_addButton("images/btn_back.png",t_height*0.5f);
		m_settingsButton=p_addButton("images/btn_settings.png",t_width-t_height*0.5f);
		m_solvedLabel=new C_LabelBelraVio().m_Label_new("",bb_uigraphicsBelraVio.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		// Scales the label so that one line of text is 40% of the bar's height, whatever the
		// font's own size.
		m_solvedLabel.p_resizeBy2(t_height*0.4f/m_solvedLabel.p_height(),true,true);
		m_solvedLabel.p_setAnchorPoint(0.0f,0.5f);
		// The anchor is the left middle, so the text grows rightwards from x = 1.9 heights. That
		// is 190 in a bar 100 high, just past the puck at 140.
		m_solvedLabel.p_setPosition(t_height*1.9f,t_height*0.5f);
		p_addChild(m_solvedLabel);
		m_coinCounter=new C_CoinBelraVioCounter().m_CoinCounter_new(t_height*0.5f);
		m_coinCounter.p_setAnchorPoint(1.0f,0.5f);
		// The anchor is the right middle, so the counter ends 1.1 heights from the right edge (x
		// 890 for a 1000 by 100 bar), clear of the settings button.
		m_coinCounter.p_setPosition(t_width-t_height*1.1f,t_height*0.5f);
		p_addChild(m_coinCounter);
		return this;
	}
	public final C_SpriteBelraVio p_addButton(String t_path,float t_x){
		C_SpriteBelraVio t_b=new C_SpriteBelraVio().m_Sprite_new(bb_directorBelraVio.g_imagePool.p_getCached(t_path,"",1,C_ImageBelraVio.m_DefaultFlags));
		// Each button is scaled to 70% of the bar's height and centred vertically.
		t_b.p_resizeBy2(p_height()*0.7f/t_b.p_height(),true,true);
		t_b.p_setPosition(t_x,p_height()*0.5f);
		p_addChild(t_b);
		return t_b;
	}
	public final void p_init7(int t_level,int t_solved){
		// The previous level's puck is detached first, so repeated calls leave only one puck in
		// the bar.
		p_removeChild(m_levelPuck);
		C_ImageBelraVio t_floe=bb_directorBelraVio.g_imagePool.p_getCached("images/ice_floe.png","",1,C_ImageBelraVio.m_DefaultFlags);
		// The scale makes the floe image half the bar's height.
		m_levelPuck=new C_LevelPuckBelraVio().m_LevelPuck_new(p_height()*0.5f/(float)t_floe.p_Height(),t_level,bb_uigraphicsBelraVio.g_boldFont,false,false);
		m_levelPuck.p_setPosition(p_height()*1.4f,p_height()*0.5f);
		p_addChild(m_levelPuck);
		p_updateSolvedCount(t_solved);
		p_updateCoinCount(C_DataBelraVio.m_getCoinCount());
	}
	public final void p_updateSolvedCount(int t_solved){
		m_solvedLabel.p_setText(String.valueOf(t_solved)+"/10","");
	}
	public final void p_updateCoinCount(int t_coins){
		m_coinCounter.p_value3(t_coins);
	}
	/**
	 * A new touch on the back or the settings button.
	 */
	public final boolean p_receiveInput(){
		// Only a touch that began in this update counts; a finger held down gives no hit.
		if(bb_inputBelraVio.g_TouchHit(0)==0){
			return false;
		}
		float t_x=bb_inputBelraVio.g_TouchX(0);
		float t_y=bb_inputBelraVio.g_TouchY(0);
		if(m_backButton.p_containsPoint(t_x,t_y)){
			bb_directorBelraVio.g_soundManager.p_playSound(bb_BelraVio.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
			m_scene.p_exitScene(true);
			return true;
		}
		if(m_settingsButton.p_containsPoint(t_x,t_y)){
			bb_directorBelraVio.g_soundManager.p_playSound(bb_BelraVio.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
			m_scene.p_showSettingsDialog(true);
			return true;
		}
		return false;
	}
}
