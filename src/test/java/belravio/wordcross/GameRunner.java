package belravio.wordcross;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the game under Robolectric and replays the steps of the file named by -Dinput (one step a
 * line: "tap x y", "drag x y x y ...", "back", "wait ms", "shot name"), printing the active scene
 * after each step. Shots are PNGs of the game's screen under target/shots; they show real pixels
 * with -Drobolectric.graphicsMode=NATIVE where Robolectric has native graphics.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRunner{
	ActivityController<BBBelraVioActivity> controller;
	@Test
	public void run() throws Exception{
		// As the host, let the game's music play.
		ShadowMediaPlayer.setMediaInfoProvider(source->new ShadowMediaPlayer.MediaInfo(60000,0));
		controller=Robolectric.buildActivity(BBBelraVioActivity.class).setup();
		idle(500);
		report("start");
		for(String line : Files.readAllLines(Paths.get(System.getProperty("input","src/test/resources/example-steps.txt")))){
			String[] p=line.trim().split("\\s+");
			if(p[0].isEmpty() || p[0].startsWith("#")){
				continue;
			}
			switch(p[0]){
			case "tap":
				touch(MotionEvent.ACTION_DOWN,f(p[1]),f(p[2]));
				touch(MotionEvent.ACTION_UP,f(p[1]),f(p[2]));
				break;
			case "drag":
				touch(MotionEvent.ACTION_DOWN,f(p[1]),f(p[2]));
				for(int i=3;i+1<p.length;i+=2){
					for(int s=1;s<=4;s++){
						touch(MotionEvent.ACTION_MOVE,f(p[i-2])+(f(p[i])-f(p[i-2]))*s/4,f(p[i-1])+(f(p[i+1])-f(p[i-1]))*s/4);
					}
				}
				touch(MotionEvent.ACTION_UP,f(p[p.length-2]),f(p[p.length-1]));
				break;
			case "back":
				controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_BACK));
				controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,KeyEvent.KEYCODE_BACK));
				break;
			case "wait":
				idle(Integer.parseInt(p[1]));
				break;
			case "shot":
				File out=new File("target/shots/"+p[1]+".png");
				out.getParentFile().mkdirs();
				try(FileOutputStream s=new FileOutputStream(out)){
					BBBelraVioAndroidGame.AndroidGame()._screen.compress(Bitmap.CompressFormat.PNG,100,s);
				}
				break;
			default:
				throw new IllegalArgumentException("unknown step: "+line);
			}
			idle(300);
			report(line.trim());
		}
	}
	static float f(String s){
		return Float.parseFloat(s);
	}
	static void idle(int ms){
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}
	void touch(int action,float x,float y){
		long now=SystemClock.uptimeMillis();
		controller.get().findViewById(android.R.id.content).dispatchTouchEvent(MotionEvent.obtain(now,now,action,x,y,0));
		idle(50);
	}
	void report(String step){
		String scene=controller.get().isFinishing() ? "finished" : bb_directorBelraVio.g_activeScene.getClass().getSimpleName();
		System.out.println("["+step+"] -> "+scene);
	}
}
