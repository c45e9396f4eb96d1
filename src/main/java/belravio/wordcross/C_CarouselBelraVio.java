package belravio.wordcross;

/**
 * A window onto a column of tiles stacked from the top (orientation 0, vertical, the only one
 * used). Dragging further than the director's scroll threshold scrolls it; a touch released
 * without scrolling reports the tile under it.
 */
class C_CarouselBelraVio extends C_NodeBelraVio2d{
	C_ICarouselBelraVioCallback m_callback=null;
	boolean m_clampScroll=false;
	C_NodeBelraVio2d m_content=null;
	C_ArrayList4BelraVio m_tiles=new C_ArrayList4BelraVio().m_ArrayList_new();
	boolean m_touching=false;
	boolean m_dragging=false;
	float m_touchStartY=0.0f;
	float m_scrollAtTouch=0.0f;
	public final C_CarouselBelraVio m_Carousel_new(int t_orientation,C_ICarouselBelraVioCallback t_callback,float t_width,float t_height,boolean t_clampScroll){
		super.m_Node2d_new();
		m_callback=t_callback;
		m_clampScroll=t_clampScroll;
		p_setSize(t_width,t_height,true,true);
		m_content=new C_NodeBelraVio2d().m_Node2d_new();
		m_content.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(m_content);
		return this;
	}
	public final void p_addTile(C_NodeBelraVio2d t_tile){
		t_tile.p_setAnchorPoint(0.0f,0.0f);
		t_tile.p_setPosition(0.0f,m_content.p_height());
		m_content.p_addChild(t_tile);
		m_content.p_setSize(bb_mathBelraVio.g_Max2(m_content.p_width(),t_tile.p_width()),m_content.p_height()+t_tile.p_height(),false,false);
		m_tiles.p_Add5(t_tile);
	}
	/**
	 * The content's top relative to the carousel's top; when clamped, the content always covers
	 * the window, e.g. from 0 down to height minus content height.
	 */
	public final void p_setScrollPosition(float t_pos){
		if(m_clampScroll){
			t_pos=bb_mathBelraVio.g_Clamp2(t_pos,bb_mathBelraVio.g_Min2(0.0f,p_height()-m_content.p_height()),0.0f);
		}
		m_content.p_setPosition(0.0f,t_pos);
	}
	/**
	 * True while a touch that started inside is being handled.
	 */
	public final boolean p_receiveInput(){
		float t_x=bb_inputBelraVio.g_TouchX(0);
		float t_y=bb_inputBelraVio.g_TouchY(0);
		if(bb_inputBelraVio.g_TouchHit(0)!=0){
			if(!p_containsPoint(t_x,t_y)){
				return false;
			}
			m_touching=true;
			m_dragging=false;
			m_touchStartY=t_y;
			m_scrollAtTouch=m_content.p_y();
		}
		if(!m_touching){
			return false;
		}
		if(!m_dragging && Math.abs(t_y-m_touchStartY)>bb_directorBelraVio.g_scrollThreshold){
			m_dragging=true;
		}
		if(m_dragging){
			p_setScrollPosition(m_scrollAtTouch+t_y-m_touchStartY);
		}
		if(bb_inputBelraVio.g_TouchDown(0)==0){
			m_touching=false;
			for(int t_i=0;t_i<m_tiles.p_Size() && !m_dragging;t_i=t_i+1){
				if(m_tiles.p_Get2(t_i).p_containsPoint(t_x,t_y)){
					m_callback.p_onCarouselTileTap(t_i,m_tiles.p_Get2(t_i),t_x,t_y);
					break;
				}
			}
		}
		return true;
	}
}
