/*
 * Builds the on-screen word area: a container of tile blocks for the puzzle's main words, laid out
 * in up to four columns with any leftover words in a centred row below, plus an extra-word counter
 * under the container that starts hidden. m_WordArea_new must run before p_initWith3, which clears
 * and rebuilds the tiles each time it is called. m_tileBlocks is kept index-aligned with
 * m_mainWords, so the hint, solve and delay methods find a word's tile by calling p_IndexOf3 on
 * that list.
 */
package belravio.wordcross;

class C_WordAreaBelraVio extends C_NodeBelraVio2d {
	C_ExtraWordCounterBelraVio m_extraWordCounter=null;
	C_PuzzleBelraVioData m_puzzleData=null;
	/**
	 * After p_initWith3 this has the same length and order as m_mainWords, and each index holds
	 * the tile for the word at that index.
	 */
	C_TileBlockBelraVio[] m_tileBlocks=new C_TileBlockBelraVio[0];
	C_NodeBelraVio2d m_wordContainer=null;
	public final C_WordAreaBelraVio m_WordArea_new(float t_width,float t_height,float t_bottomBarHeight){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_wordContainer=(new C_NodeBelraVio2d()).m_Node2d_new();
		// The container leaves t_bottomBarHeight free for the counter, and is anchored at its
		// horizontal centre at half the area width so it stays centred when p_initWith3 later
		// changes its width.
		m_wordContainer.p_setSize(p_width(),p_height()-t_bottomBarHeight,true,true);
		m_wordContainer.p_setAnchorPoint(0.5f,0.0f);
		m_wordContainer.p_setPosition(p_width()*0.5f,0.0f);
		p_addChild(m_wordContainer);
		m_extraWordCounter=(new C_ExtraWordCounterBelraVio()).m_ExtraWordCounter_new(t_bottomBarHeight*0.5f);
		m_extraWordCounter.p_setPosition(p_width()*0.5f,m_wordContainer.p_bottom()+m_extraWordCounter.p_height()*0.35f);
		p_addChild(m_extraWordCounter);
		m_extraWordCounter.p_visible2(false);
		return this;
	}
	/**
	 * Sets up only the base node; m_wordContainer and m_extraWordCounter stay null, so p_initWith3
	 * cannot be used on an area built this way.
	 */
	public final C_WordAreaBelraVio m_WordArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_initWith3(C_PuzzleBelraVioData t_puzzleData){
		m_puzzleData=t_puzzleData;
		m_wordContainer.p_removeAllChildren();
		m_tileBlocks=new C_TileBlockBelraVio[t_puzzleData.m_mainWords.p_Size()];
		float t_borderHeight=m_wordContainer.p_height()*0.02f;
		float t_offsetY=m_wordContainer.p_height()*0.1f;
		float t_maxRowWidth=p_width()*0.95f;
		// Wider screens, with width/height above 0.7, get a 90% width cap instead of 95%.
		if(p_width()/p_height()>0.7f){
			t_maxRowWidth=p_width()*0.9f;
		}
		float[] t_maxWordLineWidth=bb_std_langBelraVio.emptyFloatArray;
		int t_numberOfLines=0;
		float t_bestTileHeight=0.0f;
		int t_bestNumberOfLines=0;
		float t_tileHeightCap=bb_appBelraVio.g_DeviceHeight()*0.05f;
		int t_bestWordRows=0;
		// try up to four columns and keep the layout giving the tallest tiles
		while(true){
			t_numberOfLines+=1;
			// This is an integer ceiling of words over columns, and the count includes the back
			// row for leftovers; e.g. 7 words in 2 columns gives (7-1)/2+1 = 4 rows, which is 3
			// per column plus one back row.
			int t_wordRows=(bb_std_langBelraVio.length(m_tileBlocks)-1)/t_numberOfLines+1;
			// The height left after the top and bottom margins and the row gaps is shared over the
			// rows, clamped to 0..20% of the container height, and then capped at 5% of the device
			// height.
			float t_tileHeightCalculated=bb_mathBelraVio.g_Clamp2((m_wordContainer.p_height()-2.0f*t_offsetY-(float)(t_wordRows-1)*t_borderHeight)/(float)t_wordRows,0.0f,m_wordContainer.p_height()*0.2f);
			if(t_tileHeightCalculated>t_tileHeightCap){
				t_tileHeightCalculated=t_tileHeightCap;
			}
			float t_border=t_tileHeightCalculated*0.75f;
			// Starts at minus one gap, so k items add only k-1 gaps.
			float t_backRowWidth=-t_border;
			// Each column gets floor(words/columns) words, and the remainder goes to the back row
			// measured in the loop below.
			int t_currentNumberOfTiles=bb_std_langBelraVio.length(m_tileBlocks)/t_numberOfLines;
			float[] t_maxWordColumnWidth=new float[t_numberOfLines];
			float t_columnsWidth=-t_border;
			int t_j=0;
			for(int t_i=0;t_i<t_numberOfLines;t_i=t_i+1){
				for(int t_c=0;t_c<t_currentNumberOfTiles;t_c=t_c+1){
					float t_w=C_TileBlockBelraVio.m_estimateWidth(t_tileHeightCalculated,t_puzzleData.m_mainWords.p_Get2(t_j).m_word.length());
					if(t_w>t_maxWordColumnWidth[t_i]){
						t_maxWordColumnWidth[t_i]=t_w;
					}
					t_j+=1;
				}
				t_columnsWidth+=t_maxWordColumnWidth[t_i]+t_border;
			}
			while(t_j<bb_std_langBelraVio.length(m_tileBlocks)){
				t_backRowWidth+=C_TileBlockBelraVio.m_estimateWidth(t_tileHeightCalculated,t_puzzleData.m_mainWords.p_Get2(t_j).m_word.length())+t_border;
				t_j+=1;
			}
			float t_widthRatio=1.0f;
			// If the wider of the column block and the back row exceeds the cap, the tile height
			// shrinks by the same ratio; e.g. a total of 1200 with a cap of 900 gives a ratio of
			// 0.75.
			float t_totalWidth=bb_mathBelraVio.g_Max2(t_columnsWidth,t_backRowWidth);
			if(t_totalWidth>t_maxRowWidth){
				t_widthRatio=t_maxRowWidth/t_totalWidth;
				t_tileHeightCalculated*=t_widthRatio;
			}
			// A layout is kept only if its tiles are strictly taller, and its column widths are
			// rescaled to the final height so the placement below uses matching widths.
			if(t_tileHeightCalculated>t_bestTileHeight){
				t_bestTileHeight=t_tileHeightCalculated;
				for(int t_i2=0;t_i2<t_numberOfLines;t_i2=t_i2+1){
					t_maxWordColumnWidth[t_i2]*=t_widthRatio;
				}
				t_maxWordLineWidth=t_maxWordColumnWidth;
				t_bestNumberOfLines=t_numberOfLines;
			}else{
				// When there is no improvement the row count reverts, so t_bestWordRows keeps the
				// row count of the best layout.
				t_wordRows=t_bestWordRows;
			}
			t_bestWordRows=t_wordRows;
			// Fewer than six words always use a single column.
			if(t_numberOfLines>=4 || bb_std_langBelraVio.length(m_tileBlocks)<6){
				break;
			}
		}
		// Centres the rows vertically by halving the height left over after tiles and gaps.
		float t_offsetYCalculated=(m_wordContainer.p_height()-(float)t_bestWordRows*t_bestTileHeight-(float)(t_bestWordRows-1)*t_borderHeight)*0.5f;
		float t_borderX=t_bestTileHeight*0.75f;
		int t_currentNumberOfTiles2=bb_std_langBelraVio.length(m_tileBlocks)/t_bestNumberOfLines;
		float t_currentX=0.0f;
		int t_j2=0;
		float t_posY=0.0f;
		for(int t_i3=0;t_i3<t_bestNumberOfLines;t_i3=t_i3+1){
			float t_posX=t_currentX+t_maxWordLineWidth[t_i3]*0.5f;
			for(int t_k=0;t_k<t_currentNumberOfTiles2;t_k=t_k+1){
				m_tileBlocks[t_j2]=(new C_TileBlockBelraVio()).m_TileBlock_new(t_bestTileHeight,t_puzzleData.m_mainWords.p_Get2(t_j2));
				m_wordContainer.p_addChild(m_tileBlocks[t_j2]);
				m_tileBlocks[t_j2].p_setAnchorPoint(0.5f,0.0f);
				t_posY=t_offsetYCalculated+(float)t_k*(t_bestTileHeight+t_borderHeight);
				m_tileBlocks[t_j2].p_setPosition(t_posX,t_posY);
				t_j2+=1;
			}
			// Grows the container width to this column's right edge, so after the last column it
			// spans the whole block and the back row can centre on it.
			m_wordContainer.p_setSize(t_maxWordLineWidth[t_i3]*0.5f+t_posX,m_wordContainer.p_height(),false,false);
			// The next column starts one gap after this column's right edge.
			t_currentX=t_posX+(t_maxWordLineWidth[t_i3]*0.5f+t_borderX);
		}
		C_NodeBelraVio2d t_backRow=(new C_NodeBelraVio2d()).m_Node2d_new();
		t_backRow.p_setSize(1.0f,t_bestTileHeight,true,true);
		float t_posX2=0.0f;
		while(t_j2<bb_std_langBelraVio.length(m_tileBlocks)){
			m_tileBlocks[t_j2]=(new C_TileBlockBelraVio()).m_TileBlock_new(t_bestTileHeight,t_puzzleData.m_mainWords.p_Get2(t_j2));
			t_backRow.p_addChild(m_tileBlocks[t_j2]);
			m_tileBlocks[t_j2].p_setAnchorPoint(0.0f,0.0f);
			m_tileBlocks[t_j2].p_setPosition(t_posX2,0.0f);
			t_backRow.p_setSize(m_tileBlocks[t_j2].p_right(),t_backRow.p_height(),false,false);
			t_posX2+=m_tileBlocks[t_j2].p_width()+t_borderX;
			t_j2+=1;
		}
		t_backRow.p_setAnchorPoint(0.5f,0.0f);
		// t_posY holds the y of the last column tile placed, so the back row sits one row gap
		// below it.
		t_backRow.p_setPosition(m_wordContainer.p_width()*0.5f,t_posY+t_bestTileHeight+t_borderHeight);
		m_wordContainer.p_addChild(t_backRow);
		// Only the count is refreshed here; the counter stays hidden until p_onWordSolved shows
		// it.
		m_extraWordCounter.p_setCount(C_DataBelraVio.m_getHiddenWordCount());
	}
	/**
	 * First takes the word from p_getWordWithRevealedLetters, then falls back to
	 * p_getRandomUnsolvedWord when that gives null. It reveals one letter, refreshes that word's
	 * tile and plays the hint sound, and returns null with no change when both lookups give null.
	 */
	public final C_WordDataBelraVio p_revealLetter2(){
		C_WordDataBelraVio t_result=m_puzzleData.p_getWordWithRevealedLetters();
		if(t_result==null){
			t_result=m_puzzleData.p_getRandomUnsolvedWord();
		}
		if(t_result!=null){
			t_result.p_revealNextLetter();
			m_tileBlocks[m_puzzleData.m_mainWords.p_IndexOf3(t_result)].p_updateLetterVisibility(false);
			bb_directorBelraVio.g_soundManager.p_playSound(bb_BelraVio.g_SOUND_FOR_HINT,-1,1.0f);
		}
		return t_result;
	}
	/**
	 * A solved main word refreshes its tile. A word found only in m_wordList updates and shows the
	 * extra-word counter. Any other word changes nothing.
	 */
	public final void p_onWordSolved(C_WordDataBelraVio t_word){
		int t_indexMain=m_puzzleData.m_mainWords.p_IndexOf3(t_word);
		if(t_indexMain>=0){
			m_tileBlocks[t_indexMain].p_updateLetterVisibility(true);
		}else{
			int t_indexExtra=m_puzzleData.m_wordList.p_IndexOf3(t_word);
			if(t_indexExtra>=0){
				m_extraWordCounter.p_setCount(C_DataBelraVio.m_getHiddenWordCount());
				m_extraWordCounter.p_show(true);
			}
		}
	}
	public final void p_onWrongWord(){
	}
	/**
	 * The word must be in m_mainWords, because its index is used directly; the result is the
	 * tile's fill delay plus 250 ms.
	 */
	public final int p_getFinalWordDelayMs(C_WordDataBelraVio t_word){
		return m_tileBlocks[m_puzzleData.m_mainWords.p_IndexOf3(t_word)].p_getFillDelay()+250;
	}
	public final void p_showExtraWordCounter(boolean t_visibility){
		m_extraWordCounter.p_show(t_visibility);
	}
}
