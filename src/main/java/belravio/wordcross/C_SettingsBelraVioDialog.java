/*
 * Builds a modal settings dialog with a sound volume slider and a music volume slider and pushes
 * slider changes straight to the global sound manager. Showing the dialog first loads the current
 * master volumes into the sliders. While the dialog is open, input goes to the base dialog first
 * and then to each slider in turn. Volumes are saved when a slider reports its value finalized.
 * The layout is derived from the sizes of m_content, the title and the message label, so the base
 * constructor must run before any placement.
 */
package belravio.wordcross;

class C_SettingsBelraVioDialog extends C_ModalBelraVioDialog implements C_ISliderBelraVioCallback{
	C_SliderBelraVio m_musicSlider;
	C_SliderBelraVio m_soundSlider;
	C_SettingsBelraVioDialog(){
		m_musicSlider=null;
		m_soundSlider=null;
	}
	/**
	 * The bounds node is t_sliderWidth-t_sliderHeight wide and 0.35 of the slider height tall. It
	 * holds a shade groove behind it at z -1 and a fill groove anchored to its bottom edge. The
	 * thumb is scaled to the full slider height, and the dialog itself is passed as the slider's
	 * callback. For width 300 and height 40 the track is 260 by 14, and each groove is 12 tall
	 * with a 6 radius.
	 */
	public final C_SliderBelraVio p_makeSlider(float t_sliderWidth,float t_sliderHeight){
		C_NodeBelraVio2d t_sliderBounds=(new C_NodeBelraVio2d()).m_Node2d_new();
		t_sliderBounds.p_setSize(t_sliderWidth-t_sliderHeight,0.35f*t_sliderHeight,true,true);
		C_RoundedRectangleBelraVio t_grooveShade=new C_RoundedRectangleBelraVio().m_RoundedRectangle_new(t_sliderBounds.p_width(),0.3f*t_sliderHeight,0.15f*t_sliderHeight,C_ImageBelraVioManager.m_COLOR_SLIDER_GROOVE_SHADE,false);
		t_grooveShade.p_setAnchorPoint(0.5f,.0f);
		t_grooveShade.p_setPosition(t_sliderBounds.p_width()*0.5f,0.0f);
		t_sliderBounds.p_addChild2(t_grooveShade,-1);
		C_RoundedRectangleBelraVio t_grooveFill=(new C_RoundedRectangleBelraVio()).m_RoundedRectangle_new(t_sliderBounds.p_width(),0.3f*t_sliderHeight,0.15f*t_sliderHeight,bb_std_langBelraVio.emptyIntArray,false);
		t_grooveFill.p_setAnchorPoint(0.5f,1.0f);
		t_grooveFill.p_setPosition(t_sliderBounds.p_width()*0.5f,t_sliderBounds.p_height());
		t_sliderBounds.p_addChild(t_grooveFill);
		C_SpriteBelraVio t_thumb=(new C_SpriteBelraVio()).m_Sprite_new(bb_directorBelraVio.g_imagePool.p_getCached("images/pill_blue.png","",1,C_ImageBelraVio.m_DefaultFlags));
		t_thumb.p_resizeBy2(t_sliderHeight/t_thumb.p_height(),true,true);
		return (new C_SliderBelraVio()).m_Slider_new(t_sliderWidth,t_sliderHeight,t_sliderBounds,t_thumb,1,this,t_thumb.p_height()*0.25f);
	}
	public final C_SettingsBelraVioDialog m_SettingsDialog_new(float t_width,float t_height,C_IDialogBelraVioCallback t_dialogCallback,boolean t_bgIsSweets){
		super.m_ModalDialog_new(t_width,t_height,C_UITextBelraVio.m_settings[bb_directorBelraVio.g_uiLanguageId],t_dialogCallback,t_bgIsSweets);
		p_addButton("ok",(new C_SpriteBelraVio()).m_Sprite_new(bb_directorBelraVio.g_imagePool.p_getCached("images/btn_ok.png","",1,C_ImageBelraVio.m_DefaultFlags)));
		float t_titlePadX=0.0f;
		float t_titlePadY=0.0f;
		C_LabelBelraVio t_titleNode=(new C_LabelBelraVio()).m_Label_new("",bb_uigraphicsBelraVio.g_smallFont,1.0f,1,false,false,t_titlePadX,t_titlePadY,"");
		// Scales the title label by the smaller of the factor that fits the content width and the
		// factor that fits 6% of the screen height, so it satisfies both limits.
		t_titleNode.p_resizeBy2(bb_mathBelraVio.g_Min2(m_content.p_width()/t_titleNode.p_width(),(float)(bb_appBelraVio.g_DeviceHeight())*0.06f/t_titleNode.p_height()),true,true);
		t_titleNode.p_setAnchorPoint(0.5f,1.0f);
		t_titleNode.p_setColor2(C_ImageBelraVioManager.m_COLOR_DLG_TEXT);
		m_content.p_addChild(t_titleNode);
		C_LabelBelraVio t_messageNode=(new C_LabelBelraVio()).m_Label_new("",bb_uigraphicsBelraVio.g_smallFont,t_titleNode.p_height()*0.75f/bb_uigraphicsBelraVio.g_smallFont.p_GetFontHeight(),2,false,false,m_content.p_width(),0.0f,"");
		t_messageNode.p_setAnchorPoint(0.5f,1.0f);
		t_messageNode.p_setColor2(C_ImageBelraVioManager.m_COLOR_DLG_TEXT);
		t_messageNode.p_setPosition(m_content.p_width()*0.5f,m_content.p_height());
		m_content.p_addChild(t_messageNode);
		// The title is placed only after the message exists, because its anchor sits one message
		// height below the content's top edge.
		t_titleNode.p_setPosition(m_content.p_width()*0.5f,m_content.p_height()-t_messageNode.p_height());
		// The title's top edge gives the room left for the two slider blocks.
		float t_spaceY=t_titleNode.p_top();
		// two label+slider blocks, with the remaining space split into three equal gaps
		float t_blockHeight=0.35f*t_spaceY;
		float t_blocksHeight=2.0f*t_blockHeight;
		// e.g. a t_spaceY of 400 gives blocks of 140 each, 280 for both, and three gaps of 40.
		float t_gapY=(t_spaceY-t_blocksHeight)/3.0f;
		// The slider height is 6.375% of the screen height (0.085 times 0.75).
		float t_sliderHeight=bb_appBelraVio.g_DeviceHeight()*0.085f*0.75f;
		C_LabelBelraVio t_sliderLabel=(new C_LabelBelraVio()).m_Label_new(C_UITextBelraVio.m_soundVolume[bb_directorBelraVio.g_uiLanguageId],bb_uigraphicsBelraVio.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		t_sliderLabel.p_resizeBy2(((float)(bb_appBelraVio.g_DeviceHeight())*0.035f)/t_sliderLabel.p_height(),true,true);
		t_sliderLabel.p_setColor2(C_ImageBelraVioManager.m_COLOR_DLG_TEXT);
		t_sliderLabel.p_setAnchorPoint(0.5f,0.0f);
		m_content.p_addChild(t_sliderLabel);
		m_soundSlider=p_makeSlider(m_content.p_width(),t_sliderHeight);
		m_soundSlider.p_setAnchorPoint(0.0f,1.0f);
		m_content.p_addChild(m_soundSlider);
		// The pad centres the label and slider pair inside a block. The label's top-anchored edge
		// sits at gap+pad and the slider's bottom-anchored edge at gap+block-pad, so the two
		// touch; e.g. block 140, slider 51 and label 28 give a pad of 30.5.
		float t_sliderLabelPad=(t_blockHeight-(m_soundSlider.p_height()+t_sliderLabel.p_height()))*0.5f;
		t_sliderLabel.p_setPosition(m_content.p_width()*0.5f,t_gapY+t_sliderLabelPad);
		m_soundSlider.p_setPosition(.0f,t_gapY+t_blockHeight-t_sliderLabelPad);
		t_sliderLabel=(new C_LabelBelraVio()).m_Label_new(C_UITextBelraVio.m_musicVolume[bb_directorBelraVio.g_uiLanguageId],bb_uigraphicsBelraVio.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		t_sliderLabel.p_resizeBy2(((float)(bb_appBelraVio.g_DeviceHeight())*0.035f)/t_sliderLabel.p_height(),true,true);
		t_sliderLabel.p_setColor2(C_ImageBelraVioManager.m_COLOR_DLG_TEXT);
		t_sliderLabel.p_setAnchorPoint(0.5f,0.0f);
		m_content.p_addChild(t_sliderLabel);
		m_musicSlider=p_makeSlider(m_content.p_width(),t_sliderHeight);
		m_musicSlider.p_setAnchorPoint(0.0f,1.0f);
		m_content.p_addChild(m_musicSlider);
		t_sliderLabelPad=(t_blockHeight-(m_musicSlider.p_height()+t_sliderLabel.p_height()))*0.5f;
		// The second block begins after one block and two gaps, and its slider edge lands at
		// 2*gap+2*block-pad.
		t_sliderLabel.p_setPosition(m_content.p_width()*0.5f,t_blockHeight+2.0f*t_gapY+t_sliderLabelPad);
		m_musicSlider.p_setPosition(.0f,2.0f*t_gapY+t_blocksHeight-t_sliderLabelPad);
		return this;
	}
	public final C_SettingsBelraVioDialog m_SettingsDialog_new2(){
		super.m_ModalDialog_new2();
		return this;
	}
	/**
	 * The sliders are synced from the sound manager before the base show, so reopening reflects
	 * volumes changed elsewhere. This needs the sliders built by m_SettingsDialog_new, because
	 * m_SettingsDialog_new2 leaves them null.
	 */
	public final void p_show(boolean t_visible){
		if(t_visible){
			m_soundSlider.p_value2(bb_directorBelraVio.g_soundManager.p_masterSoundVolume2());
			m_musicSlider.p_value2(bb_directorBelraVio.g_soundManager.p_masterMusicVolume2());
		}
		super.p_show(t_visible);
	}
	public final boolean p_receiveInput(){
		// Base dialog input takes precedence, and each call handles at most one slider.
		if(super.p_receiveInput()){
			return true;
		}
		if(m_soundSlider.p_receiveInput()){
			bb_directorBelraVio.g_soundManager.p_masterSoundVolume(m_soundSlider.p_value());
			// Moving a slider to zero disables that channel, and any positive value enables it.
			bb_directorBelraVio.g_soundManager.p_soundEnabled(bb_directorBelraVio.g_soundManager.p_masterSoundVolume2()>0.0f);
			return true;
		}
		if(m_musicSlider.p_receiveInput()){
			bb_directorBelraVio.g_soundManager.p_masterMusicVolume(m_musicSlider.p_value());
			bb_directorBelraVio.g_soundManager.p_musicEnabled(bb_directorBelraVio.g_soundManager.p_masterMusicVolume2()>0.0f);
			// While music stays enabled, every consumed music-slider input calls p_playMusic; at
			// zero the method returns without playing.
			if(!bb_directorBelraVio.g_soundManager.p_musicEnabled2()){
				return true;
			}
			bb_directorBelraVio.g_soundManager.p_playMusic(bb_BelraVio.g_MUSIC_FILE,1);
			return true;
		}
		return false;
	}
	/**
	 * Volumes are persisted only here, when the slider reports a final value, and not on each
	 * input step.
	 */
	public final void p_onSliderValueFinalized(C_SliderBelraVio t_sender){
		bb_directorBelraVio.g_soundManager.p_saveMasterVolume();
	}
}
