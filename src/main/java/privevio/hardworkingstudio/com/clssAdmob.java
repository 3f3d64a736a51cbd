/*
 * Helpers for interstitial ads: getInstance creates a new, unloaded interstitial bound to the
 * fixed ad unit ID on every call, and getAdRequest builds a request flagged for a test device;
 * loading is left to the caller.
 */
package privevio.hardworkingstudio.com;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class clssAdmob {
    private static final String reklamID = "ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN";
    public static InterstitialAd getInstance(Context context){
        InterstitialAd mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(reklamID);
        return mInterstitialAd;
    }

    public static AdRequest getAdRequest(){
        return new AdRequest.Builder()
                .addTestDevice("*******")
                .build();
    }
}
