/*
 * No-op Activity lifecycle hooks: a subclass overrides only what it needs, and the game forwards
 * each callback to every added delegate.
 */
package belravio.wordcross;

import android.content.Intent;
import android.os.Bundle;

/**
 * Receives the start Activity's lifecycle once added with BBBelraVioAndroidGame.AddActivityDelegate.
 */
abstract class ActivityBelraVioDelegate{
	public void onCreate(Bundle savedInstanceState){
	}
	public void onPause(){
	}
	public void onResume(){
	}
	public void onStop(){
	}
	public void onDestroy(){
	}
	public void onActivityResult(int request,int response,Intent data){
	}
	public void onSaveInstanceState(Bundle outState){
	}
}
