package com.valrorio.winjigoteachermoe.domain.models.redirection_urls;

/**
 * One named value that the server puts into the web page's URL.
 */
public class RedirectionUrlParameter {
    private final String Key;
    private final String Value;

    public RedirectionUrlParameter(String key, String value) {
        Key = key;
        Value = value;
    }
}
