// Stand-in for the Google Mobile Ads SDK (see MobileAds.java): an interstitial that is loaded by
// loadAd and used up by show, which displays nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd{
	private boolean loaded;
	public InterstitialAd(Context context){
	}
	public void setAdUnitId(String adUnitId){
	}
	public void loadAd(AdRequest request){
		loaded=true;
	}
	public boolean isLoaded(){
		return loaded;
	}
	public void show(){
		loaded=false;
	}
}
