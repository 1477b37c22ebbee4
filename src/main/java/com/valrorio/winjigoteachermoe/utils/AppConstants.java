package com.valrorio.winjigoteachermoe.utils;

import java.util.regex.Pattern;

/**
 * App-wide constants. The server URLs are settings: init() reads them from the system properties
 * winjigo.api.url and winjigo.auth.url, and falls back to the stub server on this machine.
 * SplashInteractorImpl later replaces the auth and assessment URLs with the server's configuration.
 */
public class AppConstants {

    private static final String DEFAULT_API_URL = "http://127.0.0.1:8765/";

    public static String BASE_URL;
    public static String AUTH_URL;
    public static String AUTH_ISSUER_URL;
    public static String ASSESSMENTS_BASE_URL;

    public static final int PAGE_SIZE = 10;
    public static final int PAGE_SIZE_NOTIFICATIONS = 20;
    public static final int PAGE_SIZE_MESSAGING = 20;

    public static final String FONT_REGULAR = "fonts/regular.ttf";
    public static final String FONT_MEDIUM = "fonts/medium.ttf";

    // The chat Firebase app; its SDK is a local stand-in, so these name no real project.
    public static final String CHAT_PROJECT_ID = "winjigo-chat-local";
    public static final String CHAT_API_KEY = "local-chat-key";
    public static final String CHAT_DB_URL = "http://127.0.0.1/chat-db";
    public static final String CHAT_STORAGE_URL = "winjigo-chat-local.storage";
    public static final String CHAT_SDK_APP_ID = "1:0:android:0";
    public static final String CHAT_ROOT_PATH = "teacher";

    // External sign-in pages, relative to AUTH_URL; LOGIN_IEIS is a full URL set by init().
    public static final String LOGIN_FACEBOOK = "external/facebook";
    public static final String LOGIN_GOOGLE = "external/google";
    public static final String LOGIN_MICROSOFT = "external/microsoft";
    public static final String LOGIN_OFFICE = "external/office";
    public static final String LOGIN_ADFS = "external/adfs";
    public static String LOGIN_IEIS;

    public static final Pattern FILE_NAME_PATTERN = Pattern.compile("^[^\\\\/:*?\"<>|]+$");

    public static void init() {
        BASE_URL = withSlash(System.getProperty("winjigo.api.url", DEFAULT_API_URL));
        AUTH_URL = withSlash(System.getProperty("winjigo.auth.url", BASE_URL + "auth/"));
        AUTH_ISSUER_URL = AUTH_URL;
        ASSESSMENTS_BASE_URL = BASE_URL;
        LOGIN_IEIS = AUTH_URL + "external/ieis";
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    public enum TIMELINE_EVENT_TYPE {
        SCHOOL, SCHOOL_INTEGRATION, SPACE, ACTIVITY
    }

    public enum GRADING_PERIODS_TYPE {
        SUBMIT_FOR_REVIEW(2), ANNOUNCED(3);

        private final int value;

        GRADING_PERIODS_TYPE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum TEAMS_RESOURCE_TYPE {
        FILE("file");

        private final String value;

        TEAMS_RESOURCE_TYPE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum FILE_UPLOAD_DESTINATION {
        FIREBASE
    }

    public enum SURVEY_RESPONSE_CONTEXT_TYPE {
        ORGANIZATION_LEVEL(1);

        private final int value;

        SURVEY_RESPONSE_CONTEXT_TYPE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
