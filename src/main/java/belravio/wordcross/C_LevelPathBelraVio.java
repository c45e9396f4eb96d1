/*
 * Builds a vertically scrolling level map. It reads puck coordinates from path.txt and stacks
 * alternating background tiles tall enough to repeat that coordinate list for every level. It then
 * places one puck per level along the repeated path. The last unlocked puck is remembered and
 * animated, and the level scene reads it for scrolling and for the tutorial hand. Taps go through
 * p_processTapAt, which starts the puzzle for the first puck under the point if that puck is
 * unlocked.
 */
package belravio.wordcross;

class C_LevelPathBelraVio extends C_NodeBelraVio2d
{
	/**
	 * Holds the highest-index puck whose level status is non-zero once construction finishes.
	 */
	C_LevelPuckBelraVio m_lastUnlockedPuck=null;
	/**
	 * Pucks are kept in level order, so a list index equals the level index passed to the puzzle
	 * scene.
	 */
	C_ArrayList16BelraVio m_pucks=new C_ArrayList16BelraVio().m_ArrayList_new();
	public final C_LevelPathBelraVio m_LevelPath_new(){
		super.m_Node2d_new();
		// Path coordinates are scaled by device width over 737; for example, a 1474-wide device
		// doubles every point.
		float t_scale=bb_appBelraVio.g_DeviceWidth()/737.0f;
		String[] t_coordLines=bb_std_langBelraVio.split(bb_appBelraVio.g_LoadString("path.txt"),"\n");
		C_ArrayList15BelraVio t_points=new C_ArrayList15BelraVio().m_ArrayList_new();
		// Each non-blank line must hold exactly two comma-separated numbers, and other lines are
		// skipped.
		for(int t_i=0;t_i<bb_std_langBelraVio.length(t_coordLines);t_i=t_i+1){
			String t_l=t_coordLines[t_i].trim();
			if(t_l.length()==0){
				continue;
			}
			String[] t_p=bb_std_langBelraVio.split(t_l,",");
			if(bb_std_langBelraVio.length(t_p)!=2){
				continue;
			}
			t_points.p_Add14(new C_PointBelraVio().m_Point_new2(Float.parseFloat(t_p[0].trim())*t_scale,Float.parseFloat(t_p[1].trim())*t_scale));
		}
		// Ceiling division gives the number of path copies that cover all levels; for example, 25
		// levels over 10 points is 2 remainder 5, so 3 repeats.
		int t_repeatCount=C_DataBelraVio.m_LEVEL_COUNT[bb_directorBelraVio.g_uiLanguageId]/t_points.p_Size();
		if(C_DataBelraVio.m_LEVEL_COUNT[bb_directorBelraVio.g_uiLanguageId]%t_points.p_Size()!=0){
			t_repeatCount+=1;
		}
		// There are two background tiles per repeat, and i%2 alternates the image between 01 and
		// 02.
		C_SpriteBelraVio[] t_tiles=new C_SpriteBelraVio[t_repeatCount*2];
		float t_tileHeight=0.0f;
		for(int t_i2=0;t_i2<bb_std_langBelraVio.length(t_tiles);t_i2=t_i2+1){
			t_tiles[t_i2]=new C_SpriteBelraVio().m_Sprite_new(bb_graphicsBelraVio.g_LoadImage(bb_utilitiesBelraVio.g_formatString("images/bg_levels_0%1.png",new String[]{String.valueOf(1+t_i2%2)}),1,C_ImageBelraVio.m_DefaultFlags));
			t_tiles[t_i2].p_setAnchorPoint(0.0f,0.0f);
			// Each tile goes at the node's current height, and the node is then grown to the
			// tile's bottom, so the tiles stack one after another.
			t_tiles[t_i2].p_setPosition(0.0f,p_height());
			p_addChild(t_tiles[t_i2]);
			p_setSize(t_tiles[t_i2].p_width(),t_tiles[t_i2].p_bottom(),false,false);
			// After the second tile the height spans two tiles, which is the vertical span of one
			// path repeat.
			if(t_i2==1){
				t_tileHeight=p_height();
			}
		}
		// The whole map is scaled so its width matches the device, and the repeat height is scaled
		// by the same factor.
		float t_factor=bb_appBelraVio.g_DeviceWidth()/p_width();
		p_resizeBy2(t_factor,true,true);
		t_tileHeight*=t_factor;
		float t_puckScale=0.5f*t_scale;
		C_BitmapFontBelraVio t_f=C_BitmapFontBelraVio.m_Load("fonts/berlin/berlin_40_blue_stroke.txt",false);
		for(int t_i3=0;t_i3<C_DataBelraVio.m_LEVEL_COUNT[bb_directorBelraVio.g_uiLanguageId];t_i3=t_i3+1){
			int t_repetition=t_i3/t_points.p_Size();
			boolean t_locked=C_DataBelraVio.m_getLevelStatus2(t_i3)==0;
			boolean t_completed=false;
			if(!t_locked){
				// A level counts as completed only when it is unlocked and its done count reaches
				// 10.
				t_completed=C_DataBelraVio.m_getDoneCount(t_i3)>=10;
			}
			C_LevelPuckBelraVio t_puck=new C_LevelPuckBelraVio().m_LevelPuck_new(t_puckScale,t_i3,t_f,t_locked,t_completed);
			C_PointBelraVio t_point=t_points.p_Get2(t_i3%t_points.p_Size());
			// Repetition 0 goes in the last span. With 3 repeats, level 0 is offset by 2 spans,
			// level 10 by 1 and level 20 by 0.
			t_puck.p_setPosition(t_point.m_x,(float)(t_repeatCount-t_repetition-1)*t_tileHeight+t_point.m_y);
			// Lower levels get a larger second argument; for example, with 25 levels, level 0 gets
			// 25 and level 24 gets 1.
			p_addChild2(t_puck,C_DataBelraVio.m_LEVEL_COUNT[bb_directorBelraVio.g_uiLanguageId]-t_i3);
			m_pucks.p_Add15(t_puck);
			// Pucks are visited in ascending order, so the last unlocked one is the one that
			// stays.
			if(!t_locked){
				m_lastUnlockedPuck=t_puck;
			}
		}
		m_lastUnlockedPuck.p_animate2();
		return this;
	}
	public final void p_processTapAt(float t_x,float t_y){
		// Only the first puck containing the point counts. The loop breaks even when that puck is
		// locked, so a locked puck swallows the tap.
		for(int t_i=0;t_i<m_pucks.p_Size();t_i=t_i+1){
			C_LevelPuckBelraVio t_p=m_pucks.p_Get2(t_i);
			if(!t_p.p_respondsToTouchAt(t_x,t_y)){
				continue;
			}
			if(!t_p.m_isLocked){
				bb_directorBelraVio.g_soundManager.p_playSound(bb_BelraVio.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
				// Tapping any unlocked level stores the tutorial flag, and the level scene checks
				// that flag before creating its tutorial.
				bb_directorBelraVio.g_sharedPreferences.p_AddPrim("tut_levels_done",true);
				bb_directorBelraVio.g_sharedPreferences.p_commit();
				C_PuzzleBelraVioScene.m_startPlayingAtLevel(t_i,t_p.m_isComplete);
			}
			break;
		}
	}
}
