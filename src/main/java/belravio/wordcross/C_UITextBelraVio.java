/*
 * Stores each interface string as an array indexed by language id. Callers pick an entry with the
 * current interface language id. The empty strings and arrays sit at ids 1, 3, 4 and 6, the
 * languages flagged inactive in the init routine.
 */
package belravio.wordcross;

/**
 * Interface texts by language id (0 en, 1 fr, 2 ru, 3 es, 4 it, 5 de, 6 pt, 7 zh, 8 ja, 9 ko);
 * the inactive languages have none.
 */
class C_UITextBelraVio{
	static final String[] m_bonus=new String[]{"Bonus","","Бонус","","","Bonus","","奖励","ボーナス","보너스"};
	/**
	 * Each active language has four praise phrases. The inactive ones have empty arrays, so
	 * indexing a phrase there throws ArrayIndexOutOfBoundsException.
	 */
	static final String[][] m_bravoText=new String[][]{
		{"Great!","Well done!","Excellent!","Bravo!"},{},
		{"Отлично!","Молодец!","Превосходно!","Браво!"},{},{},
		{"Super!","Gut gemacht!","Ausgezeichnet!","Bravo!"},{},
		{"太棒了！","做得好！","优秀！","好极了！"},
		{"すごい！","よくできました！","すばらしい！","ブラボー！"},
		{"대단해요!","잘했어요!","훌륭해요!","브라보!"}};
	static final String[] m_hint=new String[]{"Hint","","Подсказка","","","Tipp","","提示","ヒント","힌트"};
	static final String[] m_settings=new String[]{"Settings","","Настройки","","","Einstellungen","","设置","設定","설정"};
	static final String[] m_soundVolume=new String[]{"Sound volume","","Громкость звуков","","","Lautstärke Töne","","音效音量","効果音の音量","효과음 음량"};
	static final String[] m_musicVolume=new String[]{"Music volume","","Громкость музыки","","","Lautstärke Musik","","音乐音量","音楽の音量","음악 음량"};
	static final String[] m_nextLevelUnlocked=new String[]{"Next level unlocked!","","Следующий уровень открыт!","","","Nächstes Level frei!","","下一关已解锁！","次のレベルが解放！","다음 레벨이 열렸어요!"};
}
