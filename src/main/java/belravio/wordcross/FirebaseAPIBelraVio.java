/*
 * init registers this object as an activity delegate of the running game, so it receives the
 * activity's lifecycle and result callbacks. Every logging method and every callback override here
 * has an empty body, so calls to them have no effect; init is the only method that acts.
 */
package belravio.wordcross;

import android.content.Intent;
import android.os.Bundle;

class FirebaseAPIBelraVio extends ActivityBelraVioDelegate{
	public void init(){
		BBBelraVioAndroidGame.AndroidGame().AddActivityDelegate(this);
	}
	public void logEventLogin(){
	}
	public void logEventSignUp(String method){
	}
	public void logEventTutorialBegin(){
	}
	public void logEventTutorialComplete(){
	}
	public void logEventPostScore(int score,int level,String character){
	}
	public void logEventLevelUp(int level,String character){
	}
	public void logEventUnlockAchievement(String achievementId){
	}
	public void logEventSpendVirtualCurrency(String itemName,String virtualCurrencyName,int value){
	}
	public void logEventSelectContent(String contentType,String itemId){
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
	}
	@Override
	public void onPause(){
	}
	@Override
	public void onResume(){
	}
	@Override
	public void onStop(){
	}
	@Override
	public void onDestroy(){
	}
	@Override
	public void onActivityResult(int request,int response,Intent data){
	}
	@Override
	public void onSaveInstanceState(Bundle outState){
	}
}
