/*
 * A fixed-size strip that draws a shelf image scaled to its height and shows one line of bold text
 * centred on it, which p_setText2 replaces.
 */
package belravio.wordcross;

class C_ShelfAreaBelraVio extends C_NodeBelraVio2d{
	C_LabelBelraVio m_wordLabel;
	C_ShelfAreaBelraVio(){
		m_wordLabel=null;
	}
	public final C_ShelfAreaBelraVio m_ShelfArea_new(float t_width,float t_height){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		C_SpriteBelraVio t_shelf=(new C_SpriteBelraVio()).m_Sprite_new(bb_directorBelraVio.g_imagePool.p_getCached("images/shelf.png","",1,C_ImageBelraVio.m_DefaultFlags));
		t_shelf.p_resizeBy2(t_height/t_shelf.p_height(),true,true);
		// The shelf is kept at least 110% of the area width so it overhangs both sides; e.g. a
		// width of 200 needs at least 220, and a narrower scaled image is widened without changing
		// its height.
		if(t_shelf.p_width()<t_width*1.1f){
			t_shelf.p_setSize(t_width*1.1f,t_shelf.p_height(),true,true);
		}
		t_shelf.p_setAnchorPoint(0.5f,0.0f);
		t_shelf.p_setPosition(t_width*0.5f,0.0f);
		p_addChild(t_shelf);
		m_wordLabel=(new C_LabelBelraVio()).m_Label_new("",bb_uigraphicsBelraVio.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		// Scales the label so its height is 80% of the area height, measured on the empty text it
		// starts with.
		m_wordLabel.p_resizeBy2(t_height*0.8f/m_wordLabel.p_height(),true,true);
		m_wordLabel.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(m_wordLabel);
		return this;
	}
	public final C_ShelfAreaBelraVio m_ShelfArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Requires m_ShelfArea_new, because m_ShelfArea_new2 leaves m_wordLabel null.
	 */
	public final void p_setText2(String t_text){
		m_wordLabel.p_setText(t_text,"");
	}
}
