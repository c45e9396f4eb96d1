/*
 * Creates the platform game and shows its focused view, then runs the program's init and main
 * before forwarding onCreate, so any activity delegate added during main also receives onCreate.
 * Other lifecycle calls reach the game after the superclass, except onDestroy, which tears the
 * game down first.
 */
package belravio.wordcross;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * The start: shows the game view, runs the program's init and main, and passes the lifecycle and
 * keys to the game.
 */
public class BBBelraVioActivity extends Activity{
	BBBelraVioAndroidGame _game;
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		_game=new BBBelraVioAndroidGame(this);
		setContentView(_game.GetGameView());
		_game.GetGameView().requestFocus();
		bb_BelraVio.bbInit();
		bb_BelraVio.bbMain();
		_game.OnCreate(savedInstanceState);
	}
	@Override
	protected void onPause(){
		super.onPause();
		_game.OnPause();
	}
	@Override
	protected void onResume(){
		super.onResume();
		_game.OnResume();
	}
	@Override
	protected void onStop(){
		super.onStop();
		_game.OnStop();
	}
	@Override
	protected void onDestroy(){
		_game.OnDestroy();
		super.onDestroy();
	}
	@Override
	protected void onActivityResult(int request,int response,Intent data){
		super.onActivityResult(request,response,data);
		_game.OnActivityResult(request,response,data);
	}
	@Override
	protected void onSaveInstanceState(Bundle outState){
		super.onSaveInstanceState(outState);
		_game.OnSaveInstanceState(outState);
	}
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event){
		// Keys the game consumes stop here; keys it refuses, including all keys before it starts,
		// fall through to the Activity's default handling.
		return _game.OnKey(BBBelraVioGameDelegate.KEY_DOWN,event) || super.onKeyDown(keyCode,event);
	}
	@Override
	public boolean onKeyUp(int keyCode,KeyEvent event){
		return _game.OnKey(BBBelraVioGameDelegate.KEY_UP,event) || super.onKeyUp(keyCode,event);
	}
}
