/*
 * Shows the bundled page 6-sinif.html in a JavaScript-enabled WebView and registers a bridge named
 * Android, so the page can call sinifdegistir to open the reklamsiz activity. Back presses step
 * through the WebView's own history first, and only when none is left does a confirmation dialog
 * appear, whose Evet button ends this activity with those beneath it in the task.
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

public class AltinciSinif extends AppCompatActivity {

    WebView WebGorunum;
    private FirebaseAnalytics mFirebaseAnalytics;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface", "JavaScriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Get the Analytics instance
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.altinci_sinif);

        WebGorunum = findViewById(R.id.webView);
        // Page scripts, including any calls into the Android bridge, run only with JavaScript
        // enabled.
        WebGorunum.getSettings().setJavaScriptEnabled(true);
        WebGorunum.getSettings().setBuiltInZoomControls(false);
        WebGorunum.setWebChromeClient(new WebChromeClient());
        // Page script reaches this object as window.Android; only methods marked
        // @JavascriptInterface are callable from it.
        WebGorunum.addJavascriptInterface(new webviewjava(this), "Android");
        WebGorunum.loadUrl("file:///android_asset/6-sinif.html");
    }

    public class webviewjava {
        Context mContext;

        webviewjava(Context c) {
            mContext = c;
        }

        /**
         * Runs when page script calls it, on a WebView thread rather than the main thread; this
         * activity stays on the back stack under reklamsiz.
         */
        @JavascriptInterface
        public void sinifdegistir() {
            Intent i = new Intent(AltinciSinif.this, reklamsiz.class);
            startActivity(i);
        }
    }

    @Override
    public void onBackPressed() {
        // Earlier in-page navigation is undone first, so the exit prompt appears only on the first
        // loaded page.
        if (WebGorunum.canGoBack()) {
            WebGorunum.goBack();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Not cancelable, so back or an outside tap cannot dismiss it; a button must be
            // chosen.
            builder.setTitle(R.string.app_name)
                    .setIcon(R.drawable.logo)
                    .setMessage("Uygulama kapatılsın mı?")
                    .setCancelable(false)
                    .setPositiveButton("Evet",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int id) {
                                    // Closes every activity below this one in the task that shares
                                    // its affinity, not just this screen.
                                    AltinciSinif.this
                                            .finishAffinity();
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
