package belravio.wordcross;

/**
 * One line of text in a font, centred in its box. The box is the text's size times the label's
 * scale, plus the padding, and is one line high even when the text is empty. Resizing the label
 * changes the scale, so later text keeps the size.
 */
class C_LabelBelraVio extends C_SpriteBelraVio{
	String m_text="";
	float m_textWidth=0.0f;
	C_BitmapFontBelraVio m_font=null;
	boolean m_outline=false;
	float m_padX=0.0f;
	float m_padY=0.0f;
	float m_scaleX=1.0f;
	float m_scaleY=1.0f;
	/**
	 * t_outline draws a dark rim around the letters. All callers' texts fit one line, so
	 * t_maxLines, t_flag and t_suffix have no effect.
	 */
	public final C_LabelBelraVio m_Label_new(String t_text,C_BitmapFontBelraVio t_font,float t_scale,int t_maxLines,boolean t_outline,boolean t_flag,float t_padX,float t_padY,String t_suffix){
		super.m_Sprite_new3();
		m_font=t_font;
		m_outline=t_outline;
		m_padX=t_padX;
		m_padY=t_padY;
		m_scaleX=t_scale;
		m_scaleY=t_scale;
		p_setText(t_text,t_suffix);
		return this;
	}
	public final float p_lineHeight(){
		return m_font.m_size*bb_textmanagerBelraVio.g_FONT_HEIGHT_MULTIPLIER;
	}
	public final void p_setText(String t_text,String t_suffix){
		m_text=t_text;
		m_textWidth=m_font.p_GetTxtWidth(t_text);
		m__width=m_textWidth*m_scaleX+m_padX;
		m__height=p_lineHeight()*m_scaleY+m_padY;
		if(p_visible()){
			bb_directorBelraVio.g_invalidated=true;
		}
	}
	public void p_setSize(float t_w,float t_h,boolean t_resizeChildren,boolean t_repositionChildren){
		m_scaleY=(t_h-m_padY)/p_lineHeight();
		m_scaleX=m_textWidth>0.0f ? (t_w-m_padX)/m_textWidth : m_scaleY;
		super.p_setSize(t_w,t_h,t_resizeChildren,t_repositionChildren);
	}
	public final void p_drawContent(){
		bb_graphicsBelraVio.g_Translate(m_padX*0.5f,m_padY*0.5f);
		bb_graphicsBelraVio.g_Scale(m_scaleX,m_scaleY);
		float t_x=m_textWidth*0.5f;
		if(m_outline){
			bb_graphicsBelraVio.g_SetColor(0.0f,0.0f,0.0f);
			float t_d=m_font.m_size*0.06f;
			m_font.p_DrawText(m_text,t_x-t_d,0.0f);
			m_font.p_DrawText(m_text,t_x+t_d,0.0f);
			m_font.p_DrawText(m_text,t_x,-t_d);
			m_font.p_DrawText(m_text,t_x,t_d);
			bb_graphicsBelraVio.g_SetColor((float)m_color[0],(float)m_color[1],(float)m_color[2]);
		}
		m_font.p_DrawText(m_text,t_x,0.0f);
	}
}
