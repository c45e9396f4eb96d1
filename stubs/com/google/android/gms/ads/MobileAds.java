// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members the
// game calls. It shows no ads; its rewarded video plays every listener callback at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds{
	public static RewardedVideoAd getRewardedVideoAdInstance(Context context){
		return new StandInRewardedVideoAd();
	}
}
