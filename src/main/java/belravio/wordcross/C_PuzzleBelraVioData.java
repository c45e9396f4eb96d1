/*
 * Turns a comma-separated word list into word entries for one puzzle. It restores each word's
 * status and letter status from saved progress under the keys "s<n>" and "o<n>", where n is the
 * word's position in the list. Words ending in "*" are main words and the rest are bonus words.
 * The root word is the first main word as long as the longest entry. Only main words decide
 * whether the puzzle is solved; that result is cached in m_status and written back through
 * C_DataBelraVio.
 */
package belravio.wordcross;

class C_PuzzleBelraVioData {
	String m_id="";
	C_ArrayList9BelraVio m_mainWords=(new C_ArrayList9BelraVio()).m_ArrayList_new();
	C_WordDataBelraVio m_rootWord=null;
	int m_status=0;
	C_ArrayList9BelraVio m_wordList=(new C_ArrayList9BelraVio()).m_ArrayList_new();
	public final C_PuzzleBelraVioData m_PuzzleData_new( String t_id,String t_wl ){
		this.m_id=t_id;
		int t_maxLen=0;
		// Progress is null for a puzzle with no saved data, and then every status stays 0.
		C_JSONObjectBelraVio t_pdata=C_DataBelraVio.m_getPuzzleProgress(t_id);
		if(t_pdata!=null){
			this.m_status=t_pdata.p_GetItem3("s",0);
		}
		String[] t_words=bb_std_langBelraVio.split(t_wl,",");
		for(int t_i=0;t_i<bb_std_langBelraVio.length(t_words);t_i=t_i+1){
			// Each entry is trimmed and uppercased; the extra flag is true only when the UI
			// language id is 5.
			t_words[t_i]=bb_utilitiesBelraVio.g_toUpperWithEszett(t_words[t_i].trim(),bb_directorBelraVio.g_uiLanguageId==5);
			String t_w=t_words[t_i];
			// the trailing "*" marker does not count towards the word length
			if(t_w.endsWith("*")){
				if(t_maxLen<t_w.length()-1){
					t_maxLen=t_w.length()-1;
				}
			}else{
				if(t_maxLen<t_w.length()){
					t_maxLen=t_w.length();
				}
			}
		}
		// The counter advances for every split entry, including empty ones that are skipped. This
		// keeps ids and progress keys tied to list positions: "CAT*,,ACT" yields ids 0 and 2.
		int t_nr=0;
		for(int t_j=0;t_j<bb_std_langBelraVio.length(t_words);t_j=t_j+1){
			String t_w2=t_words[t_j];
			if(t_w2.length()>0){
				// words marked with "*" are the main words of the puzzle
				boolean t_isBonus=true;
				if(t_w2.endsWith("*")){
					t_w2=bb_std_langBelraVio.slice(t_w2,0,t_w2.length()-1);
					t_isBonus=false;
				}
				int t_wStatus=0;
				C_JSONArrayBelraVio t_lStatus=null;
				if(t_pdata!=null){
					t_wStatus=t_pdata.p_GetItem3("s"+t_nr,0);
					String t_oName="o"+t_nr;
					if(t_pdata.m_values.p_Contains(t_oName)){
						t_lStatus=bb_std_langBelraVio.as(C_JSONArrayBelraVio.class,t_pdata.p_GetItem(t_oName));
					}
				}
				C_WordDataBelraVio t_wdata=(new C_WordDataBelraVio()).m_WordData_new(String.valueOf(t_nr),t_w2,t_wStatus,t_isBonus,t_lStatus);
				if(!t_isBonus){
					// The maximum length was taken over bonus words too, so if only a bonus word
					// has that length, no root is chosen and the error below is raised.
					if(this.m_rootWord==null){
						if(t_w2.length()==t_maxLen){
							this.m_rootWord=t_wdata;
						}
					}
				}
				this.m_wordList.p_Add10(t_wdata);
				if(!t_isBonus){
					this.m_mainWords.p_Add10(t_wdata);
				}
			}
			t_nr+=1;
		}
		if(this.m_rootWord==null){
			bb_std_langBelraVio.error("ERROR at ("+t_id+"): no root word");
		}
		this.m_mainWords.p_Sort(false,null);
		return this;
	}
	public final C_PuzzleBelraVioData m_PuzzleData_new2(){
		return this;
	}
	/**
	 * Once all main words are solved, status 1 is stored and returned from then on until
	 * p_clearSolvedStatus. Bonus words do not count, and a puzzle with no main words counts as
	 * solved.
	 */
	public final boolean p_isSolved(){
		if(this.m_status==1){
			return true;
		}
		int t_i=0;
		while(t_i<this.m_mainWords.p_Size()){
			C_WordDataBelraVio t_w=this.m_mainWords.p_Get2(t_i);
			if(!t_w.p_isSolved()){
				return false;
			}
			t_i+=1;
		}
		this.m_status=1;
		return true;
	}
	public final void p_clearSolvedStatus(){
		this.m_status=0;
		int t_i=0;
		while(t_i<this.m_wordList.p_Size()){
			C_WordDataBelraVio t_w=this.m_wordList.p_Get2(t_i);
			t_w.p_clearSolvedStatus();
			t_i+=1;
		}
	}
	/**
	 * Picks uniformly among unsolved main words by truncating a random float below the list size.
	 * It returns null when all main words are solved.
	 */
	public final C_WordDataBelraVio p_getRandomUnsolvedWord(){
		C_ArrayList9BelraVio t_wlist=(new C_ArrayList9BelraVio()).m_ArrayList_new();
		int t_i=0;
		while(t_i<this.m_mainWords.p_Size()){
			C_WordDataBelraVio t_w=this.m_mainWords.p_Get2(t_i);
			if(!t_w.p_isSolved()){
				t_wlist.p_Add10(t_w);
			}
			t_i+=1;
		}
		if(t_wlist.p_Size()>0){
			return t_wlist.p_Get2((int)(bb_randomBelraVio.g_Rnd3((float)(t_wlist.p_Size()))));
		}
		return null;
	}
	/**
	 * Returns the first unsolved main word, in sorted order, that already has at least one
	 * revealed letter.
	 */
	public final C_WordDataBelraVio p_getWordWithRevealedLetters(){
		int t_i=0;
		while(t_i<this.m_mainWords.p_Size()){
			C_WordDataBelraVio t_w=this.m_mainWords.p_Get2(t_i);
			if(!t_w.p_isSolved()){
				if(t_w.p_revealedLetterCount()>0){
					return t_w;
				}
			}
			t_i+=1;
		}
		return null;
	}
	/**
	 * A solved puzzle is recorded as a whole with its total word count. Otherwise only the given
	 * word's status and letter status are stored, so a word must be passed in that case. The flag
	 * decides whether the data is also written out now.
	 */
	public final void p_save2( C_WordDataBelraVio t_updateWord,boolean t_saveFile ){
		if(this.p_isSolved()){
			C_DataBelraVio.m_markPuzzleAsSolved(this.m_id,this.m_wordList.p_Size());
		}else{
			C_DataBelraVio.m_updateWordStatus(this.m_id,t_updateWord.m_id,t_updateWord.m_status,t_updateWord.m_letterStatus);
		}
		if(t_saveFile){
			C_DataBelraVio.m_saveData();
		}
	}
	/**
	 * Returns the first exact string match. Solved matches are passed over unless includeSolved is
	 * set.
	 */
	public final C_WordDataBelraVio p_getMatchFor( String t_wrd,boolean t_includeSolved ){
		int t_i=0;
		while(t_i<this.m_wordList.p_Size()){
			C_WordDataBelraVio t_w=this.m_wordList.p_Get2(t_i);
			if(t_w.m_word.compareTo(t_wrd)==0){
				if(!t_w.p_isSolved() || t_includeSolved){
					return t_w;
				}
			}
			t_i+=1;
		}
		return null;
	}
}
