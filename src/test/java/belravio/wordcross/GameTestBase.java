package belravio.wordcross;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the game's Activity and plays it as a user would: touches on the game view, the back
 * key, and time passing on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase{
	ActivityController<BBBelraVioActivity> controller;
	BBBelraVioActivity start(){
		controller=Robolectric.buildActivity(BBBelraVioActivity.class).setup();
		idle(100);
		return controller.get();
	}
	static void idle(int ms){
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}
	static C_SceneBelraVio scene(){
		return bb_directorBelraVio.g_activeScene;
	}
	void touch(int action,float x,float y){
		long now=SystemClock.uptimeMillis();
		controller.get().findViewById(android.R.id.content).dispatchTouchEvent(MotionEvent.obtain(now,now,action,x,y,0));
		idle(40);
	}
	void tap(float x,float y){
		touch(MotionEvent.ACTION_DOWN,x,y);
		touch(MotionEvent.ACTION_UP,x,y);
		idle(100);
	}
	/**
	 * Taps the middle of the node.
	 */
	void tap(C_NodeBelraVio2d node){
		C_PointBelraVio p=node.p_toScene(node.p_width()*0.5f,node.p_height()*0.5f);
		tap(p.m_x,p.m_y);
	}
	/**
	 * Down on the first point, a move to each further one, up on the last.
	 */
	void drag(float... xy){
		touch(MotionEvent.ACTION_DOWN,xy[0],xy[1]);
		for(int i=2;i<xy.length;i+=2){
			touch(MotionEvent.ACTION_MOVE,xy[i],xy[i+1]);
		}
		touch(MotionEvent.ACTION_UP,xy[xy.length-2],xy[xy.length-1]);
		idle(100);
	}
	void back(){
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_BACK));
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,KeyEvent.KEYCODE_BACK));
		idle(100);
	}
	void chooseLanguage(int id){
		C_LanguageSceneBelraVio s=(C_LanguageSceneBelraVio)scene();
		for(int i=0;i<s.m_buttons.p_Size();i++){
			if(((C_NineSliceBelraVioButton)s.m_buttons.p_Get2(i)).m_id.equals(String.valueOf(id))){
				tap(s.m_buttons.p_Get2(i));
			}
		}
	}
	/**
	 * From a fresh start in English to the level map.
	 */
	C_LevelSceneBelraVio openLevelMap(){
		start();
		chooseLanguage(0);
		tap(((C_TitleSceneBelraVio)scene()).m_playButton);
		return (C_LevelSceneBelraVio)scene();
	}
	C_PuzzleBelraVioScene openLevel(int level){
		C_LevelSceneBelraVio map=openLevelMap();
		tap(map.m_path.m_pucks.p_Get2(level));
		return (C_PuzzleBelraVioScene)scene();
	}
	/**
	 * Swipes across free keyboard tiles spelling the word.
	 */
	void swipe(String word){
		C_KeyboardBelraVio kb=((C_PuzzleBelraVioScene)scene()).m_keyboard;
		float[] xy=new float[word.length()*2];
		boolean[] used=new boolean[kb.m_tiles.p_Size()];
		for(int i=0;i<word.length();i++){
			for(int t=0;t<used.length;t++){
				C_KeyboardTileBelraVio tile=kb.m_tiles.p_Get2(t);
				if(!used[t] && tile.p_letter2().equals(word.substring(i,i+1))){
					used[t]=true;
					C_PointBelraVio p=tile.p_toScene(tile.p_width()*0.5f,tile.p_height()*0.5f);
					xy[i*2]=p.m_x;
					xy[i*2+1]=p.m_y;
					break;
				}
			}
		}
		drag(xy);
	}
}
