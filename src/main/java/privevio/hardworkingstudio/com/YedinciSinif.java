/*
 * Renders the bundled page 7-sinif.html in a JavaScript-enabled WebView and adds a bridge named
 * Android so the page can call sinifdegistir to open the reklamsiz activity. Back presses retrace
 * pages visited inside the WebView; with no history left, a confirmation dialog appears that only
 * its buttons can close, and Evet finishes this activity along with those beneath it in the task.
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

public class YedinciSinif extends AppCompatActivity {

    WebView WebGorunum;
    private FirebaseAnalytics mFirebaseAnalytics;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface", "JavaScriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Get the Analytics instance
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yedinci_sinif);

        WebGorunum = findViewById(R.id.webView);
        // The page's scripts, and their calls into the Android bridge, depend on JavaScript being
        // enabled.
        WebGorunum.getSettings().setJavaScriptEnabled(true);
        WebGorunum.getSettings().setBuiltInZoomControls(false);
        WebGorunum.setWebChromeClient(new WebChromeClient());
        // Visible to page script as window.Android, exposing only methods marked
        // @JavascriptInterface.
        WebGorunum.addJavascriptInterface(new webviewjava(this), "Android");
        WebGorunum.loadUrl("file:///android_asset/7-sinif.html");
    }

    public class webviewjava {
        Context mContext;

        webviewjava(Context c) {
            mContext = c;
        }

        /**
         * Page script calls this on a WebView thread rather than the main thread; reklamsiz starts
         * on top while this activity stays on the back stack.
         */
        @JavascriptInterface
        public void sinifdegistir() {
            Intent i = new Intent(YedinciSinif.this, reklamsiz.class);
            startActivity(i);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first undoes in-page navigation, so the exit prompt shows only on the initial page.
        if (WebGorunum.canGoBack()) {
            WebGorunum.goBack();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The dialog is non-cancelable, so back or an outside tap leaves it open until a
            // button is pressed.
            builder.setTitle(R.string.app_name)
                    .setIcon(R.drawable.logo)
                    .setMessage("Uygulama kapatılsın mı?")
                    .setCancelable(false)
                    .setPositiveButton("Evet",
                            new DialogInterface.OnClickListener() {
                                public void onClick(
                                        DialogInterface dialog,
                                        int id) {
                                    // Finishes this activity and all activities below it in the
                                    // task that share its affinity.
                                    YedinciSinif.this.finishAffinity();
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
