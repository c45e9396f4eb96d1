package belravio.wordcross;

/**
 * Scene direction and the state shared by all scenes: the active scene, image cache, sound
 * manager, preferences, interface language and frame rates.
 */
class bb_directorBelraVio{
	static C_MainBelraVioActivity g_activity;
	static C_SceneBelraVio g_activeScene;
	/**
	 * Scenes kept beneath the active one; scenes are replaced, never stacked, so it stays null.
	 */
	static C_ArrayListBelraVio<C_SceneBelraVio> g_sceneStack;
	static C_ImageBelraVioManager g_imagePool;
	static C_SoundBelraVioManager g_soundManager;
	static C_SharedPreferencesBelraVio g_sharedPreferences;
	static int g_uiLanguageId=-1;
	static int g_NORMAL_FPS;
	static int g_PAUSED_FPS;
	static boolean g_invalidated;
	static boolean g_onlyDrawInvalidated;
	static float g_scrollThreshold;
	static final String[] g_LANGUAGE_CODES=new String[]{"en","fr","ru","es","it","de","pt","zh","ja","ko"};
	/**
	 * The two-letter code of the interface language, e.g. "de", or "DE" with t_lowerCase false.
	 */
	public static String g_uiLanguageCode(boolean t_lowerCase){
		String t_code=g_LANGUAGE_CODES[g_uiLanguageId];
		return t_lowerCase ? t_code : t_code.toUpperCase();
	}
	/**
	 * Makes t_scene the active scene. With t_destroyOld the old scene gets p_onDestroy, with
	 * t_create the new one p_onCreate.
	 */
	public static void g_replaceScene(C_SceneBelraVio t_scene,boolean t_destroyOld,boolean t_create){
		C_SceneBelraVio t_old=g_activeScene;
		g_activeScene=t_scene;
		if(t_old!=null && t_destroyOld){
			t_old.p_onDestroy();
		}
		if(t_create){
			t_scene.p_onCreate();
		}
		g_invalidated=true;
	}
}
