/*
 * A mutable x,y offset; both coordinates start at zero.
 */
package belravio.wordcross;

class C_DrawingPointBelraVio{
	float m_x=0.0f;
	float m_y=0.0f;
	public final C_DrawingPointBelraVio m_DrawingPoint_new2(){
		return this;
	}
}
