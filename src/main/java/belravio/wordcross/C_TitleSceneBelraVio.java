/*
 * Builds the title screen in its constructor from layered children: a full-screen background, a
 * star emitter and the play button. It then starts the music. Each input pass lets the base scene
 * act first. Back then exits the app, and a tap on the button replaces this scene with the level
 * map.
 */
package belravio.wordcross;

/**
 * Background, rising star particles and the play button, which opens the level map. The music
 * starts here; back leaves the app.
 */
class C_TitleSceneBelraVio extends C_SceneBelraVio{
	C_PlayBelraVioButton m_playButton=null;
	public final C_TitleSceneBelraVio m_TitleScene_new(){
		super.m_Scene_new();
		C_SpriteBelraVio t_bg=new C_SpriteBelraVio().m_Sprite_new(bb_directorBelraVio.g_imagePool.p_getCached("images/bg_title.png","",1,C_ImageBelraVio.m_DefaultFlags));
		t_bg.p_setSize(p_width(),p_height(),true,true);
		t_bg.p_setAnchorPoint(0.0f,0.0f);
		// The background goes at z -2, under the stars at -1 and under the button, which is added
		// with no z.
		p_addChild2(t_bg,-2);
		C_EmitterBelraVio t_stars=new C_EmitterBelraVio().m_Emitter_new(bb_directorBelraVio.g_imagePool.p_getCached("images/star_particle.png","",1,C_ImageBelraVio.m_DefaultFlags),null,null,false);
		p_addChild2(t_stars,-1);
		// The emitter sits just under the bottom edge, at 1.02 of the height, and its emission
		// area spans the full width. Stars therefore enter from below across the whole screen.
		t_stars.p_setPosition(p_width()*0.5f,p_height()*1.02f);
		t_stars.m_emissionAreaWidth=p_width();
		t_stars.m_emissionAngle=90.0f;
		t_stars.m_emissionAngleVar=10.0f;
		t_stars.p_setEmissionRate(4.0f,1.0f);
		t_stars.p_setParticleLifespan(10.0f,2.0f);
		// Speed, size and boundaries all scale with the screen height, so the effect looks alike
		// on any device. At a height of 1000, speeds centre on 120 with 40 of variation.
		t_stars.p_setParticleSpeed(p_height()*0.12f,p_height()*0.04f);
		t_stars.p_setParticleSize(p_height()*0.025f,0.4f);
		t_stars.p_setParticleAngularVelocity(60.0f,30.0f);
		t_stars.p_setParticleBoundaries(-p_height()*0.05f,p_height()*1.1f,-p_width()*0.1f,p_width()*1.1f);
		t_stars.m_emitting=true;
		m_playButton=new C_PlayBelraVioButton().m_PlayButton_new(p_height()*0.2f);
		m_playButton.p_setPosition(p_width()*0.5f,p_height()*0.55f);
		p_addChild(m_playButton);
		bb_directorBelraVio.g_soundManager.p_playMusic(bb_BelraVio.g_MUSIC_FILE,1);
		return this;
	}
	public final boolean p_receiveInput(){
		// Input the base scene has consumed stops here.
		if(super.p_receiveInput()){
			return true;
		}
		// Key 27 and the Android back button both end the app.
		if(bb_inputBelraVio.g_KeyHit(27)!=0 || bb_directorBelraVio.g_activity.p_isBackPressed(false)){
			bb_directorBelraVio.g_activity.p_exitApp();
			return true;
		}
		if(bb_inputBelraVio.g_TouchHit(0)!=0 && m_playButton.p_containsPoint(bb_inputBelraVio.g_TouchX(0),bb_inputBelraVio.g_TouchY(0))){
			bb_directorBelraVio.g_soundManager.p_playSound(bb_BelraVio.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
			// With both flags true, this title scene receives p_onDestroy and the new level scene
			// p_onCreate.
			bb_directorBelraVio.g_replaceScene(new C_LevelSceneBelraVio().m_LevelScene_new(),true,true);
			return true;
		}
		return false;
	}
}
