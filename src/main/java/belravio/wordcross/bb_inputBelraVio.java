/*
 * Reads per-frame key and touch state straight from the input device's arrays. Callers treat a
 * nonzero hit as one new press.
 */
package belravio.wordcross;

class bb_inputBelraVio{
	static C_InputDeviceBelraVio g_device;
	public static void g_SetInputDevice(C_InputDeviceBelraVio t_dev){
		g_device=t_dev;
	}
	public static int g_KeyHit(int t_key){
		// The key code indexes the array directly, so it must lie within the device's key range.
		return g_device.m__keyHit[t_key];
	}
	public static int g_TouchHit(int t_index){
		return g_device.m__touchHit[t_index];
	}
	public static int g_TouchDown(int t_index){
		return g_device.m__touchDown[t_index];
	}
	public static float g_TouchX(int t_index){
		return g_device.m__touchX[t_index];
	}
	public static float g_TouchY(int t_index){
		return g_device.m__touchY[t_index];
	}
	/**
	 * A phone has no joystick, so no button is ever hit.
	 */
	public static int g_JoyHit(int t_button,int t_unit){
		return 0;
	}
}
