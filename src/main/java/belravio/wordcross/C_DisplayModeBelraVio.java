/*
 * Stores a display width and height; m_DisplayMode_new2 leaves both at 0.
 */
package belravio.wordcross;

class C_DisplayModeBelraVio
{
	int m__height;
	int m__width;
 	public C_DisplayModeBelraVio(){
 		m__width=0;
 		m__height=0;
	}

 	public final C_DisplayModeBelraVio m_DisplayMode_new( int _w,int _h ){
 		m__width=_w;
 		m__height=_h;
 		return this;
	}

 	public final C_DisplayModeBelraVio m_DisplayMode_new2(){
 		return this;
	}
}
