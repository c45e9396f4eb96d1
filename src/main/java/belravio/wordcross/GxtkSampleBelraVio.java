package belravio.wordcross;

import android.media.SoundPool;

import java.util.ArrayList;

/**
 * A SoundPool sound id. An id replaced by SetSound is unloaded at the next FlushDiscarded.
 */
class GxtkSampleBelraVio{
	static ArrayList<Integer> discarded=new ArrayList<Integer>();
	int sound=0;
	void SetSound(int sound){
		if(this.sound!=0){
			discarded.add(this.sound);
		}
		this.sound=sound;
	}
	static void FlushDiscarded(SoundPool pool){
		for(int id : discarded){
			pool.unload(id);
		}
		discarded.clear();
	}
}
