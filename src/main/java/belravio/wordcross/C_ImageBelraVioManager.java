package belravio.wordcross;

/**
 * Loads each image once and hands out the cached one; also holds the game's colours.
 */
class C_ImageBelraVioManager{
	static final int[] m_COLOR_PUZZLE_SCENE_TEXT=new int[]{31,59,115};
	static final int[] m_COLOR_EXTRA_WORD_LABEL_SHADOW=new int[]{20,30,60};
	static final int[] m_COLOR_EXTRA_WORD_COUNTER_TEXT=new int[]{90,50,0};
	static final int[] m_COLOR_DIALOG_HEADER_TEXT=new int[]{255,240,200};
	static final int[] m_COLOR_DIALOG_BG=new int[]{250,244,230};
	static final int[] m_COLOR_DLG_TEXT=new int[]{60,60,80};
	static final int[] m_COLOR_SLIDER_GROOVE_SHADE=new int[]{150,150,160};
	static final int[] m_COLOR_TILE_FREE=new int[]{250,250,250};
	static final int[] m_COLOR_TILE_USED=new int[]{255,160,40};
	static final int[] m_COLOR_WORD_TILE_EMPTY=new int[]{190,205,230};
	static final int[] m_COLOR_LETTER=new int[]{40,40,60};
	C_StringBelraVioMap7 m_cache=new C_StringBelraVioMap7().m_StringMap_new();
	public final C_ImageBelraVioManager m_ImageManager_new(){
		return this;
	}
	/**
	 * The image is cached under the path with t_variant appended, which every caller gives as "".
	 */
	public final C_ImageBelraVio p_getCached(String t_path,String t_variant,int t_frames,int t_flags){
		String t_key=t_path+t_variant;
		C_ImageBelraVio t_image=m_cache.p_Get(t_key);
		if(t_image==null){
			t_image=bb_graphicsBelraVio.g_LoadImage(t_key,t_frames,t_flags);
			m_cache.p_Set(t_key,t_image);
		}
		return t_image;
	}
}
