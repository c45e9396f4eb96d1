/*
 * A plain 2D point holding float x and y; m_Point_new leaves both at zero.
 */
package belravio.wordcross;

class C_PointBelraVio {
	float m_x=0.0f;
	float m_y=0.0f;
	public final C_PointBelraVio m_Point_new2( float t_x,float t_y ){
		this.m_x=t_x;
		this.m_y=t_y;
		return this;
	}
	public final C_PointBelraVio m_Point_new(){
		return this;
	}
}
