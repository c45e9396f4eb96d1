package belravio.wordcross;

/**
 * Base of the game's activity class. Creating it makes it the running app and hands the game
 * delegate to the platform game; the delegate then calls the p_On handlers.
 */
class C_AppBelraVio{
	public final C_AppBelraVio m_App_new(){
		bb_appBelraVio.g__app=this;
		bb_appBelraVio.g__delegate=new C_GameBelraVioDelegate().m_GameDelegate_new();
		BBBelraVioAndroidGame.AndroidGame().SetDelegate(bb_appBelraVio.g__delegate);
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnLoading(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
	public int p_OnResize(){
		return 0;
	}
	public int p_OnClose(){
		return 0;
	}
	public int p_OnBack(){
		return 0;
	}
}
