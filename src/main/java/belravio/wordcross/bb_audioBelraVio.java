/*
 * Passes each call straight to the audio device held in g_device, adding no state or checks. Every
 * other method dereferences g_device, so g_SetAudioDevice must run before them. A null device
 * throws NullPointerException.
 */
package belravio.wordcross;

/**
 * The audio module over the audio device: samples on channels, and one music track.
 */
class bb_audioBelraVio{
	static GxtkAudioBelraVio g_device;
	public static void g_SetAudioDevice(GxtkAudioBelraVio t_dev){
		g_device=t_dev;
	}
	/**
	 * Null when the sound cannot be loaded.
	 */
	public static GxtkSampleBelraVio g_LoadSample(String t_path){
		return g_device.LoadSample(t_path);
	}
	public static void g_PlaySound(GxtkSampleBelraVio t_sample,int t_channel,int t_flags){
		g_device.PlaySample(t_sample,t_channel,t_flags);
	}
	public static void g_SetChannelVolume(int t_channel,float t_volume){
		g_device.SetVolume(t_channel,t_volume);
	}
	public static void g_SetChannelRate(int t_channel,float t_rate){
		g_device.SetRate(t_channel,t_rate);
	}
	/**
	 * Returns whatever status the device reports for starting the track.
	 */
	public static int g_PlayMusic(String t_path,int t_flags){
		return g_device.PlayMusic(t_path,t_flags);
	}
	public static void g_StopMusic(){
		g_device.StopMusic();
	}
	public static void g_PauseMusic(){
		g_device.PauseMusic();
	}
	public static void g_ResumeMusic(){
		g_device.ResumeMusic();
	}
	/**
	 * The device's own state code for the music track, passed on as it stands.
	 */
	public static int g_MusicState(){
		return g_device.MusicState();
	}
	public static void g_SetMusicVolume(float t_volume){
		g_device.SetMusicVolume(t_volume);
	}
}
