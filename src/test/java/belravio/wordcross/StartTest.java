/*
 * Tests of launching and the frame loop: the language choice on a fresh start, relaunching
 * straight to the title, back on the title, pausing and resuming music and updates, what one frame
 * draws, and how node actions step. Every test but the last runs the Activity through
 * GameTestBase. The last builds a node and its actions directly and updates it by hand.
 */
package belravio.wordcross;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class StartTest extends GameTestBase{
	@Test
	public void freshStartAsksForTheLanguageThenShowsTheTitleWithItLoaded(){
		start();
		assertTrue(scene() instanceof C_LanguageSceneBelraVio);
		// Choosing language 5 loads its 20 puzzles over 2 levels and the bold font.
		chooseLanguage(5);
		assertTrue(scene() instanceof C_TitleSceneBelraVio);
		assertEquals(5,bb_directorBelraVio.g_uiLanguageId);
		assertNotNull(bb_uigraphicsBelraVio.g_boldFont);
		assertEquals(20,C_DataBelraVio.m_puzzles.p_Count());
		assertEquals(2,C_DataBelraVio.m_LEVEL_COUNT[5]);
		// Destroying the Activity and starting again acts as a relaunch, and the saved language
		// skips the language scene.
		controller.pause().stop().destroy();
		start();
		assertTrue(scene() instanceof C_TitleSceneBelraVio);
		assertEquals(5,bb_directorBelraVio.g_uiLanguageId);
		assertEquals("STRAßE",C_DataBelraVio.m_puzzles.p_Get("9").m_rootWord.m_word);
	}
	@Test
	public void backOnTheTitleEndsTheApp(){
		start();
		chooseLanguage(0);
		back();
		assertTrue(controller.get().isFinishing());
	}
	@Test
	public void pausingPausesMusicAndSlowsTheLoopUntilResumed(){
		ShadowMediaPlayer.setMediaInfoProvider(source->new ShadowMediaPlayer.MediaInfo(60000,0));
		start();
		chooseLanguage(0);
		// Music state is 1 while playing and 2 while paused. The update rate drops from 60 to 5 on
		// pause and returns on resume.
		assertEquals(1,bb_audioBelraVio.g_MusicState());
		controller.pause();
		assertEquals(2,bb_audioBelraVio.g_MusicState());
		assertEquals(5,BBBelraVioAndroidGame.AndroidGame()._updateRate);
		controller.resume();
		assertEquals(1,bb_audioBelraVio.g_MusicState());
		assertEquals(60,BBBelraVioAndroidGame.AndroidGame()._updateRate);
	}
	@Test
	public void eachFrameDrawsTheBackgroundAndTheLanguageNames(){
		start();
		final StringBuilder drawn=new StringBuilder();
		// Records each image and text draw before passing it on, so the real drawing still
		// happens.
		GxtkGraphicsBelraVio recorder=new GxtkGraphicsBelraVio(){
			void DrawSurface(Bitmap surface,int sx,int sy,int sw,int sh,float x,float y,float w,float h){
				drawn.append(String.format("image %dx%d at %.0f,%.0f %.0fx%.0f;",surface.getWidth(),surface.getHeight(),x,y,w,h));
				super.DrawSurface(surface,sx,sy,sw,sh,x,y,w,h);
			}
			void DrawText(String text,android.graphics.Typeface typeface,float size,float x,float y){
				drawn.append("text ").append(text).append(';');
				super.DrawText(text,typeface,size,x,y);
			}
		};
		// The recorder replaces both the app's graphics and the render device, and the invalidated
		// flag makes the next frame redraw.
		bb_appBelraVio.g__delegate.m__graphics=recorder;
		bb_graphicsBelraVio.g_renderDevice=recorder;
		bb_directorBelraVio.g_invalidated=true;
		idle(20);
		// The first draw is the 720 by 1280 background scaled into a 360 by 640 area at the
		// origin.
		assertTrue(drawn.toString().startsWith("image 720x1280 at 0,0 360x640;"));
		for(String name : new String[]{"English","Русский","Deutsch","中文","日本語","한국어"}){
			assertTrue(name,drawn.indexOf("text "+name+";")>=0);
		}
	}
	@Test
	public void anActiveActionAddedAgainDuringAStepStillStepsOncePerFrame(){
		C_NodeBelraVio2d node=new C_NodeBelraVio2d().m_Node2d_new();
		C_RotateBelraVioAction spin=new C_RotateBelraVioAction().m_RotateAction_new(3.0f);
		node.p_addAction(spin);
		// The timer re-adds spin while the node is running its actions. A total of 6 after two
		// updates shows spin still turns 3 per update, not twice that.
		node.p_addAction(new C_TimerActionBelraVio().m_TimerAction_new(0,0,(action,target)->target.p_addAction(spin),false));
		node.p_update(100);
		node.p_update(100);
		assertEquals(6.0f,node.p_angle(),0.001f);
	}
}
