/*
 * A labelled side button in one of four kinds chosen by type 0 to 3, each pairing an icon with a
 * text label. It reports a tap when touch 0 lands inside a computed hit area. Screens wider than a
 * 0.74 width-to-height ratio put the icon and label on a translucent oval, and other screens stack
 * the icon above a label at the bottom edge. Type 1 shows the hint cost as a coin count, which
 * p_setHintCostFor refreshes.
 */
package belravio.wordcross;

class C_SideBelraVioButton extends C_NodeBelraVio2d implements C_IUserInputBelraVioReceiver{
	C_NodeBelraVio2d m_hitTestArea;
	C_SpriteBelraVio m_icon;
	int m_type;
	C_SideBelraVioButton(){
		m_hitTestArea=null;
		m_icon=null;
		m_type=0;
	}
	/**
	 * Only type 1 shows a cost. Its m_icon must be a C_CoinCountBelraVioButton.
	 */
	public final void p_setHintCostFor(int t_levelIdx){
		if(m_type==1){
			bb_std_langBelraVio.as(C_CoinCountBelraVioButton.class,m_icon).p_setCoinCount(String.valueOf(C_DataBelraVio.m_getLetterCost(t_levelIdx)));
		}
	}
	public final C_SideBelraVioButton m_SideButton_new(int t_type,float t_width,float t_height){
		super.m_Node2d_new();
		m_type=t_type;
		p_setSize(t_width,t_height,true,true);
		// wider screens place icon and label side by side on an oval background
		boolean t_sideBySide=(float)(bb_appBelraVio.g_DeviceWidth())/(float)(bb_appBelraVio.g_DeviceHeight())>0.74f;
		C_LabelBelraVio t_label=(new C_LabelBelraVio()).m_Label_new("",bb_uigraphicsBelraVio.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		p_addChild(t_label);
		if(t_type==0){
			m_icon=(new C_SpriteBelraVio()).m_Sprite_new(bb_directorBelraVio.g_imagePool.p_getCached("images/placeholder_white.png","",1,C_ImageBelraVio.m_DefaultFlags));
			C_SpriteBelraVio t_icon=(new C_SpriteBelraVio()).m_Sprite_new(bb_directorBelraVio.g_imagePool.p_getCached("images/icon_shuffle.png","",1,C_ImageBelraVio.m_DefaultFlags));
			// The inner image is scaled to 55% of the white placeholder's width, centred on it and
			// tinted with the puzzle text colour; types 2 and 3 repeat this with other images.
			t_icon.p_resizeBy2(m_icon.p_width()*0.55f/t_icon.p_width(),true,true);
			t_icon.p_setPosition(m_icon.p_width()*0.5f,m_icon.p_height()*0.5f);
			t_icon.p_setColor2(C_ImageBelraVioManager.m_COLOR_PUZZLE_SCENE_TEXT);
			m_icon.p_addChild(t_icon);
			t_label.p_setText(C_TextManagerBelraVio.m_hbBigText[bb_directorBelraVio.g_uiLanguageId][2],"");
		}else{
			if(t_type==1){
				// Type 1 uses a coin-count button as its icon and sets the cost for level 0 at
				// once.
				m_icon=(new C_CoinCountBelraVioButton()).m_CoinCountButton_new(100.0f);
				t_label.p_setText(C_UITextBelraVio.m_hint[bb_directorBelraVio.g_uiLanguageId].toUpperCase(),"");
				p_setHintCostFor(0);
			}else{
				if(t_type==2){
					m_icon=(new C_SpriteBelraVio()).m_Sprite_new(bb_directorBelraVio.g_imagePool.p_getCached("images/placeholder_white.png","",1,C_ImageBelraVio.m_DefaultFlags));
					C_SpriteBelraVio t_icon2=(new C_SpriteBelraVio()).m_Sprite_new(bb_directorBelraVio.g_imagePool.p_getCached("images/freead.png","",1,C_ImageBelraVio.m_DefaultFlags));
					t_icon2.p_resizeBy2(m_icon.p_width()*0.55f/t_icon2.p_width(),true,true);
					t_icon2.p_setPosition(m_icon.p_width()*0.5f,m_icon.p_height()*0.5f);
					t_icon2.p_setColor2(C_ImageBelraVioManager.m_COLOR_PUZZLE_SCENE_TEXT);
					m_icon.p_addChild(t_icon2);
					t_label.p_setText("FREE COINS","");
				}else{
					if(t_type==3){
						m_icon=(new C_SpriteBelraVio()).m_Sprite_new(bb_directorBelraVio.g_imagePool.p_getCached("images/placeholder_white.png","",1,C_ImageBelraVio.m_DefaultFlags));
						C_SpriteBelraVio t_icon3=(new C_SpriteBelraVio()).m_Sprite_new(bb_directorBelraVio.g_imagePool.p_getCached("images/star_particle.png","",1,C_ImageBelraVio.m_DefaultFlags));
						t_icon3.p_resizeBy2(m_icon.p_width()*0.55f/t_icon3.p_width(),true,true);
						t_icon3.p_setPosition(m_icon.p_width()*0.5f,m_icon.p_height()*0.5f);
						t_icon3.p_setColor2(C_ImageBelraVioManager.m_COLOR_PUZZLE_SCENE_TEXT);
						m_icon.p_addChild(t_icon3);
						t_label.p_setText("RATE","");
					}
				}
			}
		}
		p_addChild(m_icon);
		m_hitTestArea=(new C_NodeBelraVio2d()).m_Node2d_new();
		p_addChild(m_hitTestArea);
		if(t_sideBySide){
			C_NodeBelraVio2d t_oval=(new C_SpriteBelraVio()).m_Sprite_new(bb_directorBelraVio.g_imagePool.p_getCached("images/bg_oval_embossed.png","",1,C_ImageBelraVio.m_DefaultFlags));
			// The oval takes the smaller of the scales that fit 80% of the height and 75% of the
			// width; e.g. a 400 by 100 button with a 200 by 100 image gets min(0.8, 1.5)=0.8,
			// giving an oval of 160 by 80.
			t_oval.p_resizeBy2(bb_mathBelraVio.g_Min2(0.8f*t_height/t_oval.p_height(),0.75f*t_width/t_oval.p_width()),true,true);
			t_oval.p_setPosition(t_width*0.5f,t_height*0.5f);
			t_oval.p_setAlpha(0.25f,true);
			p_addChild2(t_oval,-1);
			// The icon is made 20% taller than the oval so it overhangs it. The label then fits
			// within 60% of the oval height and 85% of the oval width left beside the icon.
			m_icon.p_resizeBy2(t_oval.p_height()*1.2f/m_icon.p_height(),true,true);
			t_label.p_resizeBy2(bb_mathBelraVio.g_Min2(t_oval.p_height()*0.6f/t_label.p_height(),(t_oval.p_width()-m_icon.p_width())*0.85f/t_label.p_width()),true,true);
			if(t_type==0){
				// Type 0 centres the icon half an oval height in from the oval's left end, with
				// the label to its right; type 1 mirrors this at the right end. The 0.48 and 0.54
				// factors scale the sum of the two edges, and 0.52 lowers the label slightly from
				// centre.
				m_icon.p_setPosition(t_oval.p_left()+t_oval.p_height()*0.5f,t_height*0.5f);
				t_label.p_setPosition((m_icon.p_right()+t_oval.p_right())*0.48f,t_height*0.52f);
			}else{
				if(t_type==1){
					m_icon.p_setPosition(t_oval.p_right()-t_oval.p_height()*0.5f,t_height*0.5f);
					t_label.p_setPosition((t_oval.p_left()+m_icon.p_left())*0.54f,t_height*0.52f);
				}
			}
			// The hit area spans the oval's width and the icon's height, positioned at the oval's
			// position.
			m_hitTestArea.p_setSize(t_oval.p_width(),m_icon.p_height(),true,true);
			m_hitTestArea.p_setPosition(t_oval.p_x(),t_oval.p_y());
		}else{
			m_icon.p_resizeBy2(t_height*0.75f/m_icon.p_height(),true,true);
			m_icon.p_setPosition(t_width*0.5f,m_icon.p_height()*0.5f);
			// The label fits the smaller of 22% of the button height and the full width, and is
			// anchored by its bottom to the button's bottom edge.
			t_label.p_resizeBy2(bb_mathBelraVio.g_Min2(t_height*0.220f/t_label.p_height(),t_width/t_label.p_width()),true,true);
			t_label.p_setAnchorPoint(0.5f,1.0f);
			t_label.p_setPosition(t_width*0.5f,t_height);
			// The hit area is as wide as the wider of the icon and the label and runs from the
			// icon's top to the label's bottom, so tapping either one counts.
			m_hitTestArea.p_setSize(bb_mathBelraVio.g_Max2(m_icon.p_width(),t_label.p_width()),t_label.p_bottom()-m_icon.p_top(),true,true);
			m_hitTestArea.p_setAnchorPoint(0.5f,.0f);
			m_hitTestArea.p_setPosition(t_width*0.5f,m_icon.p_top());
		}
		return this;
	}
	public final boolean p_receiveInput(){
		// Counts only when touch 0 has registered hits, and tests the current position of touch 0
		// against the hit area.
		int t_hits=bb_inputBelraVio.g_TouchHit(0);
		if(t_hits!=0){
			return m_hitTestArea.p_containsPoint(bb_inputBelraVio.g_TouchX(0),bb_inputBelraVio.g_TouchY(0));
		}
		return false;
	}
}
