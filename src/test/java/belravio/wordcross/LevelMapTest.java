/*
 * Tests of the level map for English's three levels: which are shown locked or unlocked, drag
 * scrolling, the tutorial on level 1, finishing a level's last puzzle to unlock the next, and
 * replaying a completed level. Each test reaches the map through openLevelMap and drives it with
 * taps, drags and the back key.
 */
package belravio.wordcross;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LevelMapTest extends GameTestBase{
	@Test
	public void showsLockedAndUnlockedLevelsAndDragScrolls(){
		C_LevelSceneBelraVio map=openLevelMap();
		assertEquals(3,map.m_path.m_pucks.p_Size());
		assertFalse(map.m_path.m_pucks.p_Get2(0).m_isLocked);
		assertTrue(map.m_path.m_pucks.p_Get2(1).m_isLocked);
		// The third level's puck is drawn at exactly 0.75 alpha.
		assertEquals(0.75f,map.m_path.m_pucks.p_Get2(2).m_puck.p_alpha(),0.0f);
		// The content starts scrolled above 0. A 500 pixel downward drag brings it to exactly 0,
		// so scrolling stops at the top, and the map stays the active scene.
		float top=map.m_carousel.m_content.p_y();
		drag(100,100,100,300,100,600);
		assertEquals(0.0f,map.m_carousel.m_content.p_y(),0.0f);
		assertTrue(top<0.0f);
		assertTrue(scene()==map);
	}
	@Test
	public void tappingLevelOneOpensItAndEndsTheTutorialForGood(){
		C_LevelSceneBelraVio map=openLevelMap();
		// Half a second lets the tutorial start.
		idle(500);
		assertTrue(map.m_tutorial.p_isActive());
		tap(map.m_path.m_pucks.p_Get2(0));
		assertTrue(scene() instanceof C_PuzzleBelraVioScene);
		assertEquals(0,((C_PuzzleBelraVioScene)scene()).m_level);
		back();
		assertTrue(scene() instanceof C_LevelSceneBelraVio);
		// After one visit to level 1, the rebuilt map has no tutorial.
		assertEquals(null,((C_LevelSceneBelraVio)scene()).m_tutorial);
		back();
		assertTrue(scene() instanceof C_TitleSceneBelraVio);
	}
	@Test
	public void lastPuzzleUnlocksTheNextLevelWithItsBonusAndCompletedLevelReplays(){
		C_LevelSceneBelraVio map=openLevelMap();
		// Puzzles 1 to 9 are marked solved and reloaded, so opening level 1 starts at puzzle 10,
		// its last.
		for(int i=1;i<=9;i++){
			C_DataBelraVio.m_markPuzzleAsSolved(String.valueOf(i),10);
		}
		C_DataBelraVio.m_reloadPuzzles();
		tap(map.m_path.m_pucks.p_Get2(0));
		C_PuzzleBelraVioScene s=(C_PuzzleBelraVioScene)scene();
		assertEquals("10",s.m_currentPuzzle.m_id);
		for(int i=0;i<s.m_currentPuzzle.m_mainWords.p_Size();i++){
			swipe(s.m_currentPuzzle.m_mainWords.p_Get2(i).m_word);
		}
		// Two seconds let the end of the puzzle play out. The next level unlocks, and its 25 coin
		// bonus takes 100 to 125.
		idle(2000);
		assertEquals(1,C_DataBelraVio.m_getLevelStatus2(1));
		assertEquals(125,C_DataBelraVio.m_getCoinCount());
		assertTrue(s.m_puzzleEndDialog.m_endLevel.p_visible());
		tap(s.m_puzzleEndDialog.m_buttons.p_Get2(0));
		map=(C_LevelSceneBelraVio)scene();
		assertTrue(map.m_path.m_pucks.p_Get2(0).m_isComplete);
		assertFalse(map.m_path.m_pucks.p_Get2(1).m_isLocked);
		tap(map.m_path.m_pucks.p_Get2(0));
		s=(C_PuzzleBelraVioScene)scene();
		// A completed level opens in replay mode at puzzle 1, shown unsolved again.
		assertTrue(s.m_isReplay);
		assertEquals("1",s.m_currentPuzzle.m_id);
		assertFalse(s.m_currentPuzzle.p_isSolved());
	}
}
