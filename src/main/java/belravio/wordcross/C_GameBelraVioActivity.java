/*
 * Sets up this game at launch and on resume. The create step runs the base creation, fixes the
 * rating invitation mode, loads the sound set and reads a stored purchase flag. It then either
 * opens a language scene when no UI language id is set, or loads fonts for that id, reloads
 * puzzles and opens the title scene. Fonts depend on the language id, so they are loaded only once
 * an id exists. Both create and resume clear delivered local notifications when that service is
 * present.
 */
package belravio.wordcross;

class C_GameBelraVioActivity extends C_MainBelraVioActivity
{
	public final C_GameBelraVioActivity m_GameActivity_new()
	{
		super.m_MainActivity_new();
		return this;
	}
	public final void p_loadResources()
	{
		// The cast keeps only the low 32 bits of the millisecond clock, so each launch seeds the
		// shared random generator differently.
		bb_randomBelraVio.g_Seed=(int)System.currentTimeMillis();
		// Each call registers one of ten sounds, ids 0 to 9, some given through named constants;
		// the last argument is 1.0 for every sound except the jump sound at 0.5.
		bb_directorBelraVio.g_soundManager.p_loadSound(bb_BelraVio.g_SOUND_FOR_UI_BUTTONS,"sounds/click.ogg",0,1.0f);
		bb_directorBelraVio.g_soundManager.p_loadSound(bb_BelraVio.g_SOUND_FOR_KEYBOARD_TILE,"sounds/click2.ogg",1,1.0f);
		bb_directorBelraVio.g_soundManager.p_loadSound(2,"sounds/chime2.ogg",2,1.0f);
		bb_directorBelraVio.g_soundManager.p_loadSound(3,"sounds/rustle.ogg",3,1.0f);
		bb_directorBelraVio.g_soundManager.p_loadSound(bb_BelraVio.g_SOUND_FOR_HINT,"sounds/crunch.ogg",4,1.0f);
		bb_directorBelraVio.g_soundManager.p_loadSound(5,"sounds/jump.ogg",5,0.5f);
		bb_directorBelraVio.g_soundManager.p_loadSound(6,"sounds/coins.ogg",6,1.0f);
		bb_directorBelraVio.g_soundManager.p_loadSound(7,"sounds/boing.ogg",7,1.0f);
		bb_directorBelraVio.g_soundManager.p_loadSound(8,"sounds/celebration.ogg",8,1.0f);
		bb_directorBelraVio.g_soundManager.p_loadSound(bb_BelraVio.g_SOUND_FOR_CORRECT_WORD,"sounds/ding.ogg",9,1.0f);
		// Only records the music path; nothing here starts playback.
		bb_BelraVio.g_MUSIC_FILE="music/carefree.ogg";
	}
	public final void p_loadFonts()
	{
		String t_fontFile="";
		// Ids 7, 8 and 9 get a single Noto font used for the thin, small and bold roles with a 1.2
		// height multiplier; every other id loads three separate Roboto fonts at 1.0.
		if((bb_directorBelraVio.g_uiLanguageId==8 || bb_directorBelraVio.g_uiLanguageId==9) || bb_directorBelraVio.g_uiLanguageId==7)
		{
			bb_textmanagerBelraVio.g_FONT_HEIGHT_MULTIPLIER=1.2f;
			if(bb_directorBelraVio.g_uiLanguageId==7)
			{
				t_fontFile="fonts/noto/noto_medium_white_46_zh.txt";
			}else{
				if(bb_directorBelraVio.g_uiLanguageId==8)
				{
					t_fontFile="fonts/noto/noto_medium_white_46_ja.txt";
				}else{
					if(bb_directorBelraVio.g_uiLanguageId==9)
					{
						t_fontFile="fonts/noto/noto_medium_white_42_ko.txt";
					}
				}
			}
			bb_uigraphicsBelraVio.g_smallFont=C_BitmapFontBelraVio.m_Load(t_fontFile,false);
			// The kerning offset moves glyphs by y = -6, with x left at the new point's default.
			C_DrawingPointBelraVio t_fontOffset=new C_DrawingPointBelraVio().m_DrawingPoint_new2();
			t_fontOffset.m_y=-6.0f;
			bb_uigraphicsBelraVio.g_smallFont.p_Kerning2(t_fontOffset);
			// All three font globals now refer to one object, so a later Kerning2 call on any of
			// them changes all three.
			bb_BelraVio.g_thinFont = bb_uigraphicsBelraVio.g_smallFont;
			bb_uigraphicsBelraVio.g_boldFont = bb_uigraphicsBelraVio.g_smallFont;
		}else{
			bb_textmanagerBelraVio.g_FONT_HEIGHT_MULTIPLIER=1.0f;
			t_fontFile="fonts/roboto/roboto_black_63_white_euro.txt";
			// Id 2 swaps only the bold font file; the thin and small fonts use the same combined
			// files for every id in this branch.
			if(bb_directorBelraVio.g_uiLanguageId==2)
			{
				t_fontFile="fonts/roboto/roboto_black_70_white_cyr.txt";
			}
			bb_BelraVio.g_thinFont=C_BitmapFontBelraVio.m_Load("fonts/roboto/roboto_light_35_white_combined.txt",false);
			C_DrawingPointBelraVio t_fontOffset2=new C_DrawingPointBelraVio().m_DrawingPoint_new2();
			t_fontOffset2.m_y=-6.0f;
			bb_BelraVio.g_thinFont.p_Kerning2(t_fontOffset2);
			bb_uigraphicsBelraVio.g_smallFont=C_BitmapFontBelraVio.m_Load("fonts/roboto/roboto_regular_35_white_combined.txt",false);
			C_DrawingPointBelraVio t_fontOffset3=new C_DrawingPointBelraVio().m_DrawingPoint_new2();
			t_fontOffset3.m_y=-6.0f;
			bb_uigraphicsBelraVio.g_smallFont.p_Kerning2(t_fontOffset3);
			bb_uigraphicsBelraVio.g_boldFont=C_BitmapFontBelraVio.m_Load(t_fontFile,false);
			C_DrawingPointBelraVio t_fontOffset4=new C_DrawingPointBelraVio().m_DrawingPoint_new2();
			// The bold font gets -14 instead of -6; its file carries a larger size in its name (63
			// or 70 against 35).
			t_fontOffset4.m_y=-14.0f;
			bb_uigraphicsBelraVio.g_boldFont.p_Kerning2(t_fontOffset4);
		}	
	}
	public final int p_OnCreate()
	{
		super.p_OnCreate();
		bb_BelraVio.g_ratingInvitationMode=1;
		p_loadResources();
		bb_BelraVio.g_isPayingUser = bb_directorBelraVio.g_sharedPreferences.p_GetItem5("hadIAP",false);
		// A negative id means no language is chosen yet, so the language scene opens and neither
		// fonts nor puzzles are loaded here.
		if(bb_directorBelraVio.g_uiLanguageId<0)
		{
			bb_directorBelraVio.g_replaceScene(new C_LanguageSceneBelraVio().m_LanguageScene_new(),true,true);
		}else{
			p_loadFonts();
			C_DataBelraVio.m_reloadPuzzles();
			bb_directorBelraVio.g_replaceScene(new C_TitleSceneBelraVio().m_TitleScene_new(),true,true);
		}
		// The notification service may be null, so it is checked before use.
		if(bb_BelraVio.g_localNotifications!=null)
		{
			bb_BelraVio.g_localNotifications.removeDeliveredNotifications();
		}
		return 0;
	}
	public final int p_OnResume()
	{
		// Delivered notifications are cleared before the base resume runs.
		if(bb_BelraVio.g_localNotifications!=null)
		{
			bb_BelraVio.g_localNotifications.removeDeliveredNotifications();
		}
		return super.p_OnResume();
	}
}
