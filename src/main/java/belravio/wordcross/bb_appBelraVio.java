package belravio.wordcross;

/**
 * The app module over the platform game: the running app and its delegate, device size, time,
 * update rate, assets and saved state.
 */
class bb_appBelraVio{
	static C_AppBelraVio g__app;
	static C_GameBelraVioDelegate g__delegate;
	static int g__devWidth;
	static int g__devHeight;
	public static int g_DeviceWidth(){
		return g__devWidth;
	}
	public static int g_DeviceHeight(){
		return g__devHeight;
	}
	public static int g_Millisecs(){
		return BBBelraVioAndroidGame.AndroidGame().Millisecs();
	}
	public static void g_SetUpdateRate(int t_hertz){
		BBBelraVioAndroidGame.AndroidGame().SetUpdateRate(t_hertz);
	}
	public static void g_EndApp(){
		BBBelraVioAndroidGame.AndroidGame().EndApp();
	}
	public static String g_LoadString(String t_path){
		return BBBelraVioAndroidGame.AndroidGame().LoadString(t_path);
	}
	public static String g_LoadState(){
		return BBBelraVioAndroidGame.AndroidGame().LoadState();
	}
	public static void g_SaveState(String t_state){
		BBBelraVioAndroidGame.AndroidGame().SaveState(t_state);
	}
	public static int[] g_GetDate2(){
		int[] t_date=new int[7];
		BBBelraVioAndroidGame.AndroidGame().GetDate(t_date);
		return t_date;
	}
	/**
	 * Takes the view's current size; with t_notify a change is reported to the app's p_OnResize.
	 */
	public static void g_ValidateDeviceWindow(boolean t_notify){
		int t_w=BBBelraVioAndroidGame.AndroidGame().DeviceWidth();
		int t_h=BBBelraVioAndroidGame.AndroidGame().DeviceHeight();
		if(t_w==g__devWidth && t_h==g__devHeight){
			return;
		}
		g__devWidth=t_w;
		g__devHeight=t_h;
		if(t_notify){
			g__app.p_OnResize();
		}
	}
	/**
	 * The distinct display modes, keyed by width and height: the game view's and the whole
	 * display's, which are one mode when the view fills the screen.
	 */
	public static C_DisplayModeBelraVio[] g_EnumDisplayModes(){
		C_IntBelraVioMap t_seen=new C_IntBelraVioMap().m_IntMap_new();
		C_DisplayModeBelraVio[] t_modes=new C_DisplayModeBelraVio[0];
		android.util.DisplayMetrics t_dm=BBBelraVioAndroidGame.AndroidGame().GetActivity().getResources().getDisplayMetrics();
		int[][] t_sizes=new int[][]{{g__devWidth,g__devHeight},{t_dm.widthPixels,t_dm.heightPixels}};
		for(int[] t_size : t_sizes){
			int t_key=t_size[0]<<16|t_size[1];
			if(!t_seen.p_Contains(t_key)){
				C_DisplayModeBelraVio t_mode=new C_DisplayModeBelraVio().m_DisplayMode_new(t_size[0],t_size[1]);
				t_seen.p_Insert(t_key,t_mode);
				t_modes=java.util.Arrays.copyOf(t_modes,t_modes.length+1);
				t_modes[t_modes.length-1]=t_mode;
			}
		}
		return t_modes;
	}
}
