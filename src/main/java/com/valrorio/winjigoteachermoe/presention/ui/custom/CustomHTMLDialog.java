/*
 * A dialog that shows a title above an HTML body rendered in a WebView, with one OK button that
 * closes it. The title and markup are stored at construction and applied in onCreate, where
 * JavaScript and built-in zoom are switched on for the page.
 */
package com.valrorio.winjigoteachermoe.presention.ui.custom;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.valrorio.winjigoteachermoe.R;

import java.nio.charset.Charset;

public class CustomHTMLDialog extends AlertDialog {
    private final String title;
    private final String htmlString;

    public CustomHTMLDialog(@NonNull Context context, String title, String htmlString) {
        super(context);
        this.title = title;
        this.htmlString = htmlString;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The custom layout replaces the AlertDialog content, so views are looked up only after
        // this call.
        setContentView(R.layout.custom_html_dialog);

        TextView titleTextView = (TextView) findViewById(R.id.textViewTitle);
        titleTextView.setText(title);

        WebView webview = (WebView) findViewById(R.id.htmlWebView);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setBuiltInZoomControls(true);

        // The HTML is passed as base64 of its UTF-8 bytes and the MIME type's charset says UTF-8,
        // so non-ASCII text renders as given.
        String encodedHtml = Base64.encodeToString(htmlString.getBytes(Charset.forName("UTF-8")), Base64.NO_PADDING);
        // Passing "base64" as the encoding makes the WebView decode the first argument as base64
        // rather than read it as percent-escaped text.
        webview.loadData(encodedHtml, "text/html; charset=UTF-8", "base64");

        Button btnOk = (Button) findViewById(R.id.buttonOK);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
}
