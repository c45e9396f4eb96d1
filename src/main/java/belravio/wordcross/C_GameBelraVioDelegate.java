/*
 * Connects platform callbacks to the global app object. StartGame builds the graphics, audio and
 * input devices and registers each one globally, then validates the window and lists display modes
 * before the app's create step runs. Each update frame wraps the app's update in the input
 * device's begin and end calls. Each render frame asks the graphics device for a mode and, from
 * it, runs either the loading or the normal render callback. Key, mouse, touch and motion events
 * go straight to the input device.
 */
package belravio.wordcross;

class C_GameBelraVioDelegate extends BBBelraVioGameDelegate
{
	GxtkAudioBelraVio m__audio=null;
	GxtkGraphicsBelraVio m__graphics=null;
	C_InputDeviceBelraVio m__input=null;
	/**
	 * The devices are created and registered first, so they exist when the app's create step runs
	 * on the last line.
	 */
	public void StartGame()
	{
		m__graphics=new GxtkGraphicsBelraVio();
		bb_graphicsBelraVio.g_SetGraphicsDevice(m__graphics);
		bb_graphicsBelraVio.g_SetFont(null,32);
		m__audio=new GxtkAudioBelraVio();
		bb_audioBelraVio.g_SetAudioDevice(m__audio);
		m__input=new C_InputDeviceBelraVio().m_InputDevice_new();
		bb_inputBelraVio.g_SetInputDevice(m__input);
		bb_appBelraVio.g_ValidateDeviceWindow(false);
		bb_appBelraVio.g_EnumDisplayModes();
		bb_appBelraVio.g__app.p_OnCreate();
	}
	public void SuspendGame()
	{
		bb_appBelraVio.g__app.p_OnSuspend();
		// The app is told about suspension before audio pauses; ResumeGame uses the reverse order,
		// restarting audio before the app resumes.
		m__audio.Suspend();
	}
	public void ResumeGame()
	{
		m__audio.Resume();
		bb_appBelraVio.g__app.p_OnResume();
	}
	public void UpdateGame()
	{
		bb_appBelraVio.g_ValidateDeviceWindow(true);
		m__input.p_BeginUpdate();
		bb_appBelraVio.g__app.p_OnUpdate();
		m__input.p_EndUpdate();
	}
	public void RenderGame()
	{
		bb_appBelraVio.g_ValidateDeviceWindow(true);
		// Mode 0 skips the global begin and end render calls but still runs the app's render and
		// the device's EndRender; mode 2 runs the loading callback in place of rendering.
		int t_mode=m__graphics.BeginRender();
		if(t_mode!=0)
		{
			bb_graphicsBelraVio.g_BeginRender();
		}
		if(t_mode==2)
		{
			bb_appBelraVio.g__app.p_OnLoading();
		}else{
			bb_appBelraVio.g__app.p_OnRender();
		}
		if(t_mode!=0)
		{
			bb_graphicsBelraVio.g_EndRender();
		}
		m__graphics.EndRender();
	}
	public void KeyEvent(int t_event,int t_data)
	{
		// The input device always sees the key first. On KEY_DOWN, key 432 closes the app and 416
		// triggers back.
		m__input.p_KeyEvent(t_event,t_data);
		if(t_event==KEY_DOWN)
		{
			if(t_data==432)
			{
				bb_appBelraVio.g__app.p_OnClose();
			}else{
				if(t_data==416)
				{
					bb_appBelraVio.g__app.p_OnBack();
				}
			}
		}
	}
	public void MouseEvent(int t_event,int t_data,float t_x,float t_y)
	{
		m__input.p_MouseEvent(t_event,t_data,t_x,t_y);
	}
	public void TouchEvent(int t_event,int t_data,float t_x,float t_y)
	{
		m__input.p_TouchEvent(t_event,t_data,t_x,t_y);
	}
	public void MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z)
	{
		m__input.p_MotionEvent(t_event,t_data,t_x,t_y,t_z);
	}
	public void DiscardGraphics()
	{
		m__graphics.DiscardGraphics();
	}
	public final C_GameBelraVioDelegate m_GameDelegate_new()
	{
		return this;
	}
}
