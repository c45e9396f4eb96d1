package belravio.wordcross;

/**
 * Sounds by id and the music track, with on/off switches and master volumes that are saved under
 * the preference keys the activity reads at start.
 */
class C_SoundBelraVioManager{
	C_IntBelraVioMap2 m_sounds=new C_IntBelraVioMap2().m_IntMap_new();
	boolean m__soundEnabled=true;
	boolean m__musicEnabled=true;
	float m__soundVolume=1.0f;
	float m__musicVolume=1.0f;
	String m__musicFile="";
	int m__musicState=0;
	public final C_SoundBelraVioManager m_SoundManager_new(){
		return this;
	}
	public final void p_loadSound(int t_id,String t_path,int t_channel,float t_volume){
		m_sounds.p_Set(t_id,new C_SoundBelraVioConfig().m_SoundConfig_new(bb_audioBelraVio.g_LoadSample(t_path),t_channel,t_volume));
	}
	/**
	 * Channel -1 plays on the sound's own channel. Rate 1 is the recorded pitch.
	 */
	public final void p_playSound(int t_id,int t_channel,float t_rate){
		C_SoundBelraVioConfig t_c=m_sounds.p_Get(t_id);
		if(!m__soundEnabled || t_c==null || t_c.m_sample==null){
			return;
		}
		int t_ch=t_channel<0 ? t_c.m_channel : t_channel;
		bb_audioBelraVio.g_SetChannelVolume(t_ch,t_c.m_volume*m__soundVolume);
		bb_audioBelraVio.g_SetChannelRate(t_ch,t_rate);
		bb_audioBelraVio.g_PlaySound(t_c.m_sample,t_ch,0);
	}
	/**
	 * The rate that raises the pitch by n semitones, e.g. 12 gives 2.
	 */
	public final float p_getRateForNote(int t_n){
		return (float)Math.pow(2.0,t_n/12.0);
	}
	public final void p_setSoundVolumeLevel(int t_id,float t_volume){
		C_SoundBelraVioConfig t_c=m_sounds.p_Get(t_id);
		if(t_c!=null){
			t_c.m_volume=t_volume;
		}
	}
	public final void p_soundEnabled(boolean t_on){
		m__soundEnabled=t_on;
	}
	/**
	 * Switching music off stops the track.
	 */
	public final void p_musicEnabled(boolean t_on){
		m__musicEnabled=t_on;
		if(!t_on){
			p_stopMusic();
		}
	}
	public final boolean p_musicEnabled2(){
		return m__musicEnabled;
	}
	public final void p_masterSoundVolume(float t_volume){
		m__soundVolume=t_volume;
	}
	public final float p_masterSoundVolume2(){
		return m__soundVolume;
	}
	public final void p_masterMusicVolume(float t_volume){
		m__musicVolume=t_volume;
		bb_audioBelraVio.g_SetMusicVolume(t_volume);
	}
	public final float p_masterMusicVolume2(){
		return m__musicVolume;
	}
	/**
	 * Starts the track unless music is off or the same track is already playing or paused.
	 */
	public final void p_playMusic(String t_file,int t_flags){
		if(!m__musicEnabled || t_file.equals(m__musicFile) && bb_audioBelraVio.g_MusicState()!=0){
			return;
		}
		m__musicFile=t_file;
		bb_audioBelraVio.g_SetMusicVolume(m__musicVolume);
		bb_audioBelraVio.g_PlayMusic(t_file,t_flags);
	}
	public final void p_pauseMusic(){
		bb_audioBelraVio.g_PauseMusic();
	}
	/**
	 * Resumes only a track that was playing when the state was last synced.
	 */
	public final void p_resumeMusic(){
		if(m__musicState==1){
			bb_audioBelraVio.g_ResumeMusic();
		}
	}
	public final void p_stopMusic(){
		bb_audioBelraVio.g_StopMusic();
	}
	public final void p_syncMusicState(){
		m__musicState=bb_audioBelraVio.g_MusicState();
	}
	public final void p_saveMasterVolume(){
		C_SharedPreferencesBelraVio t_p=bb_directorBelraVio.g_sharedPreferences;
		t_p.p_AddPrim("sound_enabled",m__soundEnabled);
		t_p.p_AddPrim("music_enabled",m__musicEnabled);
		t_p.p_AddPrim3("sound_volume",m__soundVolume);
		t_p.p_AddPrim3("music_volume",m__musicVolume);
		t_p.p_commit();
	}
}
