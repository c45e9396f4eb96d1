package belravio.wordcross;

/**
 * Game texts by language id, like C_UITextBelraVio.
 */
class C_TextManagerBelraVio{
	static final String[] m_extraWord=new String[]{"Extra words","","Доп. слова","","","Extra-Wörter","","额外单词","ボーナス単語","추가 단어"};
	/**
	 * Button captions; index 2 is the shuffle button, the only one shown.
	 */
	static final String[][] m_hbBigText=new String[][]{
		{"","","SHUFFLE"},{},{"","","ПЕРЕМЕШАТЬ"},{},{},{"","","MISCHEN"},{},{"","","打乱"},{"","","シャッフル"},{"","","섞기"}};
	static final String[] m_notificationTitle=new String[]{"Free coins!","","Бесплатные монеты!","","","Gratis-Münzen!","","免费金币！","無料コイン！","무료 코인!"};
	static final String[] m_notificationMessage=new String[]{"Your bonus coins are waiting.","","Ваши бонусные монеты ждут.","","","Deine Bonusmünzen warten.","","你的奖励金币在等你。","ボーナスコインが待っています。","보너스 코인이 기다리고 있어요."};
}
