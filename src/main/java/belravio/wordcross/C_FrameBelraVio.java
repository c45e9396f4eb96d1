/*
 * Holds an integer x and y pair; the no-argument constructor leaves both at 0.
 */
package belravio.wordcross;

class C_FrameBelraVio{
	public final C_FrameBelraVio m_Frame_new(int r_x,int r_y){
		m_x=r_x;
		m_y=r_y;
		return this;
	}
	public final C_FrameBelraVio m_Frame_new2(){
		return this;
	}
	int m_x=0;
	int m_y=0;
}
