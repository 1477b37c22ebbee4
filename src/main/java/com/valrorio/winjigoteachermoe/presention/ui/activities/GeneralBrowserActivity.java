/*
 * Loads one address into a WebView and keeps a progress bar in step with each page load. Back
 * walks the page history before the screen closes, while the toolbar's up arrow closes it at once.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.valrorio.winjigoteachermoe.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Shows a web page inside the app: the KEY_URL extra, titled by KEY_TITLE, with a progress bar
 * while a page loads. Links open in the same view.
 */
public class GeneralBrowserActivity extends BaseActivity {

    @BindView(R.id.webView1)
    WebView webView;
    @BindView(R.id.progressBar4)
    ProgressBar progressBar;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_browser);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A missing KEY_TITLE extra leaves null as the title.
        getSupportActionBar().setTitle(getIntent().getStringExtra("KEY_TITLE"));

        webView.getSettings().setJavaScriptEnabled(true);
        // Setting any WebViewClient keeps navigation inside this view; its two hooks show the bar
        // as a page starts and hide it when that page finishes, so redirects and followed links
        // show it again.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("KEY_URL"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes straight away, skipping the web history that the back key walks through.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Each back press undoes one page step; only at the first loaded page does the screen
        // itself close.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected View getSnackBarAnchorView() {
        return webView;
    }
}
