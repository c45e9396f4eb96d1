/*
 * Holds the six affine terms: the images of the x and y axes, (ix, iy) and (jx, jy), plus the
 * translation (tx, ty), starting at identity. p_translate, p_scale and p_rotate each build a
 * simple matrix and pass it to p_transform, which multiplies it in and stores the product through
 * p_set. p_transformX and p_transformY then map a point through the stored result.
 */
package belravio.wordcross;

/**
 * A 2D affine matrix with the graphics module's conventions: each operation applies before the
 * ones already in it, and positive angles turn counter-clockwise on screen.
 */
class C_MatrixBelraVio{
	float m_ix=1.0f;
	float m_iy=0.0f;
	float m_jx=0.0f;
	float m_jy=1.0f;
	float m_tx=0.0f;
	float m_ty=0.0f;
	public final C_MatrixBelraVio m_Matrix_new(){
		return this;
	}
	public final void p_setIdentity(){
		p_set(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
	}
	public final void p_set(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		m_ix=t_ix;
		m_iy=t_iy;
		m_jx=t_jx;
		m_jy=t_jy;
		m_tx=t_tx;
		m_ty=t_ty;
	}
	/**
	 * Stores current times given, so a point goes through the given matrix first and then the
	 * existing one. After p_translate(10,0) then p_scale(2,2), the point (1,0) maps to x = 1*2 +
	 * 10 = 12.
	 */
	public final void p_transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		p_set(t_ix*m_ix+t_iy*m_jx,t_ix*m_iy+t_iy*m_jy,t_jx*m_ix+t_jy*m_jx,t_jx*m_iy+t_jy*m_jy,t_tx*m_ix+t_ty*m_jx+m_tx,t_tx*m_iy+t_ty*m_jy+m_ty);
	}
	public final void p_translate(float t_x,float t_y){
		p_transform(1.0f,0.0f,0.0f,1.0f,t_x,t_y);
	}
	public final void p_scale(float t_x,float t_y){
		p_transform(t_x,0.0f,0.0f,t_y,0.0f,0.0f);
	}
	/**
	 * t_angle is multiplied by the D2R constant before sin and cos are taken.
	 */
	public final void p_rotate(float t_angle){
		float t_s=(float)Math.sin(t_angle*bb_std_langBelraVio.D2R);
		float t_c=(float)Math.cos(t_angle*bb_std_langBelraVio.D2R);
		p_transform(t_c,-t_s,t_s,t_c,0.0f,0.0f);
	}
	public final float p_transformX(float t_x,float t_y){
		return t_x*m_ix+t_y*m_jx+m_tx;
	}
	public final float p_transformY(float t_x,float t_y){
		return t_x*m_iy+t_y*m_jy+m_ty;
	}
}
