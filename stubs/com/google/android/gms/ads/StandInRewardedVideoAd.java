// Stand-in for the Google Mobile Ads SDK (see MobileAds.java): a rewarded video that loads at once
// and, when shown, runs through opened, started, completed, rewarded and closed.
package com.google.android.gms.ads;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

class StandInRewardedVideoAd implements RewardedVideoAd{
	private RewardedVideoAdListener listener;
	private boolean loaded;
	public void setRewardedVideoAdListener(RewardedVideoAdListener listener){
		this.listener=listener;
	}
	public void loadAd(String adUnitId,AdRequest request){
		loaded=true;
		if(listener!=null){
			listener.onRewardedVideoAdLoaded();
		}
	}
	public boolean isLoaded(){
		return loaded;
	}
	public void show(){
		if(!loaded){
			return;
		}
		loaded=false;
		listener.onRewardedVideoAdOpened();
		listener.onRewardedVideoStarted();
		listener.onRewardedVideoCompleted();
		listener.onRewarded(new RewardItem(){
			public String getType(){
				return "coins";
			}
			public int getAmount(){
				return 1;
			}
		});
		listener.onRewardedVideoAdClosed();
	}
}
