/*
 * Holds one puzzle word and its progress: m_letterStatus has one entry per character, 1 for
 * revealed and 0 for hidden, and m_status is 1 once the word is solved. Revealing letters through
 * p_revealLetter or p_revealNextLetter marks the word solved as soon as every entry is 1, while
 * p_clearSolvedStatus resets both.
 */
package belravio.wordcross;

class C_WordDataBelraVio implements C_IComparableBelraVio{
	String m_id="";
	boolean m_isExtraWord=false;
	int[] m_letterStatus=bb_std_langBelraVio.emptyIntArray;
	int m_status=0;
	String m_word="";
	/**
	 * t_rl lists the revealed letter indices; e.g. CAT with t_rl holding 0 and 2 gives [1,0,1]. A
	 * null t_rl leaves every letter hidden.
	 */
	public final C_WordDataBelraVio m_WordData_new(String t_id,String t_word,int t_status,boolean t_isExtra,C_JSONArrayBelraVio t_rl){
		m_id=t_id;
		m_word=t_word;
		m_status=t_status;
		m_isExtraWord=t_isExtra;
		m_letterStatus=new int[t_word.length()];
		if(t_rl!=null){
			for(int t_i=0;t_i<bb_std_langBelraVio.length(m_letterStatus);t_i=t_i+1){
				if(t_rl.p_Contains3(t_i)){
					m_letterStatus[t_i]=1;
				}else{
					m_letterStatus[t_i]=0;
				}
			}
		}
		return this;
	}
	@Override
	public final int p_Compare4(Object t_other){
		C_WordDataBelraVio t_o=bb_std_langBelraVio.as(C_WordDataBelraVio.class,t_other);
		if(t_o!=null){
			return m_word.length()-t_o.m_word.length();
		}
		return 0;
	}
	public final boolean p_isSolved(){
		return m_status==1;
	}
	public final void p_clearSolvedStatus(){
		m_status=0;
		for(int t_i=0;t_i<bb_std_langBelraVio.length(m_letterStatus);t_i=t_i+1){
			m_letterStatus[t_i]=0;
		}
	}
	public final int p_revealedLetterCount(){
		int t_revealedCount=0;
		for(int t_i=0;t_i<bb_std_langBelraVio.length(m_letterStatus);t_i=t_i+1){
			if(m_letterStatus[t_i]==1){
				t_revealedCount+=1;
			}
		}
		return t_revealedCount;
	}
	public final void p_revealLetter(int t_letterIndex){
		m_letterStatus[t_letterIndex]=1;
		boolean t_allRevealed=true;
		for(int t_i=0;t_i<bb_std_langBelraVio.length(m_letterStatus);t_i=t_i+1){
			if(m_letterStatus[t_i]!=1){
				t_allRevealed=false;
				break;
			}
		}
		if(t_allRevealed){
			m_status=1;
		}
	}
	/**
	 * Reveals the leftmost hidden letter and does nothing on a fully revealed word; e.g. [1,0,1]
	 * reveals index 1 and the word becomes solved.
	 */
	public final void p_revealNextLetter(){
		for(int t_i=0;t_i<bb_std_langBelraVio.length(m_letterStatus);t_i=t_i+1){
			if(m_letterStatus[t_i]!=1){
				p_revealLetter(t_i);
				return;
			}
		}
	}
	public final C_WordDataBelraVio m_WordData_new2(){
		return this;
	}
}
