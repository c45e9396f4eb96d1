/*
 * Tests of playing level 1, whose first root word is STAR: swiping main, extra and wrong words,
 * the end dialog and moving on, the menu button, shuffling and hints. Play goes through
 * GameTestBase.swipe, which drags across keyboard tiles spelling the word. Results are read from
 * the scene, from C_DataBelraVio and from the audio shadow.
 */
package belravio.wordcross;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PuzzlePlayTest extends GameTestBase{
	/**
	 * Swipes only the main words still unsolved, then waits three seconds for the puzzle end to
	 * play out.
	 */
	void solveCurrentPuzzle(){
		C_PuzzleBelraVioScene s=(C_PuzzleBelraVioScene)scene();
		for(int i=0;i<s.m_currentPuzzle.m_mainWords.p_Size();i++){
			if(!s.m_currentPuzzle.m_mainWords.p_Get2(i).p_isSolved()){
				swipe(s.m_currentPuzzle.m_mainWords.p_Get2(i).m_word);
			}
		}
		idle(3000);
	}
	@Test
	public void mainWordFillsItsRowAndIsSaved(){
		C_PuzzleBelraVioScene s=openLevel(0);
		assertEquals("STAR",s.m_currentPuzzle.m_rootWord.m_word);
		swipe("RAT");
		C_WordDataBelraVio rat=s.m_currentPuzzle.p_getMatchFor("RAT",true);
		assertTrue(rat.p_isSolved());
		// A word's row is the tile block at that word's index among the main words; letters 0 and
		// 2 of RAT's row must show.
		C_TileBlockBelraVio row=s.m_wordArea.m_tileBlocks[s.m_currentPuzzle.m_mainWords.p_IndexOf3(rat)];
		assertTrue(row.m_letters[0].p_visible() && row.m_letters[2].p_visible());
		// Puzzle 1's progress stores the word's status under s followed by its id.
		assertEquals(1,C_DataBelraVio.m_getPuzzleProgress("1").p_GetItem3("s"+rat.m_id,0));
		// The tile sound is played from its copy in the cache directory.
		String tileSound=new java.io.File(controller.get().getCacheDir(),"sounds_click2.ogg").getPath();
		assertTrue(org.robolectric.Shadows.shadowOf(bb_audioBelraVio.g_device.pool).wasPathPlayed(tileSound));
	}
	@Test
	public void extraWordRaisesTheCounterAndWrongWordChangesNothing(){
		C_PuzzleBelraVioScene s=openLevel(0);
		// RATS is not a main word but counts as a hidden one and shows on the extra-word counter.
		swipe("RATS");
		assertEquals(1,C_DataBelraVio.m_getHiddenWordCount());
		assertTrue(s.m_wordArea.m_extraWordCounter.p_visible());
		assertEquals("1",s.m_wordArea.m_extraWordCounter.m_counter.m_text);
		// A snapshot of the saved data: TSAR must leave it exactly the same and reveal no letters.
		String saved=C_DataBelraVio.m_data.p_ToJSONString();
		swipe("TSAR");
		assertEquals(saved,C_DataBelraVio.m_data.p_ToJSONString());
		assertNull(s.m_currentPuzzle.p_getWordWithRevealedLetters());
	}
	@Test
	public void solvedPuzzleShowsEndDialogThenNextStartsTheNextPuzzleWithRateDialog(){
		C_PuzzleBelraVioScene s=openLevel(0);
		// The keyboard tutorial is active on the first puzzle and gone once the puzzle is solved.
		assertTrue(s.m_keyboard.m_tutorial.p_isActive());
		solveCurrentPuzzle();
		assertTrue(s.m_puzzleEndDialog.p_visible());
		assertFalse(s.m_keyboard.m_tutorial.p_isActive());
		// The third star, index 2, is shown.
		assertTrue(s.m_puzzleEndDialog.m_stars[2].m_star.p_visible());
		assertEquals(1,C_DataBelraVio.m_getDoneCount(0));
		// Button 1 moves on to puzzle 2 and brings up the rate dialog; button 0, used in
		// menuReturnsToTheMap, goes to the map.
		tap(s.m_puzzleEndDialog.m_buttons.p_Get2(1));
		idle(600);
		assertEquals("2",s.m_currentPuzzle.m_id);
		assertFalse(s.m_puzzleEndDialog.p_visible());
		assertTrue(s.m_rateUsDialog.p_visible());
		tap(s.m_rateUsDialog.m_buttons.p_Get2(0));
		assertTrue(C_DataBelraVio.m_hasRated());
		// Rating pays 100, giving 200.
		assertEquals(200,C_DataBelraVio.m_getCoinCount());
	}
	@Test
	public void menuReturnsToTheMap(){
		C_PuzzleBelraVioScene s=openLevel(0);
		solveCurrentPuzzle();
		tap(s.m_puzzleEndDialog.m_buttons.p_Get2(0));
		assertTrue(scene() instanceof C_LevelSceneBelraVio);
	}
	@Test
	public void shuffleMovesLettersBetweenTiles(){
		C_PuzzleBelraVioScene s=openLevel(0);
		String before="";
		// The first four tiles' letters must change order after the shuffle but keep the same
		// letters, compared in sorted form.
		for(int i=0;i<4;i++){
			before+=s.m_keyboard.m_tiles.p_Get2(i).p_letter2();
		}
		tap(s.m_shuffleButton.m_hitTestArea);
		String after="";
		for(int i=0;i<4;i++){
			after+=s.m_keyboard.m_tiles.p_Get2(i).p_letter2();
		}
		assertNotEquals(before,after);
		assertEquals(sorted(before),sorted(after));
	}
	static String sorted(String s){
		char[] c=s.toCharArray();
		java.util.Arrays.sort(c);
		return new String(c);
	}
	@Test
	public void hintRevealsALetterForTheLevelCost(){
		C_PuzzleBelraVioScene s=openLevel(0);
		tap(s.m_hintButton.m_hitTestArea);
		// A hint costs 10 of the starting 100, reveals one letter and updates the header counter.
		assertEquals(90,C_DataBelraVio.m_getCoinCount());
		assertEquals(1,s.m_currentPuzzle.p_getWordWithRevealedLetters().p_revealedLetterCount());
		assertEquals("90",s.m_headerArea.m_coinCounter.m_counter.m_text);
	}
}
