package com.valrorio.winjigoteachermoe.presention.ui.activities;

/**
 * The browser screen that LtiBrowserActivity_ViewBinding binds: GeneralBrowserActivity's views
 * (toolbar in its app bar, web view, progress bar) and page. Nothing in the app starts it; it is
 * registered in the manifest.
 */
public class LtiBrowserActivity extends GeneralBrowserActivity {
}
