/*
 * Declares shared string keys, numeric type codes, material-type strings and small enums as
 * interface constants, which Java makes implicitly public, static and final. Whoever stores a
 * value and whoever reads it back must use the same key string, so callers should refer to these
 * fields rather than repeat the literals.
 */
package com.valrorio.winjigoteachermoe.utils;

public interface ConstantsKeys {
    String TITLE_KEY="TITLE_KEY";
    String TYPE_KEY="TYPE_KEY";
    int TYPE_REFLECTION = 1;
    int TYPE_INFO = 2;

    String SPACE_KEY = "SPACE_KEY";
    /**
     * The stored key text differs from the constant's name, as it also does for DISABLE_SUBMIT_KEY
     * and COURSE_ID_KEY. A literal built from the constant's name will not match it.
     */
    String IS_GROUP_ASM_KEY = "KEY_IS_GROUP_ASM";
    String FOLDER_NAME_KEY = "FOLDER_NAME_KEY";
    int DAYS_OF_WEEK_COUNT = 7;
    String KEY_TITLE = "KEY_TITLE";
    String KEY_SIZE = "KEY_SIZE";
    String KEY_URL = "KEY_URL";

    String SPACE_PERMISSIONS = "SPACE_PERMISSIONS";
    String SPACE_WALL_FRAGMENT = "SPACE_WALL_FRAGMENT";
    String SPACE_EVENTS_FRAGMENT = "SPACE_EVENTS_FRAGMENT";

    String POST_ID_KEY = "POST_ID_KEY";
    String SPACE_ID_KEY = "SPACE_ID_KEY";
    String SPACE_IS_MEMBER = "SPACE_IS_MEMBER";

    String FOLDER_ID_KEY = "FOLDER_ID_KEY";
    String SPACE_FOLDER = "SPACE_FOLDER";
    String POST = "POST";
    String GENERIC_TITLE = "GENERIC_TITLE";
    String GENERIC_ACTIVITY = "GENERIC_ACTIVITY";

    String SPACE_ALBUM_ID_KEY = "SPACE_ALBUM_ID_KEY";
    String SPACE_ALBUM_TITLE_KEY = "SPACE_ALBUM_TITLE_KEY";

    String COURSE_ID_KEY="course_id";
    String USERS_COUNT_KEY="USERS_COUNT_KEY";
    String ASSESMENT_NAME="ASSESMENT_NAME";
    String DISABLE_SUBMIT_KEY="KEY_DISABLE_SUBMIT";
    String REF_TYPE_ID_KEY="REF_TYPE_ID_KEY";

    String STUDENT_ID = "student_id";
    String MATERIAL_KEY = "material";



    String MATERIAL_TYPE_EDUSHARE = "edushare";
    String MATERIAL_TYPE_LOR   = "lor";
    String MATERIAL_TYPE_DISCUSSION  = "discussion";
    String MATERIAL_TYPE_QUIZ =       "quiz";
    String MATERIAL_TYPE_POLL =       "poll";
    /**
     * The value is "au" even though the constant's name ends in CMI, so compare against this
     * constant rather than a literal guessed from the name.
     */
    String MATERIAL_TYPE_CMI  = "au";
    String MATERIAL_TYPE_IEN    = "ien";
    String MATERIAL_TYPE_LTITOOL =     "ltitool";
    String MATERIAL_TYPE_IN_CLASS_ACTIVITY = "inclassactivity";
    String MATERIAL_TYPE_SURVEY = "survey";

    /**
     * Ends with the query parameter name and its equals sign, so a material id appended directly
     * completes the path.
     */
    String LTI_URL_PREFIX = "/LTILogin/LoadLTIToolByMaterialId?materialId=";

    String CONFERENCE_PROVIDER_BBB =  "bigbluebutton";
    String CONFERENCE_PROVIDER_ZOOM = "zoom";
    String CONFERENCE_PROVIDER_TEAMS =             "microsoftTeams";


    String STUDENT="student";



    enum IFRAME_TYPE {
        ATTENDANCE,
        BEHAVIOR,
        GRADEBOOK
    }

    enum IFRAME_BEHAVIOUR_TYPE {
        EXEMPLARY,
        OFFENSIVE,
        SCORING
    }


    enum DATE_SHIFTING_DIRECTION {
        BACKWARD,
        AROUND,
        FORWARD
    }
}
