/*
 * Starting screen: loads index.html into a JavaScript-enabled WebView and exposes a bridge named
 * Android with four methods, each opening one class activity (BesinciSinif, AltinciSinif,
 * YedinciSinif, SekizinciSinif). In onCreate it also obtains an interstitial from clssAdmob,
 * starts loading it with clssAdmob's request, and shows it from the listener as soon as loading
 * finishes; the other ad callbacks only log under the tag Ads. Back presses walk the WebView
 * history first and then ask for confirmation, where Evet terminates the whole process instead of
 * finishing activities.
 */
package privevio.hardworkingstudio.com;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MainActivity extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;
    WebView WebGorunum;
    private FirebaseAnalytics mFirebaseAnalytics;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface", "JavaScriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Get the Analytics instance
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        WebGorunum = findViewById(R.id.webView);
        WebGorunum.getSettings().setJavaScriptEnabled(true);
        WebGorunum.getSettings().setBuiltInZoomControls(false);
        WebGorunum.setWebChromeClient(new WebChromeClient());
        // index.html reaches the four class-opening methods below through window.Android.
        WebGorunum.addJavascriptInterface(new webViewAppInterface(this), "Android");
        WebGorunum.loadUrl("file:///android_asset/index.html");
        // Interstitial ad shown as soon as it has loaded.
        mInterstitialAd = clssAdmob.getInstance(getApplicationContext());
        AdRequest adRequest = clssAdmob.getAdRequest();
        if (mInterstitialAd != null) {
            mInterstitialAd.loadAd(adRequest);
        }
        // loadAd returns before the ad is ready, so showing is driven from onAdLoaded in this
        // listener instead of right after the load call.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                Log.i("Ads", "onAdLoaded");
            }

            // Only logs; loadAd is called just once in onCreate, so a failure here means no
            // interstitial for this activity instance.
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                Log.i("Ads", "onAdFailedToLoad");
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
                Log.i("Ads", "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
                Log.i("Ads", "onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
                Log.i("Ads", "onAdClosed");
            }
        });
    }

    public class webViewAppInterface {
        Context mContext;

        webViewAppInterface(Context c) {
            mContext = c;
        }

        /**
         * Called from page script on a WebView thread; each of the four methods starts its
         * activity on top of this one, which stays on the back stack.
         */
        @JavascriptInterface
        public void besincisinif() {
            Intent i = new Intent(MainActivity.this, BesinciSinif.class);
            startActivity(i);
        }

        @JavascriptInterface
        public void altincisinif() {
            Intent i = new Intent(MainActivity.this, AltinciSinif.class);
            startActivity(i);
        }

        @JavascriptInterface
        public void yedincisinif() {
            Intent i = new Intent(MainActivity.this, YedinciSinif.class);
            startActivity(i);
        }

        @JavascriptInterface
        public void sekizincisinif() {
            Intent i = new Intent(MainActivity.this, SekizinciSinif.class);
            startActivity(i);
        }

    }

    @Override
    public void onBackPressed() {
        // Earlier in-page navigation is undone first, so the exit prompt appears only on the first
        // page.
        if (WebGorunum.canGoBack()) {
            WebGorunum.goBack();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Not cancelable, so back or an outside tap cannot close it; a button must be chosen.
            builder.setTitle(R.string.app_name)
                    .setIcon(R.drawable.logo)
                    .setMessage("Uygulama kapatılsın mı?")
                    .setCancelable(false)
                    .setPositiveButton("Evet",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int id) {
                                    // Terminates the process outright, unlike the class
                                    // activities, which use finishAffinity; no normal activity
                                    // finishing takes place.
                                    System.exit(0);
                                }
                            })
                    .setNegativeButton("Hayır",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int id) {
                                    dialog.cancel();
                                }
                            });
            AlertDialog alert = builder.create();
            alert.show();
        }
    }
}
