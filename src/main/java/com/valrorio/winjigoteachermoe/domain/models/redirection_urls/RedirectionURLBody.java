/*
 * Pairs a web view URL with a list of URL parameters; the constructor sets both.
 */
package com.valrorio.winjigoteachermoe.domain.models.redirection_urls;

import java.util.ArrayList;

public class RedirectionURLBody {
    private String WebView;
    private ArrayList<RedirectionUrlParameter> UrlParameters;

    public RedirectionURLBody(String webViewUrl, ArrayList<RedirectionUrlParameter> parameters){
        WebView = webViewUrl;
        UrlParameters = parameters;
    }

    public String getWebView() {
        return WebView;
    }

    public void setWebView(String webView) {
        WebView = webView;
    }

    public ArrayList<RedirectionUrlParameter> getParameters() {
        return UrlParameters;
    }

    /**
     * This overload takes the list and replaces UrlParameters. The String overload sets WebView,
     * and the argument type decides which one runs.
     */
    public void setWebView(ArrayList<RedirectionUrlParameter> parameters) {
        UrlParameters = parameters;
    }



}
