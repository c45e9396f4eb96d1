/*
 * Plays sound effects and music on Android. Samples load into one SoundPool and play on 32 fixed
 * channels, each tracking its stream id, state (0 stopped, 1 playing, 2 paused), rate, pan and
 * volume, while music plays through a single MediaPlayer with its own state. Suspend and Resume
 * pause and restart only what is in state 1 and leave the stored states unchanged, so anything the
 * game paused itself stays paused. OnDestroy stops the active streams and releases the pool.
 */
package belravio.wordcross;

import android.media.MediaPlayer;
import android.media.SoundPool;

class GxtkAudioBelraVio{
	static class gxtkChannel{
		int state;
		int stream;
		float rate;
		float pan;
		float volume;
		gxtkChannel(){
			state=0;
			stream=0;
			rate=1.0f;
			pan=0.0f;
			volume=1.0f;
		}
	}
	gxtkChannel[] channels=new gxtkChannel[32];
	BBBelraVioAndroidGame game=BBBelraVioAndroidGame.AndroidGame();
	SoundPool pool;
	MediaPlayer music;
	int musicState=0;
	float musicVolume=1.0f;
	GxtkAudioBelraVio(){
		// Allows up to 32 simultaneous streams on stream type 3, the music stream in AudioManager,
		// at quality 0.
		pool=new SoundPool(32,3,0);
		for(int i=0;i<32;i=i+1){
			channels[i]=new gxtkChannel();
		}
	}
	void OnDestroy(){
		for(int i=0;i<32;i=i+1){
			if(channels[i].state!=0){
				pool.stop(channels[i].stream);
			}
		}
		pool.release();
		pool=null;
	}
	int Suspend(){
		if(musicState==1){
			music.pause();
		}
		for(int i=0;i<32;i=i+1){
			if(channels[i].state==1){
				pool.pause(channels[i].stream);
			}
		}
		return 0;
	}
	int Resume(){
		if(musicState==1){
			music.start();
		}
		for(int i=0;i<32;i=i+1){
			if(channels[i].state==1){
				pool.resume(channels[i].stream);
			}
		}
		return 0;
	}
	boolean LoadSample__UNSAFE__(GxtkSampleBelraVio sample,String path){
		GxtkSampleBelraVio.FlushDiscarded(pool);
		// Discarded samples are freed first. LoadSound returns 0 on failure, which makes
		// LoadSample return null.
		int sound=game.LoadSound(path,pool);
		if(sound==0){
			return false;
		}
		sample.SetSound(sound);
		return true;
	}
	GxtkSampleBelraVio LoadSample(String path){
		GxtkSampleBelraVio sample=new GxtkSampleBelraVio();
		if(LoadSample__UNSAFE__(sample,path)){
			return sample;
		}
		return null;
	}
	int PlaySample(GxtkSampleBelraVio sample,int channel,int flags){
		gxtkChannel chan=channels[channel];
		// Any stream still on the channel is stopped first, so each channel plays one sound at a
		// time.
		if(chan.state!=0){
			pool.stop(chan.stream);
		}
		// Pan from -1 to 1 splits the volume, with r = (pan/2+0.5)*volume and l the rest; e.g. pan
		// 0 at volume 1 gives 0.5 each, and pan 1 gives l 0 and r 1.
		float r=(chan.pan*0.5f+0.5f)*chan.volume;
		float l=chan.volume-r;
		// Flag bit 1 asks for looping, and -1 makes SoundPool loop until stopped.
		int loop=(flags&1)!=0 ? -1 : 0;
		chan.stream=pool.play(sample.sound,l,r,0,loop,chan.rate);
		// SoundPool.play returns 0 when it fails to start a stream, so only a real stream marks
		// the channel as playing.
		if(chan.stream!=0){
			chan.state=1;
		}
		return 0;
	}
	int StopChannel(int channel){
		gxtkChannel chan=channels[channel];
		if(chan.state!=0){
			pool.stop(chan.stream);
			chan.state=0;
		}
		return 0;
	}
	int PauseChannel(int channel){
		gxtkChannel chan=channels[channel];
		if(chan.state==1){
			pool.pause(chan.stream);
			chan.state=2;
		}
		return 0;
	}
	int ResumeChannel(int channel){
		gxtkChannel chan=channels[channel];
		if(chan.state==2){
			pool.resume(chan.stream);
			chan.state=1;
		}
		return 0;
	}
	int ChannelState(int channel){
		return -1;
	}
	/**
	 * The stored volume also applies to the next PlaySample, and a live stream is updated at once.
	 */
	int SetVolume(int channel,float volume){
		gxtkChannel chan=channels[channel];
		chan.volume=volume;
		if(chan.stream!=0){
			float r=(chan.pan*0.5f+0.5f)*chan.volume;
			float l=chan.volume-r;
			pool.setVolume(chan.stream,l,r);
		}
		return 0;
	}
	int SetPan(int channel,float pan){
		gxtkChannel chan=channels[channel];
		chan.pan=pan;
		if(chan.stream!=0){
			float r=(chan.pan*0.5f+0.5f)*chan.volume;
			float l=chan.volume-r;
			pool.setVolume(chan.stream,l,r);
		}
		return 0;
	}
	int SetRate(int channel,float rate){
		gxtkChannel chan=channels[channel];
		chan.rate=rate;
		if(chan.stream!=0){
			pool.setRate(chan.stream,chan.rate);
		}
		return 0;
	}
	int PlayMusic(String path,int flags){
		StopMusic();
		music=game.OpenMedia(path);
		if(music==null){
			return -1;
		}
		if((flags&1)!=0){
			music.setLooping(true);
		}else{
			music.setLooping(false);
		}
		music.setVolume(musicVolume,musicVolume);
		music.start();
		musicState=1;
		return 0;
	}
	int StopMusic(){
		// A track that ended on its own reads state 0 but still holds its player.
		if(music!=null){
			music.stop();
			music.release();
			musicState=0;
			music=null;
		}
		return 0;
	}
	int PauseMusic(){
		// The isPlaying check skips a track that has already finished.
		if(musicState==1 && music.isPlaying()){
			music.pause();
			musicState=2;
		}
		return 0;
	}
	int ResumeMusic(){
		if(musicState==2){
			music.start();
			musicState=1;
		}
		return 0;
	}
	int MusicState(){
		// A non-looping track that finished on its own is noticed here, which moves the state from
		// 1 to 0.
		if(musicState==1 && !music.isPlaying()){
			musicState=0;
		}
		return musicState;
	}
	int SetMusicVolume(float volume){
		if(musicState!=0){
			music.setVolume(volume,volume);
		}
		// The volume is saved even with no music, so the next PlayMusic starts at this volume.
		musicVolume=volume;
		return 0;
	}
}
