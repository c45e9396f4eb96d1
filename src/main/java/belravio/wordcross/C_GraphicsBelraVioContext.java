/*
 * Holds the current drawing state: default and current font, a 2D affine matrix, colour, alpha,
 * blend mode, scissor rectangle and a matrix stack. Validate sends the matrix to the render device
 * only when the dirty flag is set.
 */
package belravio.wordcross;

class C_GraphicsBelraVioContext
{
	C_ImageBelraVio m_defaultFont=null;
	C_ImageBelraVio m_font=null;
	int m_firstChar=0;
	int m_matrixSp=0;
	/**
	 * The six matrix fields start as the identity: ix and jy at 1, the rest at 0.
	 */
	float m_ix=1.0f;
	float m_iy=0.0f;
	float m_jx=0.0f;
	float m_jy=1.0f;
	float m_tx=0.0f;
	float m_ty=0.0f;
	int m_tformed=0;
	int m_matDirty=0;
	float m_color_r=.0f;
	float m_color_g=.0f;
	float m_color_b=.0f;
	float m_alpha=.0f;
	int m_blend=0;
	float m_scissor_x=.0f;
	float m_scissor_y=.0f;
	float m_scissor_width=.0f;
	float m_scissor_height=.0f;
	float[] m_matrixStack=new float[192];
	public final int p_Validate()
	{
		if(m_matDirty!=0)
		{
			// The components go out in the order ix, iy, jx, jy, tx, ty; clearing the flag
			// afterwards keeps repeated calls from resending an unchanged matrix.
			bb_graphicsBelraVio.g_renderDevice.SetMatrix(bb_graphicsBelraVio.g_context.m_ix,bb_graphicsBelraVio.g_context.m_iy,bb_graphicsBelraVio.g_context.m_jx,bb_graphicsBelraVio.g_context.m_jy,bb_graphicsBelraVio.g_context.m_tx,bb_graphicsBelraVio.g_context.m_ty);
			m_matDirty=0;
		}
		return 0;
	}
	public final C_GraphicsBelraVioContext m_GraphicsContext_new()
	{
		return this;
	}
}
