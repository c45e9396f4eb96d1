/*
 * Tests of C_DataBelraVio's saved state across a simulated relaunch: the language choice, coins,
 * the bonus alarm and its reminder notifications, per-language puzzle loading, puzzle progress,
 * level unlocking, the hidden-word bonus and refusal of bad language ids. Each test starts the
 * Activity and changes state through C_DataBelraVio, saving where needed. It then calls reload to
 * re-run the game's initialisation and puzzle loading, and checks that the values come back.
 */
package belravio.wordcross;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.Context;

import org.junit.Test;

public class DataTest extends GameTestBase{
	/**
	 * Starts over from what was saved, as the next launch does.
	 */
	static void reload(){
		// The reset comes first, so the puzzles loaded next are built from the restored state
		// rather than the state from before.
		bb_BelraVio.bbInit();
		C_DataBelraVio.m_reloadPuzzles();
	}
	@Test
	public void languageCoinsAndBonusAlarmSurviveAReloadWithFiveReminders(){
		start();
		// A fresh start has no language yet, marked by -1.
		assertEquals(-1,bb_directorBelraVio.g_uiLanguageId);
		C_DataBelraVio.m_setLanguage(0);
		// The starting 100 coins plus 5 should come back as 105 after the reload.
		C_DataBelraVio.m_addCoins(5);
		C_DataBelraVio.m_saveData();
		AlarmManager alarms=(AlarmManager)controller.get().getSystemService(Context.ALARM_SERVICE);
		// Saving schedules five reminder alarms, the next one about four hours ahead, within five
		// seconds.
		assertEquals(5,shadowOf(alarms).getScheduledAlarms().size());
		long inFourHours=System.currentTimeMillis()+4*3600*1000L;
		assertEquals(inFourHours,shadowOf(alarms).peekNextScheduledAlarm().getTriggerAtMs(),5000);
		// Hands the first alarm's saved intent to the receiver directly, which posts the
		// notification.
		Intent due=shadowOf(shadowOf(alarms).peekNextScheduledAlarm().operation).getSavedIntent();
		new LocalNotificationBelraVioReceiver().onReceive(controller.get(),due);
		NotificationManager posted=(NotificationManager)controller.get().getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals("Free coins!",shadowOf(posted).getAllNotifications().get(0).extras.getString("android.title"));
		// Removing delivered notifications clears what the receiver posted.
		bb_BelraVio.g_localNotifications.removeDeliveredNotifications();
		assertEquals(0,shadowOf(posted).getAllNotifications().size());
		// Keeps the saved alarm time, to compare its ISO form after the reload.
		String alarm=C_DataBelraVio.m_data.p_GetItem2("b","");
		reload();
		assertEquals(0,bb_directorBelraVio.g_uiLanguageId);
		assertEquals(105,C_DataBelraVio.m_getCoinCount());
		assertEquals(alarm,C_DataBelraVio.m_getBonusAlarm().p_toISOString());
	}
	@Test
	public void puzzlesLoadPerLanguageWithGermanUpperCaseKeepingSharpS(){
		start();
		C_DataBelraVio.m_setLanguage(0);
		C_DataBelraVio.m_reloadPuzzles();
		// English has three levels and language 5 has two.
		assertEquals(3,C_DataBelraVio.m_LEVEL_COUNT[0]);
		C_DataBelraVio.m_setLanguage(5);
		C_DataBelraVio.m_reloadPuzzles();
		assertEquals(2,C_DataBelraVio.m_LEVEL_COUNT[5]);
		// Puzzle ids are strings. Puzzle 16's root word is upper-cased with ß kept rather than
		// turned into SS, and the sub-word FUß is still found.
		C_PuzzleBelraVioData p=C_DataBelraVio.m_puzzles.p_Get("16");
		assertEquals("FUßBALL",p.m_rootWord.m_word);
		assertNotNull(p.p_getMatchFor("FUß",false));
	}
	@Test
	public void solvedWordsRevealedLettersAndSolvedPuzzlesSurviveAReload(){
		start();
		C_DataBelraVio.m_setLanguage(0);
		C_DataBelraVio.m_reloadPuzzles();
		C_PuzzleBelraVioData p=C_DataBelraVio.m_puzzles.p_Get("1");
		C_WordDataBelraVio rat=p.p_getMatchFor("RAT",false);
		// Status 1 marks the word solved; save2 stores that word's progress in the puzzle data.
		rat.m_status=1;
		p.p_save2(rat,true);
		C_WordDataBelraVio star=p.p_getMatchFor("STAR",false);
		// Reveals one letter, so after the reload the first letter's status is 1 and the second's
		// still 0.
		star.p_revealNextLetter();
		p.p_save2(star,true);
		reload();
		p=C_DataBelraVio.m_puzzles.p_Get("1");
		assertTrue(p.p_getMatchFor("RAT",true).p_isSolved());
		assertEquals(1,p.p_getMatchFor("STAR",true).m_letterStatus[0]);
		assertEquals(0,p.p_getMatchFor("STAR",true).m_letterStatus[1]);
		// With every main word solved, saving with a null word stores the whole puzzle, which then
		// reloads as solved.
		for(int i=0;i<p.m_mainWords.p_Size();i++){
			p.m_mainWords.p_Get2(i).m_status=1;
		}
		p.p_save2(null,true);
		reload();
		assertTrue(C_DataBelraVio.m_puzzles.p_Get("1").p_isSolved());
		// Level 1 then counts one finished puzzle, and its list built with false holds 9 puzzles.
		assertEquals(1,C_DataBelraVio.m_getDoneCount(0));
		assertEquals(9,C_DataBelraVio.m_getAllPuzzlesForLevel(0,false).p_Size());
	}
	@Test
	public void unlockingALevelHappensOnceAndIsSaved(){
		start();
		C_DataBelraVio.m_setLanguage(0);
		assertEquals(0,C_DataBelraVio.m_getLevelStatus2(1));
		// The first unlock reports true and a repeat false. Only the explicit save makes it last,
		// and level 3 stays locked.
		assertTrue(C_DataBelraVio.m_unlockLevel(1));
		assertFalse(C_DataBelraVio.m_unlockLevel(1));
		C_DataBelraVio.m_saveData();
		reload();
		assertEquals(1,C_DataBelraVio.m_getLevelStatus2(1));
		assertEquals(0,C_DataBelraVio.m_getLevelStatus2(2));
	}
	@Test
	public void twelveHiddenWordsBecomeTenCoinsAndLeaveTwo(){
		start();
		// 12 hidden words convert into 10 coins, taking 100 to 110, and the other 2 remain.
		C_DataBelraVio.m_setHiddenWordCount(12);
		C_DataBelraVio.m_applyHiddenWordBonus();
		assertEquals(110,C_DataBelraVio.m_getCoinCount());
		assertEquals(2,C_DataBelraVio.m_getHiddenWordCount());
	}
	@Test
	public void inactiveOrUnknownLanguagesAreRefused(){
		start();
		// 1 is refused as an inactive id, 10 and -1 as unknown ones. None is stored, the l key
		// stays absent and no puzzles load.
		C_DataBelraVio.m_setLanguage(1);
		C_DataBelraVio.m_setLanguage(10);
		C_DataBelraVio.m_setLanguage(-1);
		assertEquals(-1,bb_directorBelraVio.g_uiLanguageId);
		assertNull(C_DataBelraVio.m_data.p_GetItem("l"));
		C_DataBelraVio.m_reloadPuzzles();
		assertEquals(0,C_DataBelraVio.m_puzzles.p_Count());
	}
}
