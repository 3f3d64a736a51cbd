/*
 * Loads the bundled page 8-sinif.html into a WebView with JavaScript enabled and registers a
 * bridge object named Android, through which the page can call sinifdegistir to move to the
 * reklamsiz activity. Back presses go back through pages visited inside the WebView; once there is
 * no history left, a confirmation dialog that cannot be dismissed without a choice appears, and
 * Evet finishes this activity plus those beneath it in the task.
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

public class SekizinciSinif extends AppCompatActivity {

    WebView WebGorunum;
    private FirebaseAnalytics mFirebaseAnalytics;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface", "JavaScriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Get the Analytics instance
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sekizinci_sinif);

        WebGorunum = findViewById(R.id.webView);
        // Without this the page's scripts, and so its calls into the Android bridge, would not
        // run.
        WebGorunum.getSettings().setJavaScriptEnabled(true);
        WebGorunum.getSettings().setBuiltInZoomControls(false);
        WebGorunum.setWebChromeClient(new WebChromeClient());
        // Page script addresses this object as window.Android; only @JavascriptInterface methods
        // are visible to it.
        WebGorunum.addJavascriptInterface(new webviewjava(this), "Android");
        WebGorunum.loadUrl("file:///android_asset/8-sinif.html");
    }

    public class webviewjava {
        Context mContext;

        webviewjava(Context c) {
            mContext = c;
        }

        /**
         * Reached from page script on a WebView thread, not the main thread; reklamsiz opens on
         * top and this activity remains underneath.
         */
        @JavascriptInterface
        public void sinifdegistir() {
            Intent i = new Intent(SekizinciSinif.this, reklamsiz.class);
            startActivity(i);
        }
    }

    @Override
    public void onBackPressed() {
        // In-page history is used up before any exit prompt, so the dialog appears only on the
        // first loaded page.
        if (WebGorunum.canGoBack()) {
            WebGorunum.goBack();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // setCancelable(false) makes back and outside taps ineffective; the user must press
            // Evet or Hayır.
            builder.setTitle(R.string.app_name)
                    .setIcon(R.drawable.logo)
                    .setMessage("Uygulama kapatılsın mı?")
                    .setCancelable(false)
                    .setPositiveButton("Evet",
                            new DialogInterface.OnClickListener() {
                                public void onClick(
                                        DialogInterface dialog,
                                        int id) {
                                    // finishAffinity closes this activity and every activity below
                                    // it in the task sharing its affinity, rather than only this
                                    // screen.
                                    SekizinciSinif.this
                                            .finishAffinity();
                                }
                            })
                    .setNegativeButton("Hayır",
                            new DialogInterface.OnClickListener() {
                                public void onClick(
                                        DialogInterface dialog,
                                        int id) {
                                    dialog.cancel();
                                }
                            });
            AlertDialog alert = builder.create();
            alert.show();
        }
    }
}
