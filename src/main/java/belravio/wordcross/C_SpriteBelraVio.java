package belravio.wordcross;

/**
 * A node that draws its image stretched over its size, tinted by its colour, below its children.
 */
class C_SpriteBelraVio extends C_NodeBelraVio2d{
	C_ImageBelraVio m_image=null;
	int[] m_color=C_UIGraphicsBelraVio.m_COLOR_WHITE;
	public final C_SpriteBelraVio m_Sprite_new(C_ImageBelraVio t_image){
		super.m_Node2d_new();
		m_image=t_image;
		p_setSize((float)(t_image.p_Width()),(float)(t_image.p_Height()),true,true);
		return this;
	}
	/**
	 * Without an image; subclasses draw their own content.
	 */
	public final C_SpriteBelraVio m_Sprite_new3(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setColor2(int[] t_rgb){
		m_color=t_rgb;
		if(p_visible()){
			bb_directorBelraVio.g_invalidated=true;
		}
	}
	public void p_draw(){
		if(p_visible()){
			bb_graphicsBelraVio.g_PushMatrix();
			float t_a=bb_graphicsBelraVio.g_GetAlpha();
			bb_graphicsBelraVio.g_SetAlpha(p_alpha());
			bb_graphicsBelraVio.g_SetColor((float)m_color[0],(float)m_color[1],(float)m_color[2]);
			bb_graphicsBelraVio.g_Translate(p_x(),p_y());
			bb_graphicsBelraVio.g_Rotate(p_angle());
			bb_graphicsBelraVio.g_Translate(-p_width()*p_anchorX(),-p_height()*p_anchorY());
			p_drawContent();
			bb_graphicsBelraVio.g_SetColor(255.0f,255.0f,255.0f);
			bb_graphicsBelraVio.g_SetAlpha(t_a);
			bb_graphicsBelraVio.g_PopMatrix();
		}
		super.p_draw();
	}
	/**
	 * Draws in local coordinates, from (0, 0) to the node's size.
	 */
	public void p_drawContent(){
		if(m_image!=null){
			bb_graphicsBelraVio.g_DrawImage(m_image,0.0f,0.0f,p_width(),p_height());
		}
	}
}
