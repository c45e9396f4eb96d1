package belravio.wordcross;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the game under Robolectric and replays the steps of the file named by -Dinput (one step a
 * line: "tap x y", "drag x y x y ...", "back", "wait ms", "shot name"), printing the active scene
 * after each step. Shots are PNGs of the game's screen under target/shots; they show real pixels
 * with -Drobolectric.graphicsMode=NATIVE where Robolectric has native graphics.
 */
public class GameRunner extends GameTestBase{
	@Test
	public void run() throws Exception{
		// As the host, let the game's music play.
		ShadowMediaPlayer.setMediaInfoProvider(source->new ShadowMediaPlayer.MediaInfo(60000,0));
		start();
		report("start");
		for(String line : Files.readAllLines(Paths.get(System.getProperty("input","src/test/resources/example-steps.txt")))){
			String[] p=line.trim().split("\\s+");
			if(p[0].isEmpty() || p[0].startsWith("#")){
				continue;
			}
			switch(p[0]){
			case "tap":
				tap(f(p[1]),f(p[2]));
				break;
			case "drag":
				// Four moves between each two points, so the finger passes over what lies between.
				float[] xy=new float[2+(p.length-3)*4];
				xy[0]=f(p[1]);
				xy[1]=f(p[2]);
				for(int i=3,k=2;i+1<p.length;i+=2){
					for(int s=1;s<=4;s++,k+=2){
						xy[k]=f(p[i-2])+(f(p[i])-f(p[i-2]))*s/4;
						xy[k+1]=f(p[i-1])+(f(p[i+1])-f(p[i-1]))*s/4;
					}
				}
				drag(xy);
				break;
			case "back":
				back();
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
	void report(String step){
		String scene=controller.get().isFinishing() ? "finished" : scene().getClass().getSimpleName();
		System.out.println("["+step+"] -> "+scene);
	}
}
