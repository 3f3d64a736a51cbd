/*
 * Displays the bundled page 5-sinif.html in a WebView with JavaScript on, exposing a bridge named
 * Android whose sinifdegistir method lets the page open the reklamsiz activity. Back presses walk
 * back through the WebView history; when the history is empty a non-cancelable dialog asks for
 * confirmation, and Evet finishes this activity together with the ones below it in the task.
 */
package privevio.hardworkingstudio.com;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.firebase.analytics.FirebaseAnalytics;

public class BesinciSinif extends AppCompatActivity {

    WebView WebGorunum;
    private FirebaseAnalytics mFirebaseAnalytics;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface", "JavaScriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Get the Analytics instance
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.besinci_sinif);

        WebGorunum = findViewById(R.id.webView);
        // Required for the page's scripts and for any call they make into the Android bridge.
        WebGorunum.getSettings().setJavaScriptEnabled(true);
        WebGorunum.getSettings().setBuiltInZoomControls(false);
        WebGorunum.setWebChromeClient(new WebChromeClient());
        // Page script sees this object as window.Android, limited to its @JavascriptInterface
        // methods.
        WebGorunum.addJavascriptInterface(new webviewjava(this), "Android");
        WebGorunum.loadUrl("file:///android_asset/5-sinif.html");
    }

    public class webviewjava {
        Context mContext;

        webviewjava(Context c) {
            mContext = c;
        }

        /**
         * Invoked by page script on a WebView thread, not the main thread; it opens reklamsiz over
         * this activity without finishing it.
         */
        @JavascriptInterface
        public void sinifdegistir() {
            Intent i = new Intent(BesinciSinif.this, reklamsiz.class);
            startActivity(i);
        }
    }

    @Override
    public void onBackPressed() {
        // History from in-page links is consumed first, so the exit prompt shows only on the first
        // page.
        if (WebGorunum.canGoBack()) {
            WebGorunum.goBack();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // With setCancelable(false) the dialog ignores back and outside taps until Evet or
            // Hayır is pressed.
            builder.setTitle(R.string.app_name)
                    .setIcon(R.drawable.logo)
                    .setMessage("Uygulama kapatılsın mı?")
                    .setCancelable(false)
                    .setPositiveButton("Evet",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int id) {
                                    // Ends this activity and all activities below it in the task
                                    // that share its affinity.
                                    BesinciSinif.this.finishAffinity();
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
