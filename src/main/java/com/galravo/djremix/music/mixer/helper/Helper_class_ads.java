/*
 * Stores small values in SharedPreferences and shows interstitial ads by switching between the
 * Google Mobile Ads and StartApp libraries. interAds reads an integer flag under "pref_ads_val" in
 * the "pref_ads" file: 1, the default, loads an AdMob interstitial and stores 2, while 2 shows a
 * StartApp ad and stores 1, so successive calls alternate. The other getter and setter pairs keep
 * integers under caller-chosen keys in "pref_ads", strings in "_is_data", and one integer in
 * "_is_play". Every setter commits synchronously and ignores exceptions.
 */
package com.galravo.djremix.music.mixer.helper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class Helper_class_ads {
    public static final int ADS_ON =1;

    public static final int DEBUG_MODE = 0;

    public static final String DATA_URL = "http://203.0.113.10/index.php?start=50&total=100";

    public static final String STARTAPP_ID = "YOUR_STARTAPP_ID";

    public static final String ADMOB_NATIVE = "";

    public static final String ADMOB_INTERSTITIAL = "";

    public static final int AD_SIZE = 1000;

    public static AdRequest adsRequest(){
        return new AdRequest.Builder().build();
    }


    public static void interAds(final Context ctx){
        // A stored value other than 1 or 2 matches neither case, so nothing is shown and the flag
        // stays stuck until setIsAd writes 1 or 2.
        switch (getIsAd(ctx)){

            case 1:
                // The flag flips before loading, so even a failed load moves the next call on to
                // StartApp.
                setIsAd(ctx, 2);

                final InterstitialAd interstitialAds = new InterstitialAd(ctx);
                interstitialAds.setAdUnitId(ADMOB_INTERSTITIAL);
                interstitialAds.loadAd(adsRequest());

                // The interstitial appears only when onAdLoaded fires; a failed load shows
                // nothing.
                interstitialAds.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        interstitialAds.show();
                    }
                });
                break;

            case 2:
                setIsAd(ctx, 1);

                StartAppAd.showAd(ctx);

                break;
        }
    }

    public static void setIsAd(Context ctx, int ads){
        try{
            SharedPreferences sp = ctx.getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("pref_ads_val", ads);
            // commit writes to disk on the calling thread; if it throws, the old value stays and
            // no error is reported.
            editor.commit();
        }catch (Exception e){

        }
    }

    public static int getIsAd(Context ctx){
        SharedPreferences sp = ctx.getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
        // With no stored value the default 1 makes the first call use AdMob.
        return sp.getInt("pref_ads_val", 1);
    }



    /**
     * Uses the same "pref_ads" file as the ad flag, so passing "pref_ads_val" as name would
     * overwrite the ad rotation.
     */
    public static void setIsNo(Activity act, int no, String name){
        try{
            SharedPreferences sp = act.getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt(name, no);
            editor.commit();
        }catch (Exception e){

        }
    }

    public static int getIsNo(Context ctx, String name){
        SharedPreferences sp = ctx.getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
        // Keys that were never set read as 0.
        return sp.getInt(name, 0);
    }



    public static void setData(Context ctx, String strings, String name){
        try{
            SharedPreferences sp = ctx.getSharedPreferences("_is_data", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(name, strings);
            editor.commit();
        }catch (Exception e){

        }
    }

    public static String getData(Context ctx, String name){
        SharedPreferences sp = ctx.getSharedPreferences("_is_data", Context.MODE_PRIVATE);
        // Keys that were never set read as an empty string.
        return sp.getString(name, "");
    }

    /**
     * Clears only the "data_music" and "djdisk" strings and sets the play value to 0; all other
     * keys keep their values.
     */
    public static void resetData(Context ctx){
        setData(ctx, "", "data_music");
        setData(ctx, "", "djdisk");
        setIsplay(ctx, 0);
    }

    public static void setIsplay(Context ctx, int no){
        try{
            SharedPreferences sp = ctx.getSharedPreferences("_is_play", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("_siplay", no);
            editor.commit();
        }catch (Exception e){

        }
    }

    public static int getIsplay(Context ctx){
        SharedPreferences sp = ctx.getSharedPreferences("_is_play", Context.MODE_PRIVATE);
        return sp.getInt("_siplay", 0);
    }
}
