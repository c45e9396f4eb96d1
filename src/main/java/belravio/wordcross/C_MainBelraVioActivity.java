/*
 * Hosts the app lifecycle. It registers itself as the global activity, configures the sound
 * manager from stored preferences and drives the active scene each frame. Pause and resume do
 * nothing when already in that state, let the active scene veto the change, and switch between the
 * normal and paused update rates. Each update passes input to the scene first, then the elapsed
 * time scaled by m__accelerator. A back press is latched for scenes to read and cleared after
 * every update.
 */
package belravio.wordcross;

class C_MainBelraVioActivity extends C_AppBelraVio
{
	/**
	 * Multiplier on the frame delta; a value of 1 keeps real time.
	 */
	float m__accelerator=1.0f;
	/**
	 * Frames drawn since the last invalidation, capped at 300.
	 */
	int m__drawCount=0;
	boolean m__isBackPressed=false;
	boolean m__isPaused=false;
	int m__lastUpdateTime=0;
	public final C_MainBelraVioActivity m_MainActivity_new(){
		super.m_App_new();
		bb_directorBelraVio.g_activity=this;
		return this;
	}
	public int p_OnCreate(){
		bb_appBelraVio.g_SetUpdateRate(bb_directorBelraVio.g_NORMAL_FPS);
		bb_directorBelraVio.g_soundManager=new C_SoundBelraVioManager().m_SoundManager_new();
		bb_directorBelraVio.g_soundManager.p_soundEnabled(bb_directorBelraVio.g_sharedPreferences.p_GetItem5("sound_enabled",true));
		bb_directorBelraVio.g_soundManager.p_musicEnabled(bb_directorBelraVio.g_sharedPreferences.p_GetItem5("music_enabled",true));
		bb_directorBelraVio.g_soundManager.p_masterSoundVolume(bb_directorBelraVio.g_sharedPreferences.p_GetItem4("sound_volume",1.0f));
		bb_directorBelraVio.g_soundManager.p_masterMusicVolume(bb_directorBelraVio.g_sharedPreferences.p_GetItem4("music_volume",1.0f));
		// The scroll threshold is 1% of the larger screen side; for example, 1920x1080 gives 19.2.
		bb_directorBelraVio.g_scrollThreshold=(float)(bb_mathBelraVio.g_Max(bb_appBelraVio.g_DeviceHeight(),bb_appBelraVio.g_DeviceWidth()))*0.01f;
		return 0;
	}
	public final void p_pause(boolean t_withMusic){
		if(m__isPaused){
			return;
		}
		boolean t_result=true;
		if(bb_directorBelraVio.g_activeScene!=null){
			// The scene can refuse to pause by returning false, and then nothing changes.
			t_result=bb_directorBelraVio.g_activeScene.p_onPause();
		}
		if(t_result){
			m__isPaused=true;
			if(bb_directorBelraVio.g_soundManager!=null && t_withMusic){
				bb_directorBelraVio.g_soundManager.p_syncMusicState();
				bb_directorBelraVio.g_soundManager.p_pauseMusic();
			}
			bb_appBelraVio.g_SetUpdateRate(bb_directorBelraVio.g_PAUSED_FPS);
		}
	}
	public final int p_OnSuspend(){
		p_pause(true);
		return 0;
	}
	public final void p_resume(boolean t_withMusic){
		if(!m__isPaused){
			return;
		}
		boolean t_result=true;
		if(bb_directorBelraVio.g_activeScene!=null){
			t_result=bb_directorBelraVio.g_activeScene.p_onResume();
		}
		if(t_result){
			m__isPaused=false;
			if(bb_directorBelraVio.g_soundManager!=null && t_withMusic){
				bb_directorBelraVio.g_soundManager.p_resumeMusic();
			}
			bb_appBelraVio.g_SetUpdateRate(bb_directorBelraVio.g_NORMAL_FPS);
		}
		// The flag is set even if the scene refused to resume, so the next render redraws.
		bb_directorBelraVio.g_invalidated=true;
	}
	public int p_OnResume(){
		// The time base is reset so the first update after resuming does not get the whole
		// suspended span as its delta.
		m__lastUpdateTime=bb_appBelraVio.g_Millisecs();
		p_resume(true);
		bb_directorBelraVio.g_invalidated=true;
		return 0;
	}
	public final int p_OnResize(){
		if(bb_directorBelraVio.g_activeScene!=null){
			bb_directorBelraVio.g_activeScene.p_onLayoutChanged();
		}
		if(bb_directorBelraVio.g_sceneStack!=null){
			// Stacked scenes get the layout change too, not only the active scene.
			for(int t_s=0;t_s<bb_directorBelraVio.g_sceneStack.p_Size();t_s=t_s+1){
				bb_directorBelraVio.g_sceneStack.p_Get2(t_s).p_onLayoutChanged();
			}
		}
		return 0;
	}
	public final void p_exitApp(){
		bb_directorBelraVio.g_soundManager.p_stopMusic();
		bb_appBelraVio.g_EndApp();
	}
	public final int p_OnClose(){
		p_exitApp();
		return 0;
	}
	public final int p_OnBack(){
		if(bb_directorBelraVio.g_activeScene!=null){
			// The back press is only latched here; a scene reads it through p_isBackPressed during
			// the next input pass.
			m__isBackPressed=true;
		}else{
			p_exitApp();
		}
		return 0;
	}
	public final int p_OnUpdate(){
		bb_asynceventBelraVio.g_UpdateAsyncEvents();
		int t_now=bb_appBelraVio.g_Millisecs();
		// Delta in ms; for example, 33 ms of real time with an accelerator of 2 gives 66.
		int t_dt=(int)((float)(t_now-m__lastUpdateTime)*m__accelerator);
		m__lastUpdateTime=t_now;
		if(bb_directorBelraVio.g_activeScene!=null){
			bb_directorBelraVio.g_activeScene.p_receiveInput();
		}
		// Cleared after input, so a back press nobody read does not carry into the next frame.
		m__isBackPressed=false;
		// Input is still processed while paused, but the scene gets no update.
		if(!m__isPaused){
			if(bb_directorBelraVio.g_activeScene!=null){
				bb_directorBelraVio.g_activeScene.p_update(t_dt);
			}
		}
		return 0;
	}
	public final int p_OnRender(){
		if(bb_directorBelraVio.g_activeScene!=null){
			boolean t_doDraw=true;
			if(bb_directorBelraVio.g_onlyDrawInvalidated){
				// With on-demand drawing, frames keep being drawn for up to 300 renders after the
				// last invalidation, then drawing stops until the next invalidation.
				t_doDraw=bb_directorBelraVio.g_invalidated || m__drawCount<300;
				if(bb_directorBelraVio.g_invalidated){
					m__drawCount=0;
				}else{
					if(m__drawCount<300){
						m__drawCount+=1;
					}
				}
			}
			if(t_doDraw){
				bb_directorBelraVio.g_activeScene.p_draw();
				bb_directorBelraVio.g_invalidated=false;
			}
		}
		return 0;
	}
	public final boolean p_isBackPressed(boolean t_peek){
		boolean t_result=m__isBackPressed;
		// Peeking reads the flag without clearing it; otherwise the press is consumed.
		if(!t_peek){
			m__isBackPressed=false;
		}
		return t_result;
	}
}
