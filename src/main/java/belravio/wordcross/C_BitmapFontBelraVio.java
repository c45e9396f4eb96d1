package belravio.wordcross;

import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A font file drawn with Android's text drawing. The pixel size is the number in the file name,
 * e.g. 63 for roboto_black_63_white_euro.txt; the kerning point shifts every drawn line.
 */
class C_BitmapFontBelraVio{
	Typeface m_typeface=null;
	float m_size=0.0f;
	C_DrawingPointBelraVio m_kerning=new C_DrawingPointBelraVio().m_DrawingPoint_new2();
	Paint m_paint=new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * t_dynamic has no effect: an outline font has no glyph pages to load on demand.
	 */
	public static C_BitmapFontBelraVio m_Load(String t_path,boolean t_dynamic){
		C_BitmapFontBelraVio t_font=new C_BitmapFontBelraVio();
		t_font.m_typeface=Typeface.createFromAsset(BBBelraVioAndroidGame.AndroidGame().GetActivity().getAssets(),t_path);
		Matcher t_m=Pattern.compile("(\\d+)").matcher(t_path.substring(t_path.lastIndexOf('/')+1));
		t_font.m_size=t_m.find() ? Float.parseFloat(t_m.group(1)) : 32.0f;
		t_font.m_paint.setTypeface(t_font.m_typeface);
		t_font.m_paint.setTextSize(t_font.m_size);
		return t_font;
	}
	public final void p_Kerning2(C_DrawingPointBelraVio t_kerning){
		m_kerning=t_kerning;
	}
	public final int p_GetFontHeight(){
		return (int)m_size;
	}
	public final float p_GetTxtWidth(String t_text){
		return m_paint.measureText(t_text);
	}
	/**
	 * Centred on x, with the top of the line at y.
	 */
	public final void p_DrawText(String t_text,float t_x,float t_y){
		bb_graphicsBelraVio.g_DrawText(this,t_text,t_x+m_kerning.m_x,t_y+m_size*0.8f+m_kerning.m_y);
	}
}
