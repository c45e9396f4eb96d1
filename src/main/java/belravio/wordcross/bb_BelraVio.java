package belravio.wordcross;

/**
 * The program's globals, its init routine and its main.
 */
class bb_BelraVio{
	static String g_MUSIC_FILE="";
	static final int g_SOUND_FOR_UI_BUTTONS=0;
	static final int g_SOUND_FOR_KEYBOARD_TILE=1;
	static final int g_SOUND_FOR_HINT=4;
	static final int g_SOUND_FOR_CORRECT_WORD=9;
	static C_BitmapFontBelraVio g_thinFont;
	static boolean g_isPayingUser;
	static int g_ratingInvitationMode;
	static boolean g_ratingInvitationShown;
	/**
	 * Index 1 is Android's: the store page base and this app's id on it.
	 */
	static final String[] g_marketUriBase=new String[]{"","market://details?id="};
	static final String[] g_packageId=new String[]{"","belravio.wordcross"};
	static LocalNotificationsBelraVio g_localNotifications;
	/**
	 * Sets every module's state for a fresh start, then loads the saved data. The platform game
	 * must exist already.
	 */
	public static int bbInit(){
		C_DataBelraVio.m_LEVEL_COUNT=new int[10];
		// Coins paid every 4 hours, at start, and per level 1..5 and beyond.
		C_DataBelraVio.m_PERIODIC_BONUS=25;
		C_DataBelraVio.m_PERIODIC_BONUS_FREQ=4;
		C_DataBelraVio.m_START_COINS=100;
		C_DataBelraVio.m_levelBonus=new int[]{25,30,35,40,50};
		// Ids 0 en, 2 ru, 5 de, 7 zh, 8 ja and 9 ko have puzzles.
		C_DataBelraVio.m_langActive=new int[]{1,0,1,0,0,1,0,1,1,1};
		// Coins per revealed letter, by level.
		C_DataBelraVio.m_letterCost=new int[]{10,15,20,25};
		C_DataBelraVio.m_puzzles=new C_StringBelraVioMap6().m_StringMap_new();
		C_DataBelraVio.m_langPack=null;
		C_XORCipherBelraVio.m_keyq="BelraVioWordCross";
		bb_directorBelraVio.g_activity=null;
		bb_directorBelraVio.g_activeScene=null;
		bb_directorBelraVio.g_imagePool=new C_ImageBelraVioManager().m_ImageManager_new();
		bb_directorBelraVio.g_NORMAL_FPS=60;
		bb_directorBelraVio.g_PAUSED_FPS=5;
		bb_directorBelraVio.g_invalidated=true;
		bb_directorBelraVio.g_onlyDrawInvalidated=true;
		bb_textmanagerBelraVio.g_FONT_HEIGHT_MULTIPLIER=1.0f;
		bb_appBelraVio.g__devWidth=0;
		bb_appBelraVio.g__devHeight=0;
		g_ratingInvitationShown=false;
		bb_directorBelraVio.g_sharedPreferences=C_SharedPreferencesBelraVio.m_init();
		C_DataBelraVio.m_loadData();
		g_localNotifications=new LocalNotificationsBelraVio(BBBelraVioAndroidGame.AndroidGame().GetActivity());
		bb_firebaseBelraVio.g_firebaseClient=new C_FirebaseClientBelraVio().m_FirebaseClient_new();
		NetworkAdManagerBelraVio.init(BBBelraVioAndroidGame.AndroidGame().GetActivity());
		return 0;
	}
	public static int bbMain(){
		new C_GameBelraVioActivity().m_GameActivity_new();
		return 0;
	}
}
