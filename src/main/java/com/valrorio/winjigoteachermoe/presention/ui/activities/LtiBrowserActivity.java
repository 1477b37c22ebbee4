package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.valrorio.winjigoteachermoe.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * A plain browser screen with the views LtiBrowserActivity_ViewBinding binds: a toolbar in its app
 * bar, a web view and a progress bar. Nothing in the app starts it; it is registered in the manifest.
 */
public class LtiBrowserActivity extends BaseActivity {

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
    }

    @Override
    protected View getSnackBarAnchorView() {
        return webView;
    }
}
