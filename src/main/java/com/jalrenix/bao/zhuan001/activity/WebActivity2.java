/*
 * Hosts a WebView that loads the page given in the launching Intent's "url" extra, under a title
 * from its "name" extra. initView applies the settings and starts the load. initData adds a
 * download handler and a chrome client that swaps in an error view when a page title contains
 * "404". setViewData installs the WebViewClient, which toggles the loading view, filters link taps
 * by substring, and hides page elements with JavaScript after each page finishes. It also captures
 * mWebviewParent last, and showErrorPage and onDestroy both use that field.
 */
package com.jalrenix.bao.zhuan001.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.base.BaseActivity;
import com.jalrenix.bao.zhuan001.utils.ToastUtils;

public class WebActivity2 extends BaseActivity{

    /**
     * Set to null in onDestroy after destroy(); hideTittleBar checks for that.
     */
    WebView mWebview;
    WebSettings mWebSettings;
    private LinearLayout loading;
    private TextView mTvName;
    private String url;
    private String mName;
    private RelativeLayout mRlNoInfo;
    private TextView mTvNoInfo;
    /**
     * Inflated once with no parent in initView and reused by showErrorPage, which inserts it into
     * mWebviewParent.
     */
    private View mErrorView;
    /**
     * Parent layout of the WebView, read at the end of setViewData; showErrorPage empties it and
     * onDestroy detaches the WebView from it.
     */
    private RelativeLayout mWebviewParent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview2);

        // getStringExtra returns null when the Intent lacks the key, and both values are used
        // as-is in initView.
        url = getIntent().getStringExtra("url");
        mName = getIntent().getStringExtra("name");

        initView();
        initData();
        setViewData();

    }

    @Override
    protected void initView() {
        //错误页面
        mErrorView = View.inflate(this, R.layout.view_no_info, null);
        mWebview = findViewById(R.id.web);
        loading = findViewById(R.id.ll_load);
        
        // Every setting below is applied before loadUrl, so the first page already runs with
        // JavaScript and DOM storage enabled.
        mWebSettings = mWebview.getSettings();
        //支持js
        mWebSettings.setJavaScriptEnabled(true);
        //允许js自动打开窗口
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持本地存储
        mWebSettings.setDomStorageEnabled(true);
        //将图片调整到适合webview的大小
        mWebSettings.setUseWideViewPort(true);
        //缩放至屏幕的大小
        mWebSettings.setLoadWithOverviewMode(true);
        //支持缩放
        mWebSettings.setSupportZoom(true);
        //设置出现缩放工具
        mWebSettings.setBuiltInZoomControls(true);
        //隐藏webview的缩放按钮
        mWebSettings.setDisplayZoomControls(false);

        // 加载需要显示的网页
        mWebview.loadUrl(url);

        //获取控件
        mRlNoInfo = findViewById(R.id.rl_no_info);
        mTvNoInfo = findViewById(R.id.tv_no_info);
        mTvName = findViewById(R.id.tv_name);
        // The header shows the "name" extra rather than the page's own title.
        mTvName.setText(mName);
    }

    @Override
    protected void initData() {
        //设置一个前端的浏览器的下载事件的侦听器
        mWebview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                //下载
                Uri uri = Uri.parse(url);
                //系统自带的intent
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Any download the page starts goes to the system as an ACTION_VIEW of its URL,
                // ignoring mimetype and contentLength; startActivity throws
                // ActivityNotFoundException if no app accepts the URI.
                startActivity(intent);
            }
        });

        mWebview.setWebChromeClient(new WebChromeClient(){
            // Progress is ignored; the loading view is driven by onPageStarted and onPageFinished
            // instead.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Any title containing "404" counts as a failed load; for example, a title "Error
                // 404 page" replaces the WebView with the error view.
                if(title.contains("404")){
                    showErrorPage();
                }
            }
        });

    }

    @Override
    protected void setViewData() {
        //设置mWebview的点击操作
        mWebview.setWebViewClient(new WebViewClient() {
            // Shows the loading view at each page start; onPageFinished hides it again.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                //显示大菊花
                loading.setVisibility(View.VISIBLE);
            }


            //拦截链接
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String surl) {
                // Returning true stops the WebView from loading surl. Only http or https links
                // that match none of the earlier substrings set this to false. The checks run top
                // to bottom, so an https link containing "share" opens the share dialog and is not
                // loaded.
                boolean shouldOverLoad = true;
                // Every intercepted URL is written to the error log.
                Log.e("Override", surl);
                if(surl.contains("share")){
                     AlertDialog.Builder mbuilder = new AlertDialog.Builder(WebActivity2.this);
                    mbuilder.setTitle("分享");
                    // Here url is the activity field, the page first opened, not surl, so the
                    // dialog shows and copies that starting address.
                    mbuilder.setMessage("分享网址:" + url);
                    // Not cancelable, so the dialog closes only through one of its two buttons.
                    mbuilder.setCancelable(false);
                    mbuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    mbuilder.setPositiveButton("去粘贴", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Uses android.text.ClipboardManager, whose setText replaces the
                            // clipboard content with url.
                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            cm.setText(url);
                            Toast.makeText(getBaseContext(),"复制成功,赶快去粘贴给小伙伴吧!",Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    });


                    mbuilder.show();
                }else if(surl.contains("talk")){
                    // Links containing "talk" only show a toast, and the WebView stays on the
                    // current page.
                    Toast.makeText(getBaseContext(), "没有更多评论了!", Toast.LENGTH_SHORT).show();
                }else if(surl.contains("/apijson/tj.php?uri=https://m.cjcp.com.cn/")){
                    //拦截该链接,不做处理
                }else if(surl.contains("/lottery/dlt/index.html")){
                    // Matching links show a custom toast and are not loaded.
                    ToastUtils.showMyToast(WebActivity2.this, "暂停选号功能!");
                }else if(surl.contains("datachart.500.com")){
                    ToastUtils.showMyToast(WebActivity2.this, "手机端不建议切换电脑版本!");
                }else if(surl.startsWith("http:") || surl.startsWith("https:")){
                    //如果是网页链接,不拦截
                    shouldOverLoad = false;
                }else{
                    // Reached only for schemes other than http and https. Links containing
                    // "in=article_content" just show a toast, and the rest are handed to the
                    // system.
                    if(surl.contains("in=article_content")){
                        Toast.makeText(getBaseContext(), "hhahahhhh!", Toast.LENGTH_SHORT).show();

                    }else{
                        //交给系统打开,失败时忽略
                        try {
                            // For example, a tel: link opens a system handler. If no app handles
                            // it, the catch drops the exception, and since shouldOverLoad stays
                            // true the WebView does not load it either.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(surl));
                            startActivity(intent);
                        } catch (Exception e) {
                        }
                    }
                }
                return shouldOverLoad;
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                //关闭大菊花
                loading.setVisibility(View.GONE);

                // Page scripts do not survive navigation, so the hiding script is injected again
                // after every finished page.
                hideTittleBar();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels that load instead of proceeding.
                handler.cancel();
            }

            //api23之前
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The first form is called before API 23 and the second from API 23. The newer one
                // also fires for failed subresources such as images, so it shows the error page
                // only when the page itself fails.
                showErrorPage();
            }

            //api23之后
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    showErrorPage();
                }
            }
        });

        //获取webview的父布局
        mWebviewParent = (RelativeLayout)mWebview.getParent();
    }

    /**
     * Defines hideOther through one javascript: URL and runs it through a second. Each statement
     * takes the first element of a class, so if a class is missing, [0] is undefined, the script
     * stops with a TypeError at that line, and the remaining elements stay visible.
     */
    private void hideTittleBar() {
        //定义一个隐藏页面中指定元素的js函数
        String js ="javascript:function hideOther() {" +
                //隐藏每个class的第1个元素,注意下标
                "document.getElementsByClassName('footer')[0].style.display='none';" +
                "document.getElementsByClassName('vMod_header')[0].style.display='none';"+
                "document.getElementsByClassName('vArticle_expertAbout_main')[0].style.display='none';" +
                "document.getElementsByClassName('vArticle_digitResult')[0].style.display='none';" +
                "}";
        // mWebview is null once onDestroy has run.
        if(mWebview != null){
            mWebview.loadUrl(js);
            //执行上面定义的函数
            mWebview.loadUrl("javascript:hideOther();");
        }
    }

    private void showErrorPage() {
        //如何显示1个错误页面
        mWebviewParent.removeAllViews();
        // These views are looked up in the inflated mErrorView, not in the activity layout.
        RelativeLayout rlNoInfo = mErrorView.findViewById(R.id.rl_no_info);
        TextView tvNoInfo = mErrorView.findViewById(R.id.tv_no_info);
        rlNoInfo.setVisibility(View.VISIBLE);
        tvNoInfo.setText("获取数据失败，请检查网络后重试哦~");

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // A repeated call is fine, because removeAllViews above already detached mErrorView before
        // it is added again at index 0 to fill the parent.
        mWebviewParent.addView(mErrorView, 0, layoutParams);

    }

    @Override
    protected void onDestroy() {
        if(mWebview != null){
            // The WebView first loads an empty page and clears its history, then is detached and
            // destroyed; the field is nulled so later null checks skip it.
            mWebview.loadDataWithBaseURL(null,"","text/html", "utf-8", null);
            mWebview.clearHistory();
            // If showErrorPage already removed the WebView, removeView finds no such child and
            // does nothing.
            mWebviewParent.removeView(mWebview);
            mWebview.destroy();
            mWebview = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isBack;
        // Back moves through the WebView's history while there is any; otherwise the key goes to
        // the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebview.canGoBack()) {
            //设置不使用缓存
            mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            mWebview.goBack();
            isBack = true;
        } else {
            isBack = super.onKeyDown(keyCode, event);
        }
        return isBack;
    }
}
