// Stand-in for PRDownloader's Error (PRDownloader is not served by any registry): why a download
// failed, either the server's answer or a connection or file problem.
package com.downloader;

public class Error {
    private final boolean serverError;
    private final int responseCode;
    private final String message;

    public Error(boolean serverError, int responseCode, String message) {
        this.serverError = serverError;
        this.responseCode = responseCode;
        this.message = message;
    }

    public boolean isServerError() { return serverError; }
    public boolean isConnectionError() { return !serverError; }
    public int getResponseCode() { return responseCode; }

    @Override
    public String toString() {
        return serverError ? "Error{server answered " + responseCode + ": " + message + "}" : "Error{connection: " + message + "}";
    }
}
