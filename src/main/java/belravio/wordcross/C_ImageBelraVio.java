package belravio.wordcross;

import android.graphics.Bitmap;

/**
 * A picture on a surface: frames of one size laid side by side, each at its C_FrameBelraVio offset.
 */
class C_ImageBelraVio{
	static int m_DefaultFlags=0;
	Bitmap m_surface=null;
	int m_width=0;
	int m_height=0;
	int m_flags=0;
	C_FrameBelraVio[] m_frames=new C_FrameBelraVio[0];
	public final C_ImageBelraVio m_Image_new(){
		return this;
	}
	/**
	 * Frames of width w and height h, the first at (x, y) and the rest following to the right.
	 */
	public final C_ImageBelraVio p_Init(Bitmap t_surface,int t_x,int t_y,int t_w,int t_h,int t_nframes,int t_flags){
		m_surface=t_surface;
		m_width=t_w;
		m_height=t_h;
		m_flags=t_flags;
		m_frames=new C_FrameBelraVio[t_nframes];
		for(int t_i=0;t_i<t_nframes;t_i=t_i+1){
			m_frames[t_i]=new C_FrameBelraVio().m_Frame_new(t_x+t_i*t_w,t_y);
		}
		return this;
	}
	public final int p_Width(){
		return m_width;
	}
	public final int p_Height(){
		return m_height;
	}
	/**
	 * A new image over the part of this one at (x, y), relative to the first frame.
	 */
	public final C_ImageBelraVio p_GrabImage(int t_x,int t_y,int t_w,int t_h,int t_nframes,int t_flags){
		return new C_ImageBelraVio().m_Image_new().p_Init(m_surface,m_frames[0].m_x+t_x,m_frames[0].m_y+t_y,t_w,t_h,t_nframes,t_flags);
	}
}
