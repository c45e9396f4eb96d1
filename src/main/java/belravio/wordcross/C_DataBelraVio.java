/*
 * Keeps the game's saved progress as one JSON object in shared preferences, stored as Base64 of
 * XOR-encoded text. Inside it, each language has a sub-object holding level unlocks and puzzle
 * progress. m_loadData must run first: it fills m_data, restores the chosen language and binds
 * m_langPack, which the level, puzzle and word methods read and write. Changes stay in memory
 * until m_saveData encodes and commits them. m_reloadPuzzles parses the current language's puzzle
 * file into m_puzzles, ten puzzles per level.
 */
package belravio.wordcross;

class C_DataBelraVio
{

	static int[] m_LEVEL_COUNT;
	static int m_PERIODIC_BONUS;
	static int m_PERIODIC_BONUS_FREQ;
	static int m_START_COINS;
	static int[] m_levelBonus;
	static C_JSONObjectBelraVio m_data;
	static int[] m_langActive;
	static C_JSONObjectBelraVio m_langPack;
	static int[] m_letterCost;
	static C_StringBelraVioMap6 m_puzzles;
	/**
	 * Returns the object under "lp_<id>" in m_data. On first request it creates an empty one and
	 * attaches it, so later writes into it are saved along with m_data.
	 */
	public static C_JSONObjectBelraVio m_getLangPack( int _id ){
		final String _code="lp_"+String.valueOf(_id);
		if( m_data.m_values.p_Contains( _code ) ){
			return bb_std_langBelraVio.as( C_JSONObjectBelraVio.class, m_data.p_GetItem( _code ) );
		}
		C_JSONObjectBelraVio _r=new C_JSONObjectBelraVio().m_JSONObject_new();
		m_data.p_AddItem( _code, _r );
		return _r;
	}
	public static C_JSONObjectBelraVio m_getLangPack2(){
		return m_getLangPack( bb_directorBelraVio.g_uiLanguageId );
	}
	public static void m_loadData(){
		String _str=bb_std_langBelraVio.fromChars( C_XORCipherBelraVio.m_decode( C_Base64BelraVio.m_decode( bb_directorBelraVio.g_sharedPreferences.p_GetItem2( "data","" ) ) ) );
		// If decoding gives no text, an empty object is parsed instead, so every getter falls back
		// to its default.
		if( _str.length()==0 ){
			_str="{}";
		}
		m_data=bb_std_langBelraVio.as( C_JSONObjectBelraVio.class, C_JSONDataBelraVio.m_ReadJSON( _str ) );
		// A missing "l" gives -1, meaning no language has been chosen yet; m_langPack then stays
		// unset until m_setLanguage runs.
		bb_directorBelraVio.g_uiLanguageId=m_data.p_GetItem3( "l",-1 );
		if( bb_directorBelraVio.g_uiLanguageId>=0 ){
			m_langPack=m_getLangPack2();
		}
	}
	public static C_JSONObjectBelraVio m_getPuzzleProgress( String _id ){
		final String _code="p_"+_id;
		// Returns null when the puzzle has no stored progress; it needs m_langPack to be bound
		// already.
		if( m_langPack.m_values.p_Contains( _code ) ){
			return bb_std_langBelraVio.as( C_JSONObjectBelraVio.class, m_langPack.p_GetItem( _code ) );
		}
		return null;
	}
	public static void m_reloadPuzzles(){
		String _t="";
		// Ids outside m_langActive, or whose flag is 0, only print an error and leave m_puzzles
		// and the level count unchanged.
		if( bb_directorBelraVio.g_uiLanguageId<0 || bb_directorBelraVio.g_uiLanguageId>=bb_std_langBelraVio.length( m_langActive ) || m_langActive[bb_directorBelraVio.g_uiLanguageId]==0 ){
			bb_std_langBelraVio.print( "ERROR: no data for language id "+String.valueOf( bb_directorBelraVio.g_uiLanguageId ) );
		}else{
			m_puzzles.p_Clear();
			String _key="puzzle-key-placeholder";
			// puzzle file: base64 of XOR-encrypted UTF-8 text
			String _raw=bb_appBelraVio.g_LoadString( "puzzles/"+bb_directorBelraVio.g_uiLanguageCode( true )+".txt" );
			int[] _bytes=C_Base64BelraVio.m_decode( _raw );
			_bytes=C_XORCipherBelraVio.m_decode2( _bytes,_key );
			_bytes=C_UTF8BelraVio.m_decode( _bytes );
			_raw=bb_std_langBelraVio.fromChars( _bytes );
			String[] _data=bb_std_langBelraVio.split( _raw,"\n" );
			// Ids count from 1 over non-blank lines only, so blank lines leave no gaps. A line
			// "a:b" keeps "b", while a line with no colon or with two or more colons keeps its
			// first field.
			int _cnt=1;
			for( int _i=0;_i<bb_std_langBelraVio.length( _data );_i=_i+1 ){
				_t=_data[_i].trim();
				if( _t.length()!=0 ){
					String[] _o=bb_std_langBelraVio.split( _t,":" );
					_t=_o[0];
					if( bb_std_langBelraVio.length( _o )==2 ){
						_t=_o[1];
					}
					m_puzzles.p_Set9( String.valueOf( _cnt ),new C_PuzzleBelraVioData().m_PuzzleData_new( String.valueOf( _cnt ),_t ) );
					_cnt+=1;
				}
			}
			// The level count is the puzzle count divided by ten, rounded down; for example, 95
			// puzzles give 9.
			m_LEVEL_COUNT[bb_directorBelraVio.g_uiLanguageId]=m_puzzles.p_Count()/10;
		}
	}
	public static int m_getLevelStatus( int _level,C_JSONObjectBelraVio _pack ){
		// Level 0 always reports 1 (unlocked). Other levels read "l_<level>" from the pack and
		// default to 0.
		if( _level==0 ){
			return 1;
		}
		return _pack.p_GetItem3( "l_"+String.valueOf( _level ),0 );
	}
	public static int m_getLevelStatus2( int _level ){
		return m_getLevelStatus( _level,m_langPack );
	}
	public static C_DateBelraVio m_getBonusAlarm(){
		String _raw=m_data.p_GetItem2( "b","" );
		C_DateBelraVio _r=null;
		if( _raw.length()>0 ){
			_r=new C_DateBelraVio().m_Date_new3( _raw );
		}
		return _r;
	}
	public static boolean m_setNextBonusAlarm(){
		// Notification ids 0 to 4 are cancelled before anything else, so a disabled bonus also
		// clears any that are pending.
		for( int _i=0;_i<5;_i=_i+1 ){
			bb_BelraVio.g_localNotifications.cancelNotification( _i );
		}
		// With no bonus amount, no frequency or no language, the stored alarm "b" is dropped and
		// false is returned.
		if( C_DataBelraVio.m_PERIODIC_BONUS_FREQ<=0 || C_DataBelraVio.m_PERIODIC_BONUS<=0 || bb_directorBelraVio.g_uiLanguageId<0 ){
			if( m_data.m_values.p_Contains( "b" ) ){
				m_data.p_RemoveItem( "b" );
			}
			return false;
		}
		final C_DateBelraVio _dt=new C_DateBelraVio().m_Date_new2( bb_appBelraVio.g_GetDate2() );
		// The frequency goes into the hours slot of p_shiftBy, so a frequency of 30 moves the
		// alarm 1 day and 6 hours ahead.
		_dt.p_shiftBy( 0,C_DataBelraVio.m_PERIODIC_BONUS_FREQ,0,0 );
		m_data.p_AddPrim4( "b",_dt.p_toISOString() );
		for( int _i=0;_i<5;_i=_i+1 ){
			// Five notifications are scheduled at 1 to 5 times the frequency; for example, a
			// frequency of 6 gives 6, 12, 18, 24 and 30.
			bb_BelraVio.g_localNotifications.setNotification( _i,0,C_DataBelraVio.m_PERIODIC_BONUS_FREQ*(_i+1),0,0,C_TextManagerBelraVio.m_notificationTitle[bb_directorBelraVio.g_uiLanguageId],C_TextManagerBelraVio.m_notificationMessage[bb_directorBelraVio.g_uiLanguageId],true );
		}
		return true;
	}
	public static void m_saveData(){
		// Reverses m_loadData: the JSON text becomes chars, is XOR-encoded, then Base64-encoded,
		// and is committed at once.
		bb_directorBelraVio.g_sharedPreferences.p_AddPrim4( "data",C_Base64BelraVio.m_encode( C_XORCipherBelraVio.m_encode2( bb_std_langBelraVio.toChars( m_data.p_ToJSONString() ) ) ) );
		bb_directorBelraVio.g_sharedPreferences.p_commit();
	}
	public static void m_setFirstBonusAlarm(){
		// It schedules only when no alarm is stored and saves only if scheduling succeeded, so an
		// existing alarm is never pushed later.
		if( m_getBonusAlarm()==null && m_setNextBonusAlarm() ){
			m_saveData();
		}
	}
	public static void m_setLanguage( int _id ){
		if( _id<0 || _id>=bb_std_langBelraVio.length( m_langActive ) || m_langActive[_id]==0 ){
			return;
		}
		bb_directorBelraVio.g_uiLanguageId=_id;
		m_data.p_AddPrim2( "l",_id );
		m_langPack=m_getLangPack2();
		m_setFirstBonusAlarm();
	}
	public static int m_getCoinCount(){
		// Until the first change, the total is m_START_COINS.
		return m_data.p_GetItem3( "c",m_START_COINS );
	}
	public static void m_addCoins( int _diff ){
		// Stores the sum, so the first call also writes the starting amount into the save.
		m_data.p_AddPrim2( "c",m_getCoinCount()+_diff );
	}
	public static int m_getLetterCost( int _index ){
		// Indexes past the end reuse the last cost; for example, with 3 costs, index 7 reads
		// m_letterCost[2].
		return m_letterCost[bb_mathBelraVio.g_Min( _index,bb_std_langBelraVio.length( m_letterCost )-1 )];
	}
	public static String m_getPuzzleId( int _level,int _idx ){
		// Ten puzzles per level with ids starting at 1: level 2, index 3 gives "24". This matches
		// the numbering in m_reloadPuzzles.
		return String.valueOf( _level*10+_idx+1 );
	}
	public static C_ArrayList13BelraVio m_getAllPuzzlesForLevel( int _level,boolean _reset ){
		final C_ArrayList13BelraVio _r=new C_ArrayList13BelraVio().m_ArrayList_new();
		for( int _i=0;_i<10;_i=_i+1 ){
			final C_PuzzleBelraVioData _p=m_puzzles.p_Get( m_getPuzzleId( _level,_i ) );
			// Without _reset, only unsolved puzzles are returned; with _reset, all ten are
			// returned and their solved flags are cleared. All ten ids must exist in m_puzzles.
			if( !_p.p_isSolved() || _reset ){
				_r.p_Add12( _p );
			}
			if( _reset ){
				_p.p_clearSolvedStatus();
			}
		}
		return _r;
	}
	public static int m_getDoneCount( int _level ){
		// A level whose status is 0 returns 0 without reading any puzzle progress.
		if( m_getLevelStatus2( _level )==0 ){
			return 0;
		}
		int _r=0;
		for( int _i=0;_i<10;_i=_i+1 ){
			final C_JSONObjectBelraVio _ps=m_getPuzzleProgress( m_getPuzzleId( _level,_i ) );
			if( _ps!=null ){
				if( _ps.p_GetItem3( "s",0 )==1 ){
					_r+=1;
				}
			}
		}
		return _r;
	}
	public static int m_getHiddenWordCount(){
		return m_data.p_GetItem3( "h",0 );
	}
	public static boolean m_unlockLevel( int _level ){
		// Returns false when the level is already 1, which always holds for level 0. Otherwise it
		// marks the level in memory only.
		if( m_getLevelStatus2( _level )==1 ){
			return false;
		}
		m_langPack.p_AddPrim2( "l_"+String.valueOf( _level ),1 );
		return true;
	}
	public static void m_markPuzzleAsSolved( String _puzzleId,int _num_words ){
		C_JSONObjectBelraVio _data=m_getPuzzleProgress( _puzzleId );
		if( _data==null ){
			_data=new C_JSONObjectBelraVio().m_JSONObject_new();
		}
		_data.p_AddPrim2( "s",1 );
		// Once the whole puzzle is solved, per-word entries with ids 0 to _num_words-1 are
		// removed; entries with other ids stay.
		for( int _i=0;_i<_num_words;_i=_i+1 ){
			_data.p_RemoveItem( "s"+String.valueOf( _i ) );
			_data.p_RemoveItem( "o"+String.valueOf( _i ) );
		}
		m_langPack.p_AddItem( "p_"+_puzzleId,_data );
	}
	public static void m_updateWordStatus( String _puzzleId,String _word_id,int _solved,int[] _letterStatus ){
		C_JSONObjectBelraVio _data=m_getPuzzleProgress( _puzzleId );
		if( _data==null ){
			_data=new C_JSONObjectBelraVio().m_JSONObject_new();
		}
		if( _solved==1 ){
			_data.p_AddPrim2( "s"+_word_id,_solved );
		}
		// An unsolved word stores the indices where _letterStatus is 1, e.g. {0,1,1} gives [1,2].
		// Solving it or an empty _letterStatus removes "o<id>". An existing "s<id>" is never cleared
		// here.
		if( _solved==1 || bb_std_langBelraVio.length( _letterStatus )==0 ){
			_data.p_RemoveItem( "o"+_word_id );
		}else{
			C_JSONArrayBelraVio _list=new C_JSONArrayBelraVio().m_JSONArray_new();
			for( int _i=0;_i<bb_std_langBelraVio.length( _letterStatus );_i=_i+1 ){
				if( _letterStatus[_i]==1 ){
					_list.p_AddPrim6( _i );
				}
			}
			_data.p_AddItem( "o"+_word_id,_list );
		}
		m_langPack.p_AddItem( "p_"+_puzzleId,_data );
	}
	public static void m_setHiddenWordCount( int _n ){
		m_data.p_AddPrim2( "h",_n );
	}
	public static void m_applyHiddenWordBonus(){
		// Each full set of 5 hidden words becomes 5 coins and the remainder is kept; for example,
		// 12 gives 10 coins and leaves 2.
		for( ;m_getHiddenWordCount()>=5; ){
			m_setHiddenWordCount( m_getHiddenWordCount()-5 );
			m_addCoins( 5 );
		}
	}
	public static boolean m_hasRated(){
		return m_data.p_GetItem5( "r",false );
	}
	public static void m_setRated( boolean _v ){
		m_data.p_AddPrim( "r",_v );
	}
}
