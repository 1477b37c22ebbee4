package com.valrorio.winjigoteachermoe.utils;

import retrofit2.Response;

/**
 * How the interactors read a server response: any 2xx is a success, 401 means the session is gone.
 */
public class ApiUtils {

    public static boolean isSuccessfulResponse(Response<?> response) {
        return response != null && response.isSuccessful();
    }

    public static boolean isUnAuthorizedResponse(Response<?> response) {
        return response != null && response.code() == 401;
    }
}
