/*
 * Shows a bundled local HTML page in a WebView and exposes a bridge object named "Android" to its
 * scripts, whose four methods each start a different activity. Back presses first step back
 * through the WebView's history; only when there is none left does a confirmation dialog appear,
 * whose positive button closes the app's task.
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

public class reklamsiz extends AppCompatActivity {
    WebView WebGorunum;
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface", "JavaScriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reklamsiz);

        WebGorunum = findViewById(R.id.webView);
        // Page scripts cannot call the bridge registered below unless JavaScript is enabled.
        WebGorunum.getSettings().setJavaScriptEnabled(true);
        WebGorunum.getSettings().setBuiltInZoomControls(false);
        WebGorunum.setWebChromeClient(new WebChromeClient());
        // Registered before loadUrl so the "Android" object is injected into the page as it loads.
        WebGorunum.addJavascriptInterface(new webViewAppInterface(this), "Android");
        WebGorunum.loadUrl("file:///android_asset/index.html");
    }
    public class webViewAppInterface {
        Context mContext;

        /**
         * Instantiate the interface and set the context
         */
        webViewAppInterface(Context c) {
            mContext = c;
        }
        /**
         * Page script calls this as Android.besincisinif(); without the annotation the method is
         * hidden from the page.
         */
        @JavascriptInterface
        public void besincisinif() {
            // Uses the outer activity as the context rather than the stored mContext.
            Intent intent = new Intent(reklamsiz.this, BesinciSinif.class);
            startActivity(intent);
        }
        @JavascriptInterface
        public void altincisinif() {
            Intent intent = new Intent(reklamsiz.this, AltinciSinif.class);
            startActivity(intent);
        }
        @JavascriptInterface
        public void yedincisinif() {
            Intent intent = new Intent(reklamsiz.this, YedinciSinif.class);
            startActivity(intent);
        }
        @JavascriptInterface
        public void sekizincisinif() {
            Intent intent = new Intent(reklamsiz.this, SekizinciSinif.class);
            startActivity(intent);
        }
    }
    @Override
    public void onBackPressed() {
        // Going back within the page history takes priority over leaving the screen.
        if(WebGorunum.canGoBack()) {
            WebGorunum.goBack();
        }else{
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.app_name);
            builder.setIcon(R.drawable.logo);
            builder.setMessage("Uygulama kapatılsın mı?")
                    .setCancelable(false)
                    .setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Finishes this activity and those below it in the task that share its
                            // affinity.
                            finishAffinity();
                        }
                    })
                    .setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Closes the dialog and leaves the current page as it was.
                            dialog.cancel();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        }
    }
}
