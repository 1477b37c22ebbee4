/*
 * Wraps an image URL in a GlideUrl whose request carries the current member's authorization value
 * as an Authorization header.
 */
package com.valrorio.winjigoteachermoe.utils.glide;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.valrorio.winjigoteachermoe.Member;

public class GlideHeader {

    private static final String KEY_AUTHORIZATION = "Authorization";
    private static final String KEY_APPLICATION_ID = "ApplicationId";
    private static final String KEY_ROLE_ID = "RoleId";
    private static final String KEY_SCHOOL_ID = "SchoolId";

    public static GlideUrl getGlideUrlWithHeaders(String url) {

        if (url != null && !url.isEmpty()) {
            // The header value is read from Member on each call, so a changed authorization
            // applies to URLs built afterwards.
            LazyHeaders headers = new LazyHeaders.Builder()
                    .addHeader(KEY_AUTHORIZATION, Member.getInstance().getAuthorization())
                    .build();

            return new GlideUrl(url, headers);
        }
        // A null or empty URL yields null, which callers must handle.
        return null;
    }
}
