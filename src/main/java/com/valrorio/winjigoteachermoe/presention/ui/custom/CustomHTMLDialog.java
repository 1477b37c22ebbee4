package com.valrorio.winjigoteachermoe.presention.ui.custom;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.valrorio.winjigoteachermoe.R;

/**
 * AlertDialog that shows a title and an HTML string in a WebView, closed by an OK button.
 */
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
        setContentView(R.layout.custom_html_dialog);

        TextView titleTextView = (TextView) findViewById(R.id.textViewTitle);
        titleTextView.setText(title);

        WebView webview = (WebView) findViewById(R.id.htmlWebView);
        // Scripts inside htmlString run, and the WebView shows its zoom controls.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setBuiltInZoomControls(true);

        // The MIME type's charset and the encoding argument both say UTF-8, so non-ASCII text
        // renders as given.
        webview.loadData(htmlString, "text/html; charset=UTF-8", "UTF-8");

        Button btnOk = (Button) findViewById(R.id.buttonOK);
        // OK only dismisses; no result is reported.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
}
