/*
 * Drives the app under Robolectric the way a user would, starting from MainActivity. Tests call
 * the JavaScript bridge each screen registers as "Android", as its page would. They then follow
 * the started intents to the grade screens and the ad-free home, and check which page each WebView
 * loaded. Ad behaviour is judged only through messages logged under the "Ads" tag. ShadowLog keeps
 * those messages for the whole test, so a check for no ad messages must clear the log first.
 */
package privevio.hardworkingstudio.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/** What the app does, each started from MainActivity as a user starts it. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup() alone leaves posted main-looper work unrun, such as the interstitial's load
        // callback that loadAd posts after returning; idling runs it so the ad messages exist
        // before a test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static ShadowWebView web(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webView));
    }

    /** Starts the screen that {@code from} has just opened, checking that it is {@code type}. */
    private static <T extends Activity> T opened(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the intent, so each bridge call must be paired with
        // exactly one opened call; if nothing was started it returns null and getComponent fails
        // the test.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the captured intent lets the new screen see whatever its opener put in the
        // intent.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static List<String> adLogs() {
        List<String> messages = new ArrayList<>();
        // Only messages under the "Ads" tag are kept, in the order they were logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void startShowsHomePageAndInterstitialOnceLoaded() {
        MainActivity main = start();
        assertEquals("file:///android_asset/index.html", web(main).getLastLoadedUrl());
        // The whole list must match, so any extra or reordered ad message fails the test.
        assertEquals(List.of("onAdOpened", "onAdLoaded"), adLogs());
    }

    @Test
    public void homeBridgeOpensEachGradeScreenWithItsPage() {
        MainActivity main = start();
        MainActivity.webViewAppInterface android =
                (MainActivity.webViewAppInterface) web(main).getJavascriptInterface("Android");
        // Each bridge method starts one screen, and the opened call right after it reads that
        // screen's intent before the next call adds another.
        android.besincisinif();
        assertEquals("file:///android_asset/5-sinif.html",
                web(opened(main, BesinciSinif.class)).getLastLoadedUrl());
        android.altincisinif();
        assertEquals("file:///android_asset/6-sinif.html",
                web(opened(main, AltinciSinif.class)).getLastLoadedUrl());
        android.yedincisinif();
        assertEquals("file:///android_asset/7-sinif.html",
                web(opened(main, YedinciSinif.class)).getLastLoadedUrl());
        android.sekizincisinif();
        assertEquals("file:///android_asset/8-sinif.html",
                web(opened(main, SekizinciSinif.class)).getLastLoadedUrl());
    }

    @Test
    public void changeGradeOpensAdFreeHomeWhoseBridgeOpensGrades() {
        MainActivity main = start();
        ((MainActivity.webViewAppInterface) web(main).getJavascriptInterface("Android"))
                .yedincisinif();
        YedinciSinif grade = opened(main, YedinciSinif.class);
        ((YedinciSinif.webviewjava) web(grade).getJavascriptInterface("Android")).sinifdegistir();
        // Clears the messages logged while MainActivity started, so the emptiness check below sees
        // only what the ad-free home logs.
        ShadowLog.clear();
        reklamsiz home = opened(grade, reklamsiz.class);
        // Runs any posted callbacks first, so an empty log means no ad load was reported, not just
        // one still waiting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("file:///android_asset/index.html", web(home).getLastLoadedUrl());
        assertTrue(adLogs().isEmpty());

        reklamsiz.webViewAppInterface android =
                (reklamsiz.webViewAppInterface) web(home).getJavascriptInterface("Android");
        android.besincisinif();
        opened(home, BesinciSinif.class);
        android.altincisinif();
        opened(home, AltinciSinif.class);
        android.yedincisinif();
        opened(home, YedinciSinif.class);
        android.sekizincisinif();
        opened(home, SekizinciSinif.class);
    }

    /** Presses Back on a page with history, then on the first page, and returns the dialog. */
    private static AlertDialog askOnBack(Activity activity) {
        ShadowWebView web = web(activity);
        // Two history entries give the first Back press a page to go back to.
        web.pushEntryToHistory("file:///android_asset/index.html");
        web.pushEntryToHistory("file:///android_asset/5-sinif.html");
        Dialog before = ShadowDialog.getLatestDialog();
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        // Comparing with the dialog seen before the press, even a null one, proves the first Back
        // opened no dialog.
        assertSame(before, ShadowDialog.getLatestDialog());
        // The second press, on the first page, must open the quit dialog instead of going back.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void backStepsThroughHistoryThenAsksAndHayirStays() {
        MainActivity main = start();
        AlertDialog dialog = askOnBack(main);
        TextView title = dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle);
        assertEquals(main.getString(R.string.app_name), title.getText().toString());
        // Not cancelable, so the dialog closes only through its buttons.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling lets the click's dismissal finish before the dialog's state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void backThenEvetLeavesEveryOtherScreen() {
        MainActivity main = start();
        MainActivity.webViewAppInterface android =
                (MainActivity.webViewAppInterface) web(main).getJavascriptInterface("Android");
        android.besincisinif();
        BesinciSinif besinci = opened(main, BesinciSinif.class);
        android.altincisinif();
        Activity altinci = opened(main, AltinciSinif.class);
        android.yedincisinif();
        Activity yedinci = opened(main, YedinciSinif.class);
        android.sekizincisinif();
        Activity sekizinci = opened(main, SekizinciSinif.class);
        ((BesinciSinif.webviewjava) web(besinci).getJavascriptInterface("Android")).sinifdegistir();
        Activity home = opened(besinci, reklamsiz.class);

        // MainActivity is left out of the loop. Each listed screen gets a fresh dialog, because
        // askOnBack pushes new history onto that screen's WebView each time.
        for (Activity screen : List.of(besinci, altinci, yedinci, sekizinci, home)) {
            askOnBack(screen).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The simple class name is the failure message, so a failed check names the screen
            // that did not finish.
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
    }
}
