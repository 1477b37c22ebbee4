/*
 * Runs a web sign-in flow in a WebView and ends with RESULT_OK once navigation reaches AUTH_URL
 * followed by Zoom/OAuthRedirect. initView reads the URL and session name from the intent, sets up
 * the toolbar and clears web storage and cookies. It then loads the address from
 * generateRedirection, which carries the member's token, the target URL and a return path.
 * ZoomWebViewClient shows the page when loading finishes, and on a main-frame failure it offers a
 * retry that rebuilds the same redirection URL.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.utils.AppConstants;
import com.valrorio.winjigoteachermoe.utils.Utils;

public class ZoomWebActivity extends BaseActivity {

    private static final String TAG = "ZoomWebActivity";
    @BindView(R.id.webView1)
    WebView webView;
    @BindView(R.id.progressBar4)
    ProgressBar progressBar;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Intent extra keys that callers must use for the toolbar title and for the URL passed on to
     * the redirection.
     */
    public static String ZOOM_SESSION_NAME = "ZOOM_SESSION_NAME";
    public static String ZOOM_URL = "ZOOM_URL";
    private String myZoomUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_browser);
        ButterKnife.bind(this);
        changeLocale();
        initView();
    }

    private void initView() {

        myZoomUrl = getIntent().getStringExtra(ZOOM_URL);

        progressBar.setVisibility(View.VISIBLE);
        appBarLayout.setVisibility(View.VISIBLE);

        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(this, R.style.ToolBarShadowStyle);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            String title = getIntent().getStringExtra(ZOOM_SESSION_NAME);
            // A null or empty title hides the whole toolbar rather than showing a blank one.
            if (title == null || title.equals(""))
                toolbar.setVisibility(View.GONE);
            else
                getSupportActionBar().setTitle(title);
        }

        // Kept hidden until onPageFinished, so only the progress bar shows during the first load.
        webView.setVisibility(View.GONE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);


        // Web storage and cookies are wiped before loading, so the sign-in starts with no session
        // left from earlier pages. removeAllCookies runs asynchronously with no callback, and
        // flush writes the cleared store to disk.
        WebStorage.getInstance().deleteAllData();
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();


        webView.setWebViewClient(new ZoomWebViewClient());
        runZoomUrl();
    }

    private void runZoomUrl() {
        // When offline, nothing loads until the user taps the snackbar action, which loads the URL
        // without checking the connection again.
        if (!Utils.isConnectingToInternet(this)) {
            showConnectionSnackBar(view -> webView.loadUrl(generateRedirection()));
        } else {
            webView.loadUrl(generateRedirection());
        }
    }

    /**
     * Builds AUTH_URL/Account/PreAppWebRedirection with token, localUrl and returnUrl query
     * parameters. The token is the Authorization value with "Bearer " removed, so "Bearer abc"
     * gives token=abc, and the builder percent-encodes each value.
     */
    private String generateRedirection() {
        return Uri.parse(AppConstants.AUTH_URL).buildUpon()
                .appendPath("Account")
                .appendPath("PreAppWebRedirection")
                .appendQueryParameter("token", Member.getInstance().getAuthorization().replace("Bearer ", ""))
                .appendQueryParameter("localUrl", myZoomUrl)
                .appendQueryParameter("returnUrl", "/Zoom/Connect")
                .build()
                .toString();
    }

    @Override
    protected View getSnackBarAnchorView() {
        return webView;
    }

    class ZoomWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e(TAG, url);
            // The prefix joins AUTH_URL directly to Zoom/OAuthRedirect with no separator, so it
            // matches only if AUTH_URL ends with a slash. On a match, loading stops and the
            // activity returns RESULT_OK with no result intent.
            if (url.startsWith(AppConstants.AUTH_URL + "Zoom/OAuthRedirect")) {
                webView.stopLoading();
                view.clearCache(true);
                ZoomWebActivity.this.setResult(Activity.RESULT_OK);
                ZoomWebActivity.this.finish();
                return true;
            }
            webView.loadUrl(url);
            return super.shouldOverrideUrlLoading(view, url);
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Errors on images, scripts or subframes are ignored; only a failed main page shows
            // the retry snackbar.
            if (!request.isForMainFrame()) {
                return;
            }
            progressBar.setVisibility(View.GONE);
            // Retry restarts from the redirection URL, not from the page that failed.
            showRetrySnackBar(getString(R.string.msg_general_error), retryView -> webView.loadUrl(generateRedirection()));
        }
    }
}
