/*
 * Built hidden and attached to the given layer. p_setStartPoint shows the ray and collapses its
 * end onto the start. p_setEndPoint moves the end and flags the director to redraw. p_draw renders
 * the ray in the used-tile colour, rotated from the start point.
 */
package belravio.wordcross;

/**
 * The line that joins selected keyboard tiles. Each end stops its offset short of its point; an
 * end without offset follows the finger and gets a round tip of the second width.
 */
class C_RayBelraVio extends C_NodeBelraVio2d{
	float m_width=0.0f;
	float m_tipWidth=0.0f;
	float m_startX=0.0f;
	float m_startY=0.0f;
	float m_startOffset=0.0f;
	float m_endX=0.0f;
	float m_endY=0.0f;
	float m_endOffset=0.0f;
	public final C_RayBelraVio m_Ray_new(C_NodeBelraVio2d t_layer,float t_width,float t_tipWidth){
		super.m_Node2d_new();
		m_width=t_width;
		m_tipWidth=t_tipWidth;
		p_setAnchorPoint(0.0f,0.0f);
		p_visible2(false);
		t_layer.p_addChild(this);
		return this;
	}
	public final void p_setStartPoint(float t_x,float t_y,float t_offset){
		m_startX=t_x;
		m_startY=t_y;
		m_startOffset=t_offset;
		// With the end on the start, the length is 0, so nothing draws until the end moves beyond
		// the offsets.
		p_setEndPoint(t_x,t_y,0.0f);
		p_visible2(true);
	}
	public final void p_setEndPoint(float t_x,float t_y,float t_offset){
		m_endX=t_x;
		m_endY=t_y;
		m_endOffset=t_offset;
		bb_directorBelraVio.g_invalidated=true;
	}
	public final void p_reset(){
		p_visible2(false);
	}
	public final void p_draw(){
		float t_len=bb_utilitiesBelraVio.g_distanceBetween(m_startX,m_startY,m_endX,m_endY);
		// Skips drawing when the offsets take up the whole length. For example, offsets 20 and 20
		// on a 30-unit line would give a negative rect length.
		if(!p_visible() || t_len<=m_startOffset+m_endOffset){
			return;
		}
		bb_graphicsBelraVio.g_SetColor((float)C_ImageBelraVioManager.m_COLOR_TILE_USED[0],(float)C_ImageBelraVioManager.m_COLOR_TILE_USED[1],(float)C_ImageBelraVioManager.m_COLOR_TILE_USED[2]);
		bb_graphicsBelraVio.g_PushMatrix();
		bb_graphicsBelraVio.g_Translate(m_startX,m_startY);
		// Start y minus end y flips the screen y step to match counter-clockwise rotation, so
		// local x then points from the start toward the end.
		bb_graphicsBelraVio.g_Rotate((float)Math.toDegrees(Math.atan2(m_startY-m_endY,m_endX-m_startX)));
		// The rect runs from the start offset to len minus the end offset and is shifted by half
		// the width, so it sits centred on the line.
		bb_graphicsBelraVio.g_DrawRect(m_startOffset,-m_width*0.5f,t_len-m_startOffset-m_endOffset,m_width);
		if(m_endOffset==0.0f){
			bb_graphicsBelraVio.g_DrawOval(t_len-m_tipWidth*0.5f,-m_tipWidth*0.5f,m_tipWidth,m_tipWidth);
		}
		bb_graphicsBelraVio.g_PopMatrix();
		// Resets to white so later draws are not tinted.
		bb_graphicsBelraVio.g_SetColor(255.0f,255.0f,255.0f);
	}
}
