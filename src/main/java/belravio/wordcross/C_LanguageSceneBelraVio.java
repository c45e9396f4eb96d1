/*
 * Stacks one centred button per active language on a full-screen background, each drawn with its
 * own font. The stack is centred vertically from the count of active languages. A new touch on a
 * button, or the back key, is handled in p_receiveInput. p_chooseLanguage stores the choice,
 * saves, reloads fonts and puzzles, then replaces this scene with the title.
 */
package belravio.wordcross;

/**
 * First-run scene: one button per active language, each name in its own script and font. A tap
 * saves the language, loads its fonts and puzzles and opens the title.
 */
class C_LanguageSceneBelraVio extends C_SceneBelraVio{
	/**
	 * The index in m_NAMES is the language id, which is also the index into
	 * C_DataBelraVio.m_langActive.
	 */
	static final String[] m_NAMES=new String[]{"English","Français","Русский","Español","Italiano","Deutsch","Português","中文","日本語","한국어"};
	/**
	 * Ids 0 to 6 use the first font. Ids 7, 8 and 9 use the next three, picked by Max(id - 6, 0).
	 */
	static final String[] m_FONTS=new String[]{"roboto/roboto_regular_35_white_combined","noto/noto_medium_white_46_zh","noto/noto_medium_white_46_ja","noto/noto_medium_white_42_ko"};
	C_ArrayList4BelraVio m_buttons=new C_ArrayList4BelraVio().m_ArrayList_new();
	public final C_LanguageSceneBelraVio m_LanguageScene_new(){
		super.m_Scene_new();
		C_SpriteBelraVio t_bg=new C_SpriteBelraVio().m_Sprite_new(bb_directorBelraVio.g_imagePool.p_getCached("images/bg_title.png","",1,C_ImageBelraVio.m_DefaultFlags));
		t_bg.p_setSize(p_width(),p_height(),true,true);
		t_bg.p_setAnchorPoint(0.0f,0.0f);
		p_addChild2(t_bg,-1);
		int t_count=0;
		// Sums the active flags to get the number of buttons to stack.
		for(int t_id=0;t_id<bb_std_langBelraVio.length(C_DataBelraVio.m_langActive);t_id=t_id+1){
			t_count+=C_DataBelraVio.m_langActive[t_id];
		}
		float t_h=p_height()*0.08f;
		// Buttons are h tall with a step of 1.35 h, and t_y is the centre of the first. For a
		// height of 1000 and three languages, h is 80 and the step 108, so the centres are 378,
		// 486 and 594.
		float t_y=(p_height()-t_h*1.35f*(float)t_count)*0.5f+t_h*0.5f;
		for(int t_id=0;t_id<bb_std_langBelraVio.length(C_DataBelraVio.m_langActive);t_id=t_id+1){
			if(C_DataBelraVio.m_langActive[t_id]==0){
				continue;
			}
			C_BitmapFontBelraVio t_font=C_BitmapFontBelraVio.m_Load("fonts/"+m_FONTS[bb_mathBelraVio.g_Max(t_id-6,0)]+".txt",false);
			C_NineSliceBelraVioButton t_b=new C_NineSliceBelraVioButton().m_NineSliceButton_new2(m_NAMES[t_id],t_font,C_UIGraphicsBelraVio.m_COLOR_WHITE,bb_std_langBelraVio.emptyIntArray,bb_directorBelraVio.g_imagePool.p_getCached("images/btn_language.png","",1,C_ImageBelraVio.m_DefaultFlags),40,40,40,40,false,0.5f);
			// The id is kept as text on the button and parsed back to an int on a tap.
			t_b.m_id=String.valueOf(t_id);
			t_b.p_setSize(p_width()*0.6f,t_h,true,true);
			t_b.p_setPosition(p_width()*0.5f,t_y);
			p_addChild(t_b);
			m_buttons.p_Add5(t_b);
			t_y+=t_h*1.35f;
		}
		return this;
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		// Key 27, or the platform back button, closes the app from this scene.
		if(bb_inputBelraVio.g_KeyHit(27)!=0 || bb_directorBelraVio.g_activity.p_isBackPressed(false)){
			bb_directorBelraVio.g_activity.p_exitApp();
			return true;
		}
		if(bb_inputBelraVio.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<m_buttons.p_Size();t_i=t_i+1){
				C_NineSliceBelraVioButton t_b=(C_NineSliceBelraVioButton)m_buttons.p_Get2(t_i);
				if(t_b.p_containsPoint(bb_inputBelraVio.g_TouchX(0),bb_inputBelraVio.g_TouchY(0))){
					bb_directorBelraVio.g_soundManager.p_playSound(bb_BelraVio.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
					p_chooseLanguage(Integer.parseInt(t_b.m_id));
					return true;
				}
			}
		}
		return false;
	}
	public final void p_chooseLanguage(int t_id){
		// The language is set and saved first, and its fonts and puzzles are loaded before the
		// title scene is built.
		C_DataBelraVio.m_setLanguage(t_id);
		C_DataBelraVio.m_saveData();
		((C_GameBelraVioActivity)bb_directorBelraVio.g_activity).p_loadFonts();
		C_DataBelraVio.m_reloadPuzzles();
		bb_directorBelraVio.g_replaceScene(new C_TitleSceneBelraVio().m_TitleScene_new(),true,true);
	}
}
