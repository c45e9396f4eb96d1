package belravio.wordcross;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * The game's ads: the rewarded video behind the free-coins button, and an interstitial shown
 * when a puzzle starts.
 */
class NetworkAdManagerBelraVio{
	static final String REWARDED_AD_UNIT="wordcross-rewarded";
	static final String INTERSTITIAL_AD_UNIT="wordcross-interstitial";
	static RewardedVideoAd mRewardedVideoAd;
	static InterstitialAd mInterstitialAd;
	static void init(Context context){
		mRewardedVideoAd=MobileAds.getRewardedVideoAdInstance(context);
		mInterstitialAd=new InterstitialAd(context);
		mInterstitialAd.setAdUnitId(INTERSTITIAL_AD_UNIT);
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
		loadRewardedVideoAd();
	}
	static void loadRewardedVideoAd(){
		mRewardedVideoAd.loadAd(REWARDED_AD_UNIT,new AdRequest.Builder().build());
	}
	/**
	 * Shows a loaded interstitial and loads the next one.
	 */
	static void showInterstitialAd(){
		if(mInterstitialAd.isLoaded()){
			mInterstitialAd.show();
			mInterstitialAd.loadAd(new AdRequest.Builder().build());
		}
	}
}
