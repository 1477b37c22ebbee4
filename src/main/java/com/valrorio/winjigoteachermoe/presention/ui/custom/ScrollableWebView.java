/*
 * A WebView that tells one optional listener when its scroll position reaches the bottom of the
 * rendered content, checking on every scroll change.
 */
package com.valrorio.winjigoteachermoe.presention.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

public class ScrollableWebView extends WebView {
	String TAG =ScrollableWebView.class.getName();
	public interface OnBottomReachedListener {
		public void onBottomReached(View webView);
	}

	private OnBottomReachedListener listener =null;

	public void setOnBottomReachedListener(
			OnBottomReachedListener bottomReachedListener) {
		this.listener = bottomReachedListener;
	}

	public ScrollableWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ScrollableWebView(Context context) {
		this(context, null);
	}

	public ScrollableWebView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	@Override
	protected void onScrollChanged(int left, int top, int oldLeft,
			int oldTop) {
		// getContentHeight is unscaled, so it is multiplied by the zoom scale before being
		// compared with pixel scroll offsets; with content 1000, scale 2 and view height 800, the
		// callback fires once top reaches 1199.
		float f = getScale();
		int webViewContentHeight = (int) Math.floor(getContentHeight() * f);
		if (top >= webViewContentHeight - getHeight() - 1 && listener != null) {
			listener.onBottomReached(this);
		}
		super
				.onScrollChanged(left, top, oldLeft, oldTop);
	}

}
