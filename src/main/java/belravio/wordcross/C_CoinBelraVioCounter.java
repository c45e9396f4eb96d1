/*
 * Shows a coin total as a text label laid over a coin-counter background sprite. m_CoinCounter_new
 * must run first, because it creates the label that p_value3 writes to. After that, p_value3 keeps
 * the stored number and the label text in step.
 */
package belravio.wordcross;

class C_CoinBelraVioCounter extends C_SpriteBelraVio
{
	int m__value;
	C_LabelBelraVio m_counter;

 	public C_CoinBelraVioCounter(){
 		m__value = 0;
 		m_counter = null;
	}

 	/**
 	 * Needs m_counter, which only m_CoinCounter_new creates, so it cannot be called on an object
 	 * built by m_CoinCounter_new2.
 	 */
 	public final void p_value3( int _v ){
 		m_counter.p_setText( String.valueOf( _v ), "" );
 		m__value = _v;
	}

 	public final int p_value(){
 		return m__value;
	}

 	public final C_CoinBelraVioCounter m_CoinCounter_new( float _width ){
 		super.m_Sprite_new( bb_directorBelraVio.g_imagePool.p_getCached( "images/bg_coin_counter.png", "", 1, C_ImageBelraVio.m_DefaultFlags ) );
 		p_resizeBy2( _width / p_height(), true, true );
 		m_counter = new C_LabelBelraVio().m_Label_new( "", bb_uigraphicsBelraVio.g_smallFont, 1.0f, 1, false, false, 0.0f, 0.0f, "" );
 		// The label is scaled to 60% of the background's height and placed slightly right of
 		// centre, so its size follows the _width passed in.
 		m_counter.p_resizeBy2( p_height() * 0.6f / m_counter.p_height(), true, true );
 		m_counter.p_setPosition( p_width() * 0.54f, p_height() * 0.47f );
 		p_addChild( m_counter );
 		p_value3( 0 );
 		return this;
	}

 	public final C_CoinBelraVioCounter m_CoinCounter_new2(){
 		super.m_Sprite_new3();
 		return this;
	}
}
