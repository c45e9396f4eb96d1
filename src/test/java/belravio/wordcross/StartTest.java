package belravio.wordcross;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

public class StartTest extends GameTestBase{
	@Test
	public void freshStartAsksForTheLanguageThenShowsTheTitleWithItLoaded(){
		start();
		assertTrue(scene() instanceof C_LanguageSceneBelraVio);
		chooseLanguage(5);
		assertTrue(scene() instanceof C_TitleSceneBelraVio);
		assertEquals(5,bb_directorBelraVio.g_uiLanguageId);
		assertNotNull(bb_uigraphicsBelraVio.g_boldFont);
		assertEquals(20,C_DataBelraVio.m_puzzles.p_Count());
		assertEquals(2,C_DataBelraVio.m_LEVEL_COUNT[5]);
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
		assertEquals(1,bb_audioBelraVio.g_MusicState());
		controller.pause();
		assertEquals(2,bb_audioBelraVio.g_MusicState());
		assertEquals(5,BBBelraVioAndroidGame.AndroidGame()._updateRate);
		controller.resume();
		assertEquals(1,bb_audioBelraVio.g_MusicState());
		assertEquals(60,BBBelraVioAndroidGame.AndroidGame()._updateRate);
	}
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void screenShowsTheBackgroundAndButtonsWithTheirNames(){
		start();
		idle(100);
		Bitmap screen=BBBelraVioAndroidGame.AndroidGame()._screen;
		assertEquals(0xff1f3b73,screen.getPixel(5,5));
		C_NodeBelraVio2d english=((C_LanguageSceneBelraVio)scene()).m_buttons.p_Get2(0);
		C_PointBelraVio left=english.p_toScene(8.0f,english.p_height()*0.5f);
		assertEquals(0xff1e8c8c,screen.getPixel((int)left.m_x,(int)left.m_y));
		int white=0;
		for(int x=(int)left.m_x;x<(int)(left.m_x+english.p_width()-16.0f);x++){
			if(screen.getPixel(x,(int)left.m_y)==0xffffffff){
				white++;
			}
		}
		assertTrue(white>5);
	}
}
