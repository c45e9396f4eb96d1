package belravio.wordcross;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * The platform side of the game, one per start Activity. It owns the game view and the screen
 * bitmap the program renders into, starts the program's delegate once the view has its size, runs
 * the update/render loop on the main thread at the update rate, passes on touches, keys and the
 * Activity's lifecycle, and serves assets, saved state, time and sounds.
 */
class BBBelraVioAndroidGame{
	static BBBelraVioAndroidGame _androidGame;
	Activity _activity;
	GameView _view;
	Bitmap _screen;
	BBBelraVioGameDelegate _delegate;
	ArrayList<ActivityBelraVioDelegate> _activityDelegates=new ArrayList<ActivityBelraVioDelegate>();
	Handler _handler=new Handler(Looper.getMainLooper());
	int _updateRate=0;
	boolean _started=false;
	long _startTime=SystemClock.uptimeMillis();
	final Runnable _tick=new Runnable(){
		public void run(){
			Tick();
		}
	};
	BBBelraVioAndroidGame(Activity activity){
		_androidGame=this;
		_activity=activity;
		_view=new GameView(activity,this);
	}
	static BBBelraVioAndroidGame AndroidGame(){
		return _androidGame;
	}
	Activity GetActivity(){
		return _activity;
	}
	View GetGameView(){
		return _view;
	}
	void SetDelegate(BBBelraVioGameDelegate delegate){
		_delegate=delegate;
	}
	void AddActivityDelegate(ActivityBelraVioDelegate delegate){
		if(!_activityDelegates.contains(delegate)){
			_activityDelegates.add(delegate);
		}
	}
	/**
	 * The program starts once, when the view first has a size.
	 */
	void OnViewSized(){
		if(!_started && _delegate!=null){
			_started=true;
			_delegate.StartGame();
		}
	}
	/**
	 * Updates per second; 0 stops the loop.
	 */
	void SetUpdateRate(int hertz){
		_updateRate=hertz;
		_handler.removeCallbacks(_tick);
		if(hertz>0 && _started){
			_handler.postDelayed(_tick,1000/hertz);
		}
	}
	void Tick(){
		_handler.postDelayed(_tick,1000/_updateRate);
		_delegate.UpdateGame();
		_delegate.RenderGame();
		_view.invalidate();
	}
	/**
	 * The bitmap the program renders into, kept between frames and sized to the view; null while
	 * the view has no size.
	 */
	Bitmap GetScreen(){
		int w=_view.getWidth();
		int h=_view.getHeight();
		if(w<=0 || h<=0){
			return null;
		}
		if(_screen==null || _screen.getWidth()!=w || _screen.getHeight()!=h){
			_screen=Bitmap.createBitmap(w,h,Bitmap.Config.ARGB_8888);
		}
		return _screen;
	}
	int DeviceWidth(){
		return _view.getWidth();
	}
	int DeviceHeight(){
		return _view.getHeight();
	}
	int Millisecs(){
		return (int)(SystemClock.uptimeMillis()-_startTime);
	}
	/**
	 * Year, month 1-12, day, hours, minutes, seconds and milliseconds of the local time.
	 */
	void GetDate(int[] date){
		Calendar c=Calendar.getInstance();
		date[0]=c.get(Calendar.YEAR);
		date[1]=c.get(Calendar.MONTH)+1;
		date[2]=c.get(Calendar.DAY_OF_MONTH);
		date[3]=c.get(Calendar.HOUR_OF_DAY);
		date[4]=c.get(Calendar.MINUTE);
		date[5]=c.get(Calendar.SECOND);
		date[6]=c.get(Calendar.MILLISECOND);
	}
	void EndApp(){
		_activity.finish();
	}
	static byte[] ReadAll(InputStream in) throws IOException{
		ByteArrayOutputStream out=new ByteArrayOutputStream();
		byte[] buf=new byte[8192];
		for(int n=in.read(buf);n>=0;n=in.read(buf)){
			out.write(buf,0,n);
		}
		return out.toByteArray();
	}
	/**
	 * The asset as UTF-8 text, or "" when it cannot be read.
	 */
	String LoadString(String path){
		try(InputStream in=_activity.getAssets().open(path)){
			return new String(ReadAll(in),StandardCharsets.UTF_8);
		}catch(IOException e){
			return "";
		}
	}
	String LoadState(){
		return _activity.getSharedPreferences("gxtkState",Context.MODE_PRIVATE).getString("state","");
	}
	void SaveState(String state){
		_activity.getSharedPreferences("gxtkState",Context.MODE_PRIVATE).edit().putString("state",state).commit();
	}
	/**
	 * Loads the asset into the pool from a copy in the cache folder; the SoundPool id, or 0 when
	 * the asset cannot be read.
	 */
	int LoadSound(String path,SoundPool pool){
		File file=new File(_activity.getCacheDir(),path.replace('/','_'));
		try{
			if(!file.exists()){
				try(InputStream in=_activity.getAssets().open(path);FileOutputStream out=new FileOutputStream(file)){
					out.write(ReadAll(in));
				}
			}
		}catch(IOException e){
			file.delete();
			return 0;
		}
		return pool.load(file.getPath(),1);
	}
	/**
	 * A prepared player for the asset, or null when it cannot be opened or played.
	 */
	MediaPlayer OpenMedia(String path){
		MediaPlayer player=new MediaPlayer();
		try(AssetFileDescriptor afd=_activity.getAssets().openFd(path)){
			player.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
			player.prepare();
			return player;
		}catch(Exception e){
			player.release();
			return null;
		}
	}
	/**
	 * Back is key 416 and escape 27 to the program; other keys are their characters.
	 */
	boolean OnKey(int event,KeyEvent e){
		int key=e.getKeyCode()==KeyEvent.KEYCODE_BACK ? 416 : (e.getKeyCode()==KeyEvent.KEYCODE_ESCAPE ? 27 : e.getUnicodeChar());
		if(!_started || key==0){
			return false;
		}
		_delegate.KeyEvent(event,key);
		return true;
	}
	void OnTouch(MotionEvent e){
		if(!_started){
			return;
		}
		int index=e.getActionIndex();
		switch(e.getActionMasked()){
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			_delegate.TouchEvent(BBBelraVioGameDelegate.TOUCH_DOWN,e.getPointerId(index),e.getX(index),e.getY(index));
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_CANCEL:
			_delegate.TouchEvent(BBBelraVioGameDelegate.TOUCH_UP,e.getPointerId(index),e.getX(index),e.getY(index));
			break;
		case MotionEvent.ACTION_MOVE:
			for(int i=0;i<e.getPointerCount();i=i+1){
				_delegate.TouchEvent(BBBelraVioGameDelegate.TOUCH_MOVE,e.getPointerId(i),e.getX(i),e.getY(i));
			}
			break;
		}
	}
	void OnCreate(Bundle savedInstanceState){
		for(ActivityBelraVioDelegate d : _activityDelegates){
			d.onCreate(savedInstanceState);
		}
	}
	void OnPause(){
		if(_started){
			_delegate.SuspendGame();
		}
		for(ActivityBelraVioDelegate d : _activityDelegates){
			d.onPause();
		}
	}
	void OnResume(){
		if(_started){
			_delegate.ResumeGame();
		}
		for(ActivityBelraVioDelegate d : _activityDelegates){
			d.onResume();
		}
	}
	void OnStop(){
		for(ActivityBelraVioDelegate d : _activityDelegates){
			d.onStop();
		}
	}
	/**
	 * Stops the loop and releases the audio, unless a newer game has taken it over.
	 */
	void OnDestroy(){
		SetUpdateRate(0);
		if(_androidGame==this && bb_audioBelraVio.g_device!=null){
			bb_audioBelraVio.g_device.StopMusic();
			bb_audioBelraVio.g_device.OnDestroy();
		}
		for(ActivityBelraVioDelegate d : _activityDelegates){
			d.onDestroy();
		}
	}
	void OnActivityResult(int request,int response,Intent data){
		for(ActivityBelraVioDelegate d : _activityDelegates){
			d.onActivityResult(request,response,data);
		}
	}
	void OnSaveInstanceState(Bundle outState){
		for(ActivityBelraVioDelegate d : _activityDelegates){
			d.onSaveInstanceState(outState);
		}
	}
	/**
	 * Shows the last rendered frame and takes the touches.
	 */
	static class GameView extends View{
		BBBelraVioAndroidGame _game;
		GameView(Context context,BBBelraVioAndroidGame game){
			super(context);
			_game=game;
			setFocusable(true);
			setFocusableInTouchMode(true);
		}
		@Override
		protected void onSizeChanged(int w,int h,int oldw,int oldh){
			_game.OnViewSized();
		}
		@Override
		protected void onDraw(Canvas canvas){
			if(_game._screen!=null){
				canvas.drawBitmap(_game._screen,0,0,null);
			}
		}
		@Override
		public boolean onTouchEvent(MotionEvent e){
			_game.OnTouch(e);
			return true;
		}
	}
}
