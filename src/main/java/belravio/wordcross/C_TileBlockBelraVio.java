package belravio.wordcross;

/**
 * One main word as a row of square tiles; a letter shows once revealed or when the word is
 * solved. Filling a row shows its letters one after another.
 */
class C_TileBlockBelraVio extends C_NodeBelraVio2d{
	static final float m_GAP=0.1f;
	static final int m_FILL_STEP_MS=80;
	static final int m_FILL_MS=250;
	C_WordDataBelraVio m_word=null;
	C_SpriteBelraVio[] m_tiles=new C_SpriteBelraVio[0];
	C_LabelBelraVio[] m_letters=new C_LabelBelraVio[0];
	/**
	 * Letters of height h with a tenth of h between them.
	 */
	public static float m_estimateWidth(float t_height,int t_length){
		return (float)t_length*t_height+(float)(t_length-1)*t_height*m_GAP;
	}
	public final C_TileBlockBelraVio m_TileBlock_new(float t_height,C_WordDataBelraVio t_word){
		super.m_Node2d_new();
		m_word=t_word;
		int t_n=t_word.m_word.length();
		p_setSize(m_estimateWidth(t_height,t_n),t_height,true,true);
		m_tiles=new C_SpriteBelraVio[t_n];
		m_letters=new C_LabelBelraVio[t_n];
		for(int t_i=0;t_i<t_n;t_i=t_i+1){
			m_tiles[t_i]=new C_SpriteBelraVio().m_Sprite_new(bb_directorBelraVio.g_imagePool.p_getCached("images/placeholder_white.png","",1,C_ImageBelraVio.m_DefaultFlags));
			m_tiles[t_i].p_setSize(t_height,t_height,true,true);
			m_tiles[t_i].p_setAnchorPoint(0.0f,0.0f);
			m_tiles[t_i].p_setPosition((float)t_i*t_height*(1.0f+m_GAP),0.0f);
			m_tiles[t_i].p_setColor2(C_ImageBelraVioManager.m_COLOR_WORD_TILE_EMPTY);
			p_addChild(m_tiles[t_i]);
			m_letters[t_i]=new C_LabelBelraVio().m_Label_new(bb_std_langBelraVio.slice(t_word.m_word,t_i,t_i+1),bb_uigraphicsBelraVio.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
			m_letters[t_i].p_resizeBy2(bb_mathBelraVio.g_Min2(t_height*0.75f/m_letters[t_i].p_height(),t_height*0.8f/m_letters[t_i].p_width()),true,true);
			m_letters[t_i].p_setPosition(t_height*0.5f,t_height*0.5f);
			m_letters[t_i].p_setColor2(C_ImageBelraVioManager.m_COLOR_LETTER);
			m_letters[t_i].p_visible2(false);
			m_tiles[t_i].p_addChild(m_letters[t_i]);
		}
		p_updateLetterVisibility(false);
		return this;
	}
	/**
	 * Shows the letters due; with t_animate each newly shown letter pops up in turn.
	 */
	public final void p_updateLetterVisibility(boolean t_animate){
		int t_delay=0;
		for(int t_i=0;t_i<bb_std_langBelraVio.length(m_letters);t_i=t_i+1){
			if(m_letters[t_i].p_visible() || !m_word.p_isSolved() && m_word.m_letterStatus[t_i]!=1){
				continue;
			}
			m_tiles[t_i].p_setColor2(C_ImageBelraVioManager.m_COLOR_TILE_USED);
			m_letters[t_i].p_visible2(true);
			if(t_animate){
				C_LabelBelraVio t_l=m_letters[t_i];
				C_TimerActionBelraVio t_wait=new C_TimerActionBelraVio().m_TimerAction_new(t_delay,0,null,false);
				t_wait.p_setNextAction(new C_ScaleBelraVioAction().m_ScaleAction_new(10.0f,m_FILL_MS,null,23),t_l);
				t_l.p_resizeBy2(0.1f,true,true);
				t_l.p_addAction(t_wait);
				t_delay+=m_FILL_STEP_MS;
			}
		}
	}
	/**
	 * The time a full row takes to fill, e.g. 250 + 4 * 80 ms for five letters.
	 */
	public final int p_getFillDelay(){
		return (bb_std_langBelraVio.length(m_letters)-1)*m_FILL_STEP_MS+m_FILL_MS;
	}
}
