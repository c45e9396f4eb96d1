/*
 * Robolectric tests of spending and earning coins and the dialogs around them: the store opened by
 * an unaffordable hint, free coins, rating, the settings sliders and the bonus paid on resume.
 * Each test opens level 1 in English through GameTestBase, where the totals below imply a start of
 * 100 coins. It then acts through taps, drags, the back key or an activity pause and resume. It
 * checks both the counts in memory and what C_DataBelraVio reloads from saved data.
 */
package belravio.wordcross;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class CoinsAndDialogsTest extends GameTestBase{
	@Test
	public void hintWithoutEnoughCoinsOpensTheStoreWhoseInstalledRowPaysOnce(){
		C_PuzzleBelraVioScene s=openLevel(0);
		// Leaves 5 coins, below the hint price of 10 that PuzzlePlayTest charges, so the hint
		// cannot be paid.
		C_DataBelraVio.m_addCoins(-95);
		tap(s.m_hintButton.m_hitTestArea);
		// The count is unchanged because the hint is refused and the store dialog opens instead.
		assertEquals(5,C_DataBelraVio.m_getCoinCount());
		Dialog store=ShadowDialog.getLatestDialog();
		assertTrue(store.isShowing());
		// Lets the dialog lay out its six rows before their widths are measured.
		idle(100);
		RecyclerView rows=(RecyclerView)store.findViewById(R.id.recycler_view);
		assertEquals(6,rows.getChildCount());
		// Each row is wide enough for its icon and its app's name on one line.
		for(int i=0;i<6;i++){
			TextView name=(TextView)rows.getChildAt(i).findViewById(R.id.tv_appname);
			assertTrue(name.getWidth()>=name.getPaint().measureText(name.getText().toString()));
		}
		// Marks the second row's app as installed on the shadow package manager, so clicking that
		// row counts as an install.
		PackageInfo installed=new PackageInfo();
		installed.packageName="colors.recolor.coloring.book";
		shadowOf(controller.get().getPackageManager()).installPackage(installed);
		rows.getChildAt(1).performClick();
		// The second click pays nothing: 5 plus a single 25 gives 30.
		rows.getChildAt(1).performClick();
		assertEquals(30,C_DataBelraVio.m_getCoinCount());
		// The first row's app is not installed, so its click opens that app's store page instead
		// of paying.
		rows.getChildAt(0).performClick();
		Intent page=shadowOf(controller.get()).getNextStartedActivity();
		assertEquals("market://details?id=parallel.space.dualspace.multipleaccounts.parallelspace",page.getDataString());
		store.findViewById(R.id.ivclose).performClick();
		assertFalse(store.isShowing());
		// Closing the store leaves the header counter showing the new total.
		assertEquals("30",s.m_headerArea.m_coinCounter.m_counter.m_text);
		// Reloading from saved data shows the payout was stored, not only held in memory.
		C_DataBelraVio.m_loadData();
		assertEquals(30,C_DataBelraVio.m_getCoinCount());
	}
	@Test
	public void freeCoinsPayTheBonusAndTheButtonReturnsAfter15Seconds(){
		C_PuzzleBelraVioScene s=openLevel(0);
		tap(s.m_freeAdButton.m_hitTestArea);
		// 100 plus a 25 coin reward gives 125, and the button hides until its cooldown ends.
		assertEquals(125,C_DataBelraVio.m_getCoinCount());
		assertFalse(s.m_freeAdButton.p_visible());
		// At 14 seconds the button is still hidden; 1.1 seconds later, past 15, it is back.
		idle(14000);
		assertFalse(s.m_freeAdButton.p_visible());
		idle(1100);
		assertTrue(s.m_freeAdButton.p_visible());
		// A rewarded video is loaded again for the next press.
		assertTrue(NetworkAdManagerBelraVio.mRewardedVideoAd.isLoaded());
	}
	@Test
	public void rateButtonPaysOpensTheStorePageAndRemembers(){
		C_PuzzleBelraVioScene s=openLevel(0);
		tap(s.m_rateButton.m_hitTestArea);
		// Waits for the rate dialog to appear before tapping its first button.
		idle(300);
		tap(s.m_rateUsDialog.m_buttons.p_Get2(0));
		// Rating pays 100 on top of the starting 100.
		assertEquals(200,C_DataBelraVio.m_getCoinCount());
		assertEquals("market://details?id=belravio.wordcross",shadowOf(controller.get()).getNextStartedActivity().getDataString());
		C_DataBelraVio.m_loadData();
		assertTrue(C_DataBelraVio.m_hasRated());
	}
	@Test
	public void settingsSlidersChangeAndSaveTheVolumes(){
		C_PuzzleBelraVioScene s=openLevel(0);
		tap(s.m_headerArea.m_settingsButton);
		idle(300);
		C_SliderBelraVio music=s.m_settingsDialog.m_musicSlider;
		// These are scene points for the slider's right end and middle, both on the track's centre
		// line. The drag starts 10 pixels in from the right end so it lands on the slider.
		C_PointBelraVio right=music.p_toScene(music.p_width(),music.p_height()*0.5f);
		float rx=right.m_x;
		float y=right.m_y;
		C_PointBelraVio mid=music.p_toScene(music.p_width()*0.5f,music.p_height()*0.5f);
		drag(rx-10,y,mid.m_x,mid.m_y);
		// Half the track gives about 0.5, and the same value must reach both the saved preference
		// and the sound manager's music volume.
		assertEquals(0.5f,music.p_value(),0.05f);
		assertEquals(music.p_value(),bb_directorBelraVio.g_sharedPreferences.p_GetItem4("music_volume",1.0f),0.0001f);
		assertEquals(music.p_value(),bb_directorBelraVio.g_soundManager.p_masterMusicVolume2(),0.0001f);
		// The back key closes the settings dialog.
		back();
		idle(300);
		assertFalse(s.m_settingsDialog.p_visible());
	}
	@Test
	public void resumingAfterTheAlarmPaysTheBonusAndShowsItsDialog(){
		C_PuzzleBelraVioScene s=openLevel(0);
		// Sets the bonus alarm under key b to a long-past time, so the resume that follows finds
		// it due.
		C_DataBelraVio.m_data.p_AddPrim4("b","2000-01-01T00:00:00.000");
		controller.pause();
		controller.resume();
		idle(300);
		// The due bonus adds 25 to the starting 100.
		assertEquals(125,C_DataBelraVio.m_getCoinCount());
		assertNotNull(s.m_bonusDialog);
		assertTrue(s.m_bonusDialog.p_visible());
		// A new bonus alarm is set later than the present moment.
		assertTrue(C_DataBelraVio.m_getBonusAlarm().p_Compare4(new C_DateBelraVio().m_Date_new2(bb_appBelraVio.g_GetDate2()))>0);
	}
}
