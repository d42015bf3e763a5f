/*
 * Tests WebActivity2 under Robolectric, opened with a url and a name extra. The fields build and
 * set up the activity and take its WebView, shadow and WebViewClient. Each test then drives the
 * screen by calling the client's callbacks itself, instead of loading real pages. The first test
 * covers the title, the settings, the loading view, the back key through history, the error view
 * and destroy. The second feeds links to shouldOverrideUrlLoading and checks the dialog,
 * clipboard, toasts and started intents.
 */
package com.jalrenix.bao.zhuan001;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrenix.bao.zhuan001.activity.WebActivity2;
import com.jalrenix.bao.zhuan001.utils.ToastUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Proxy;

/** The web page screen, its loading and error views, history and link rules. */
@RunWith(RobolectricTestRunner.class)
public class WebActivity2Test {

    private static final String URL = "http://page.example/news/index.html";

    /**
     * JUnit makes a new instance for each test method, so every test gets its own activity that
     * has already gone through create, start and resume.
     */
    private final ActivityController<WebActivity2> controller = Robolectric.buildActivity(WebActivity2.class,
            new Intent(RuntimeEnvironment.getApplication(), WebActivity2.class).putExtra("url", URL).putExtra("name", "资讯")).setup();
    private final WebActivity2 activity = controller.get();
    private final WebView web = activity.findViewById(R.id.web);
    private final ShadowWebView shadowWeb = shadowOf(web);
    /**
     * The client is read from the shadow only after setup, so it is the one the activity installed
     * on its WebView.
     */
    private final WebViewClient client = shadowWeb.getWebViewClient();

    @Test
    public void loadsThePageWithLoadingAndErrorViewsAndGoesBackThroughHistory() {
        assertEquals("资讯", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(URL, shadowWeb.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled() && web.getSettings().getDomStorageEnabled());

        View loading = activity.findViewById(R.id.ll_load);
        // The test calls onPageStarted and onPageFinished itself; the loading view must show on
        // the first and be gone after the second.
        client.onPageStarted(web, URL, null);
        assertEquals(View.VISIBLE, loading.getVisibility());
        client.onPageFinished(web, URL);
        assertEquals(View.GONE, loading.getVisibility());

        // Two history entries make canGoBack true, so the back key goes back in the page: it is
        // consumed, goBack runs once, and the activity does not finish.
        shadowWeb.pushEntryToHistory(URL);
        shadowWeb.pushEntryToHistory(URL + "?page=2");
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowWeb.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // The parent is kept so that the error view can still be found after the WebView has been
        // taken out of it.
        ViewGroup parent = (ViewGroup) web.getParent();
        // A failed image on the page leaves the page in place.
        client.onReceivedError(web, (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> false), null);
        assertEquals(parent, web.getParent());
        // A page title that names a 404 swaps the page for the error view: rl_no_info becomes
        // child 0 of the old parent and the WebView is detached.
        shadowWeb.getWebChromeClient().onReceivedTitle(web, "404 Not Found");
        assertEquals(R.id.rl_no_info, parent.getChildAt(0).getId());
        assertEquals("获取数据失败，请检查网络后重试哦~", ((TextView) parent.findViewById(R.id.tv_no_info)).getText().toString());
        assertNull(web.getParent());
        // A second failure puts the same error view back.
        client.onReceivedError(web, -2, "host lookup", URL);
        assertEquals(1, parent.getChildCount());

        // Tearing the activity down through destroy must also destroy the WebView.
        controller.pause().stop().destroy();
        assertTrue(shadowWeb.wasDestroyCalled());
    }

    @Test
    public void linkRules() {
        // A share link is handled by the app, so it returns true and posts a dialog; the main
        // looper is idled before the dialog is read.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://page.example/share?id=3"));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button copies URL, the address the activity was opened with, rather than
        // the tapped share link.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(URL, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功,赶快去粘贴给小伙伴吧!", ShadowToast.getTextOfLatestToast());

        // The comment list, lottery and chart links are each blocked with their own toast, and
        // each returns true so the WebView does not load them.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://page.example/talk/list"));
        assertEquals("没有更多评论了!", ShadowToast.getTextOfLatestToast());
        assertTrue(client.shouldOverrideUrlLoading(web, "http://page.example/lottery/dlt/index.html"));
        assertEquals("暂停选号功能!", ShadowToast.getTextOfLatestToast());
        Toast first = ShadowToast.getLatestToast();
        // ToastUtils keeps one toast: the next one cancels the first.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://datachart.500.com/ssq/"));
        assertEquals("手机端不建议切换电脑版本!", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(first).isCancelled());
        // cancelMyToast cancels the toast that ToastUtils holds, which here is the latest one
        // shown.
        ToastUtils.cancelMyToast();
        assertTrue(shadowOf(ShadowToast.getLatestToast()).isCancelled());

        // An ordinary https page returns false, so the WebView loads it itself, and no activity is
        // started.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://page.example/next.html"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A tel: link is handed to the system as an intent whose data is the same tel URI.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:10086"));
        assertEquals("tel:10086", shadowOf(activity).getNextStartedActivity().getDataString());
        // The app scheme with in=article_content only shows a toast; it returns true and starts no
        // activity.
        assertTrue(client.shouldOverrideUrlLoading(web, "app://open?in=article_content"));
        assertEquals("hhahahhhh!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
