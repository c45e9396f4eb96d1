package belravio.wordcross;

import android.graphics.Bitmap;

/**
 * The graphics module: a current matrix with a push/pop stack, colour and alpha in g_context,
 * passed on to the render device before each draw.
 */
class bb_graphicsBelraVio{
	static GxtkGraphicsBelraVio g_renderDevice;
	static C_GraphicsBelraVioContext g_context;
	public static void g_SetGraphicsDevice(GxtkGraphicsBelraVio t_dev){
		g_renderDevice=t_dev;
		g_context=new C_GraphicsBelraVioContext().m_GraphicsContext_new();
	}
	public static void g_SetFont(C_ImageBelraVio t_font,int t_firstChar){
		g_context.m_font=t_font!=null ? t_font : g_context.m_defaultFont;
		g_context.m_firstChar=t_firstChar;
	}
	/**
	 * Each frame starts from the identity matrix, white and opaque.
	 */
	public static void g_BeginRender(){
		g_context.m_matrixSp=0;
		g_SetMatrix(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
		g_SetColor(255.0f,255.0f,255.0f);
		g_SetAlpha(1.0f);
	}
	/**
	 * Every draw call reaches the canvas at once, so there is nothing left to flush.
	 */
	public static void g_EndRender(){
	}
	public static void g_SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		C_GraphicsBelraVioContext t_c=g_context;
		t_c.m_ix=t_ix;
		t_c.m_iy=t_iy;
		t_c.m_jx=t_jx;
		t_c.m_jy=t_jy;
		t_c.m_tx=t_tx;
		t_c.m_ty=t_ty;
		t_c.m_tformed=t_ix!=1.0f || t_iy!=0.0f || t_jx!=0.0f || t_jy!=1.0f || t_tx!=0.0f || t_ty!=0.0f ? 1 : 0;
		t_c.m_matDirty=1;
	}
	/**
	 * Applies the given transform before the current one: a point maps to
	 * (x*ix+y*jx+tx, x*iy+y*jy+ty) and then through the current matrix.
	 */
	public static void g_Transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		C_GraphicsBelraVioContext t_c=g_context;
		g_SetMatrix(t_ix*t_c.m_ix+t_iy*t_c.m_jx,t_ix*t_c.m_iy+t_iy*t_c.m_jy,t_jx*t_c.m_ix+t_jy*t_c.m_jx,t_jx*t_c.m_iy+t_jy*t_c.m_jy,t_tx*t_c.m_ix+t_ty*t_c.m_jx+t_c.m_tx,t_tx*t_c.m_iy+t_ty*t_c.m_jy+t_c.m_ty);
	}
	public static void g_Translate(float t_x,float t_y){
		g_Transform(1.0f,0.0f,0.0f,1.0f,t_x,t_y);
	}
	public static void g_Scale(float t_x,float t_y){
		g_Transform(t_x,0.0f,0.0f,t_y,0.0f,0.0f);
	}
	/**
	 * Degrees; positive angles turn counter-clockwise on screen.
	 */
	public static void g_Rotate(float t_angle){
		float t_s=(float)Math.sin(t_angle*bb_std_langBelraVio.D2R);
		float t_c=(float)Math.cos(t_angle*bb_std_langBelraVio.D2R);
		g_Transform(t_c,-t_s,t_s,t_c,0.0f,0.0f);
	}
	public static void g_PushMatrix(){
		C_GraphicsBelraVioContext t_c=g_context;
		float[] t_m=t_c.m_matrixStack;
		int t_sp=t_c.m_matrixSp;
		t_m[t_sp]=t_c.m_ix;
		t_m[t_sp+1]=t_c.m_iy;
		t_m[t_sp+2]=t_c.m_jx;
		t_m[t_sp+3]=t_c.m_jy;
		t_m[t_sp+4]=t_c.m_tx;
		t_m[t_sp+5]=t_c.m_ty;
		t_c.m_matrixSp=t_sp+6;
	}
	public static void g_PopMatrix(){
		float[] t_m=g_context.m_matrixStack;
		int t_sp=g_context.m_matrixSp-6;
		g_context.m_matrixSp=t_sp;
		g_SetMatrix(t_m[t_sp],t_m[t_sp+1],t_m[t_sp+2],t_m[t_sp+3],t_m[t_sp+4],t_m[t_sp+5]);
	}
	public static float g_GetAlpha(){
		return g_context.m_alpha;
	}
	public static void g_SetAlpha(float t_alpha){
		g_context.m_alpha=t_alpha;
		g_renderDevice.SetAlpha(t_alpha);
	}
	public static void g_SetColor(float t_r,float t_g,float t_b){
		g_context.m_color_r=t_r;
		g_context.m_color_g=t_g;
		g_context.m_color_b=t_b;
		g_renderDevice.SetColor(t_r,t_g,t_b);
	}
	/**
	 * The image of the asset with frames side by side, or null when the asset is missing.
	 */
	public static C_ImageBelraVio g_LoadImage(String t_path,int t_frames,int t_flags){
		Bitmap t_surface=g_renderDevice.LoadSurface(t_path);
		if(t_surface==null){
			return null;
		}
		return new C_ImageBelraVio().m_Image_new().p_Init(t_surface,0,0,t_surface.getWidth()/t_frames,t_surface.getHeight(),t_frames,t_flags);
	}
	/**
	 * The image's first frame stretched over the rectangle.
	 */
	public static void g_DrawImage(C_ImageBelraVio t_image,float t_x,float t_y,float t_w,float t_h){
		g_context.p_Validate();
		C_FrameBelraVio t_f=t_image.m_frames[0];
		g_renderDevice.DrawSurface(t_image.m_surface,t_f.m_x,t_f.m_y,t_image.m_width,t_image.m_height,t_x,t_y,t_w,t_h);
	}
	public static void g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		g_context.p_Validate();
		g_renderDevice.DrawRect(t_x,t_y,t_w,t_h);
	}
	public static void g_DrawRoundRect(float t_x,float t_y,float t_w,float t_h,float t_radius){
		g_context.p_Validate();
		g_renderDevice.DrawRoundRect(t_x,t_y,t_w,t_h,t_radius);
	}
	public static void g_DrawOval(float t_x,float t_y,float t_w,float t_h){
		g_context.p_Validate();
		g_renderDevice.DrawOval(t_x,t_y,t_w,t_h);
	}
	public static void g_DrawText(C_BitmapFontBelraVio t_font,String t_text,float t_x,float t_y){
		g_context.p_Validate();
		g_renderDevice.DrawText(t_text,t_font.m_typeface,t_font.m_size,t_x,t_y);
	}
}
