/*
 * Static helpers that read server timestamps in the "yyyy-MM-dd'T'HH:mm:ss" shape as UTC/GMT and
 * render them in the device's zone and locale, normalise URLs and file names, and turn several
 * domain objects into AttachedFile download descriptors. They also check downloaded files on disk
 * and in Realm, and wrap Android intents, permissions, keyboard and font calls. Most formatters
 * are built fresh per call, so the only shared state is SERVER_DATE_FORMATTER and the
 * supported-language array. Some helpers chain: handleAttach feeds URLs through
 * getFileNameFromPath, which cleans them with getPartialEncodedPartialUrl, and getFileSizeFromUri
 * relies on getRealPathFromURI. Methods that read MyApplication.getContext() need the application
 * context to be set first.
 */
package com.valrorio.winjigoteachermoe.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.format.DateFormat;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.MyApplication;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.announcement.AnnouncementFile;
import com.valrorio.winjigoteachermoe.domain.models.assessments.Assessment;
import com.valrorio.winjigoteachermoe.domain.models.assessments.MaterialFilesRealm;
import com.valrorio.winjigoteachermoe.domain.models.calendarDeatils.CalendarFile;
import com.valrorio.winjigoteachermoe.domain.models.download.AttachedFile;
import com.valrorio.winjigoteachermoe.domain.models.materials.Material;
import com.valrorio.winjigoteachermoe.domain.models.spaces.PhotoDto;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.PostsList;
import com.valrorio.winjigoteachermoe.domain.models.unitsession.Session;
import com.valrorio.winjigoteachermoe.domain.models.wall.Post;
import com.valrorio.winjigoteachermoe.utils.messaging.ResourceUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {
    /**
     * Formats instants as server-style timestamps in GMT. SimpleDateFormat is not synchronized, so
     * concurrent use of this one shared instance needs outside coordination.
     */
    public static final SimpleDateFormat SERVER_DATE_FORMATTER;

    static {
        SERVER_DATE_FORMATTER = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        SERVER_DATE_FORMATTER.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    private static final String FULL_DATE_FORMATE_WITH_WEEK_DAYS = "EEEE,dd,MMMM,yyyy";


    /**
     * Lower-case codes the app ships translations for. Index order matters because getLanguage
     * reads this array by position.
     */
    private static String[] appSupportedLanguages = new String[]{"en", "ar", "es"};


    /**
     * Matches case-insensitively but returns the canonical entry from the array, so "AR" gives
     * "ar". A null or unsupported code falls back to "en", because equalsIgnoreCase(null) is
     * false.
     */
    public static String getAppLanguage(String userLanguage) {
        for (String language : appSupportedLanguages) {
            if (language.equalsIgnoreCase(userLanguage)) {
                return language;
            }
        }
        return "en";
    }

    /**
     * The index must be 0 to 2, otherwise the array access throws ArrayIndexOutOfBoundsException.
     */
    public static String getLanguage(int i) {
        return appSupportedLanguages[i];
    }

    public static String getAuthorization(String email, String password) {
        String creds = String.format("%s:%s", email, password);
        String base64;
        try {
            base64 = Base64.encodeToString(creds.getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            return null;
        }
        return "Basic " + base64;
    }


    /**
     * Uses the platform's built-in email regex and requires the whole sequence to match, not just
     * a substring.
     */
    public static boolean isEmailValid(CharSequence email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Reports true only when an active network exists and is connected. It reads the system
     * service from the application context rather than from the argument, and returns false if
     * that context is not yet set.
     */
    public static boolean isConnectingToInternet(Context context) {
        if (MyApplication.getContext() != null) {
            ConnectivityManager cm = (ConnectivityManager) MyApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads a server timestamp as UTC and returns the local calendar day as "dd-MMM-yyyy". For
     * example, 23:30 UTC viewed on a UTC+2 device is shown as the following day. If the full
     * timestamp pattern fails, the input is retried as an already formatted "dd-MMM-yyyy" day.
     * Empty input and input matching neither pattern give "".
     */
    public static String formatDate(String dateStr) {
        if (dateStr == null || dateStr.isEmpty()) {
            return "";
        }
        SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        parseFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat timeFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        timeFormat.setTimeZone(TimeZone.getDefault());
        Date date = null;
        try {
            date = parseFormat.parse(dateStr);
        } catch (ParseException ignored) {

        }
        if (date == null) {
            SimpleDateFormat parseFormat2 = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
            parseFormat2.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                date = parseFormat2.parse(dateStr);
            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }
        }

        // The output formatter uses the device zone and locale, so month names follow the device
        // language.
        return timeFormat.format(date);
    }

    /**
     * Same two-pattern parsing as formatDate, but the output is "MMM dd, yyyy". Failures are
     * silent here and return "".
     */
    public static String formatMMMddyyyy(String dateStr) {
        if (dateStr == null || dateStr.isEmpty()) {
            return "";
        }
        SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        parseFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat timeFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
        timeFormat.setTimeZone(TimeZone.getDefault());
        Date date = null;
        try {
            date = parseFormat.parse(dateStr);
        } catch (ParseException ignored) {

        }
        if (date == null) {
            SimpleDateFormat parseFormat2 = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
            parseFormat2.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                date = parseFormat2.parse(dateStr);
            } catch (ParseException e) {
                return "";
            }
        }
        return timeFormat.format(date);
    }

    //    "2019-07-04T08:00:00"
    public static String formatTimeDuration(Context context, String dateStr, int duration) {
        // Without a start time there is nothing to show except a positive duration, which is
        // rendered as the number followed by the localised minutes label.
        if (dateStr == null || dateStr.isEmpty()) {
            if (duration > 0) {
                return duration + context.getString(R.string.minutes);
            }
            return "";
        }
        SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        parseFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat timeFormat;
        // The separator belongs to the start pattern itself, so the start and end halves can
        // simply be concatenated. In 24-hour mode, a start of 08:00 local with a duration of 45
        // gives "08:00 - 08:45".
        if (DateFormat.is24HourFormat(context)) {
            timeFormat = new SimpleDateFormat("HH:mm - ", Locale.getDefault());
        } else {
            timeFormat = new SimpleDateFormat("hh:mm a : ", Locale.getDefault());
        }
        timeFormat.setTimeZone(TimeZone.getDefault());
        Date dateStart = null;
        try {
            dateStart = parseFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        String compose = timeFormat.format(dateStart);
        if (DateFormat.is24HourFormat(context)) {
            timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        } else {
            timeFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        }
        timeFormat.setTimeZone(TimeZone.getDefault());
        // The end instant is the start plus duration minutes in milliseconds. The product is
        // computed in int before it is widened for the addition.
        long endmilSec = dateStart.getTime() + (duration * 60 * 1000);
        Date dateEnd = new Date(endmilSec);
        return compose + timeFormat.format(dateEnd);
    }

    /**
     * A missing end date counts as still open (true), while an unparseable one counts as closed
     * (false).
     */
    public static boolean isFutureDate(String endDate) {
        if (endDate == null || endDate.isEmpty()) {
            return true;
        }
        SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        parseFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The cut-off is 23:59:59 UTC on today's UTC date, so a date is "future" only if it falls
        // after the end of the current UTC day, not merely after the present moment.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        Date date = null;
        try {
            date = parseFormat.parse(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        return date.after(calendar.getTime());
    }

    /**
     * Replaces each double-quoted span with a bold HTML span, dropping the quotes and adding a
     * trailing space. For example, say "hi" now becomes say <b>hi</b>  now. The result is HTML and
     * needs Html.fromHtml or similar to render.
     */
    public static String getStringWithBoldTags(String message) {
        Pattern patern = Pattern.compile("\"([^\"]*)\"");
        Matcher matcher = patern.matcher(message);
        while (matcher.find()) {
            // String.replace swaps every copy of the same quoted text at once. Later matches of
            // that text then find nothing left to replace, which does no harm.
            message = message.replace("\"" + matcher.group(1) + "\"", "<b>" + matcher.group(1) + "</b> ");
        }
        return message;
    }

    /**
     * Returns "" for unparseable input and for timestamps later than now. Otherwise the day label
     * is chosen from how many whole 24-hour periods have elapsed: 0 gives today plus the "at"
     * label, 1 gives yesterday, and anything more gives a "dd MMM , " date. The hh:mm a clock time
     * follows in the device zone.
     */
    public static String getWallTime(Context mContext, String serverTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        String postTime = "";
        Date date;
        try {
            date = sdf.parse(serverTime);
        } catch (ParseException e) {
            return postTime;
        }

        // Only the epoch millis are used, and those are zone-independent, so asking for a GMT
        // calendar does not change the difference.
        long serverTimeMillis = Calendar.getInstance(TimeZone.getTimeZone("GMT")).getTimeInMillis();
        long postTimeMillis = date.getTime();

        long diffrenceTimeMillis = serverTimeMillis - postTimeMillis;
        if (diffrenceTimeMillis < 0)
            return postTime;

        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM , ", Locale.getDefault());
        String time = timeFormat.format(date);
        String onlyDAte = dateFormat.format(date);
        StringBuilder buffer = new StringBuilder("");
        // A post from 30 hours ago counts as 1 day here, because days are elapsed periods rather
        // than calendar days.
        int diffrentDays = (int) TimeUnit.MILLISECONDS.toDays(diffrenceTimeMillis);
        if (diffrentDays == 0) {
            buffer.append(mContext.getString(R.string.today));
            buffer.append(mContext.getString(R.string.at));
        } else if (diffrentDays == 1) {
            buffer.append(mContext.getString(R.string.yesterday));
            buffer.append(mContext.getString(R.string.at));
        } else {
            buffer.append(onlyDAte);
        }
        buffer.append(time);
        return buffer.toString();
    }

    /**
     * Produces a relative "time ago" label by trying days, then hours, then minutes, and returns
     * at the first unit with a positive count. Each unit uses separate strings for 1, 2, 3 to 10
     * and over 10. Unparseable or future timestamps give "", and anything under one minute gives
     * the "now" string.
     */
    public static String getTimeDifference(Context mContext, String serverTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        String postTime = "";
        Date date = null;
        try {
            date = sdf.parse(serverTime);
        } catch (ParseException e) {
            return postTime;
        }

        long serverTimeMillis = Calendar.getInstance(TimeZone.getTimeZone("GMT")).getTimeInMillis();
        long postTimeMillis = date.getTime();

        long diffrenceTimeMillis = serverTimeMillis - postTimeMillis;
        if (diffrenceTimeMillis < 0)
            return postTime;

        int diffrentDays = (int) TimeUnit.MILLISECONDS.toDays(diffrenceTimeMillis);
        if (diffrentDays > 0) {
            if (diffrentDays == 1) {
                return mContext.getString(R.string.one_day);
            } else if (diffrentDays == 2) {
                return mContext.getString(R.string.two_days);
            } else if (diffrentDays > 2 && diffrentDays <= 10) {
                return String.format(Locale.getDefault(), mContext.getString(R.string.days_min), diffrentDays);
            } else if (diffrentDays > 10) {
                return String.format(Locale.getDefault(), mContext.getString(R.string.days_max), diffrentDays);
            }
        }

        // Every positive day count has already returned above, so diffrentDays is 0 here and the
        // subtraction removes nothing. For example, 95 minutes gives 1 hour and the one_hour
        // string.
        int hours = (int) TimeUnit.MILLISECONDS.toHours(diffrenceTimeMillis);
        int diffrentHours = (int) (hours - TimeUnit.DAYS.toSeconds(diffrentDays));

        if (diffrentHours > 0) {
            if (diffrentHours == 1) {
                return mContext.getString(R.string.one_hour);
            } else if (diffrentHours == 2) {
                return mContext.getString(R.string.two_hours);
            } else if (diffrentHours > 2 && diffrentHours <= 10) {
                return String.format(Locale.getDefault(), mContext.getString(R.string.hours_min), diffrentHours);
            } else if (diffrentHours > 10) {
                return String.format(Locale.getDefault(), mContext.getString(R.string.hours_max), diffrentHours);
            }
        }

        // Reached only when the hour count is 0, so this is the total elapsed minutes. For
        // example, 45 seconds gives 0 minutes and falls through to "now".
        long days = TimeUnit.MILLISECONDS.toMinutes(diffrenceTimeMillis);
        int diffrentMinutes = (int) (days - TimeUnit.HOURS.toSeconds(diffrentHours));
        if (diffrentMinutes > 0) {
            if (diffrentMinutes == 1) {
                return mContext.getString(R.string.one_minute);
            } else if (diffrentMinutes == 2) {
                return mContext.getString(R.string.two_minutes);
            } else if (diffrentMinutes > 2 && diffrentMinutes <= 10) {
                return String.format(Locale.getDefault(), mContext.getString(R.string.minutes_min), diffrentMinutes);
            } else if (diffrentMinutes > 10) {
                return String.format(Locale.getDefault(), mContext.getString(R.string.minutes_max), diffrentMinutes);
            }
        }
        return mContext.getString(R.string.now);
    }


    /**
     * Parses a server timestamp as GMT and falls back to a bare "dd-MMM-yyyy" day at GMT midnight.
     * Returns null if neither pattern matches.
     */
    public static Date getDate(String serverTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = null;
        try {
            date = sdf.parse(serverTime);
        } catch (ParseException ignored) {
        }
        if (date == null) {
            SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
            sdf2.setTimeZone(TimeZone.getTimeZone("GMT"));
            try {
                date = sdf2.parse(serverTime);
            } catch (ParseException e) {
                return null;
            }
        }
        return date;
    }

    /**
     * JPEG-compresses the bitmap at the given quality (0 to 100). Base64.DEFAULT inserts line
     * breaks, unlike the NO_WRAP output of encodeFileToBase64Binary.
     */
    public static String encodeImage(Bitmap bm, int quality) {
        ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayBitmapStream);
        byte[] b = byteArrayBitmapStream.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    /**
     * Decodes the whole image at full resolution and re-encodes it as JPEG at quality 100, so PNG
     * sources lose transparency. The path must point to a decodable image, because decodeFile
     * returns null otherwise and compress would then be called on null.
     */
    public static String encodeImageFile(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        Bitmap bm = BitmapFactory.decodeFile(filePath, options);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos); //bm is the bitmap object
        byte[] byteArrayImage = baos.toByteArray();

        return Base64.encodeToString(byteArrayImage, Base64.DEFAULT);
    }

    /**
     * Asks the content provider for the legacy DATA column of the URI and returns the path from
     * the first row. The cursor is closed in finally even when the query or the column lookup
     * throws.
     */
    public static String getRealPathFromURI(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Despite the name, this returns the app-specific Downloads folder on external storage, the
     * same place the download-existence checks look.
     */
    public static String getInternalStorageDir() {
        return MyApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }


    /**
     * Returns the size in whole kibibytes, truncated (1536 bytes gives 1), or -1 when the URI or
     * its resolved path is null.
     */
    public static int getFileSizeFromUri(Context context, Uri uri) {
        if (uri == null) {
            return -1;
        }
        //convert uri to file
        String filePatha = Utils.getRealPathFromURI(context, uri);
        if (filePatha == null) {
            return -1;
        }
        File file = new File(filePatha);

        String fileSizeKb = String.valueOf(file.length() / 1024);
        return Integer.parseInt(fileSizeKb);
    }

    public static int getFileSizeFromFile(File file) {
        if (file == null)
            return -1;
        String fileSizeKb = String.valueOf(file.length() / 1024);
        return Integer.parseInt(fileSizeKb);
    }

    /**
     * Truncates twice: 1,572,864 bytes is 1536 KB, which becomes 1 MB. Anything under 1 MB reports
     * 0.
     */
    public static int getFileSizeFromFileInMB(File file) {
        if (file == null)
            return -1;
        return getFileSizeFromFile(file) / 1024;
    }


    public static void clearAllCookies() {
        CookieManager cm = CookieManager.getInstance();
        // Removal is asynchronous, and the callback receives whether any cookies were removed.
        cm.removeAllCookies(value -> Log.d("Cookies", "Cookie removed: " + value));
    }


    public static String generateChatUserPassword(String email) {
        email = email.toLowerCase();
        String subEmail = email.substring(0, 5);
        int firstIndex, lastIndex;
        firstIndex = email.indexOf("@") + 1;
        lastIndex = email.lastIndexOf(".");

        subEmail = subEmail + "_" + email.substring(firstIndex, lastIndex);
        return "W" + subEmail + "123";
    }

    /**
     * A download counts as present only if Realm has a record for the URL and the recorded file is
     * still on disk. A record whose file has vanished is deleted, so later checks and downloads
     * start clean.
     */
    public static boolean isFileExist(String fileUrl) {
        if (fileUrl == null || fileUrl.isEmpty()) {
            return false;
        }
        MaterialFilesRealm result = RealmUtils.getMaterialFileByUrl(fileUrl);
        if (result != null) {
            File file = new File(result.getFilePath());
            if (file.exists())
                return true;
            RealmUtils.deleteMaterialFile(fileUrl);
        }
        return false;
    }

    /**
     * Looks only in the app-specific external Downloads folder, by bare file name.
     */
    public static boolean isFileExistInternalDownloads(String fileName) {
        if (fileName == null || fileName.isEmpty()) {
            return false;
        }
        String filePath = MyApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + fileName;
        File file = new File(filePath);
        if (file.exists()) {
            return true;
        }
        return false;
    }


    /**
     * The URL is partly encoded first because MimeTypeMap.getFileExtensionFromUrl returns an empty
     * extension for spaces and some other raw characters. The lookup is lower-cased, so ".PDF"
     * still maps, and unknown types give "".
     */
    public static String getMimeType(String url) {
        String type = "";
        if (url == null || url.isEmpty())
            return type;
        String extension;
        url = getPartialEncodedFullUrl(url);
        extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null && !extension.isEmpty()) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        }
        if (type == null) type = "";

        return type;
    }


    /**
     * Drops any query string, re-encodes the path, and returns the last segment, which Uri decodes
     * again. For example, "/files/My%20Doc.pdf?token=x" gives "My Doc.pdf".
     */
    public static String getFileNameFromPath(String filePath) {
        if (filePath == null || filePath.isEmpty()) {
            return "";
        }
        filePath = getPartialEncodedPartialUrl(filePath);
        Uri uri = Uri.parse(filePath);
        return uri.getLastPathSegment();
    }

    /**
     * Streams the file through a NO_WRAP Base64 encoder in 1 KB chunks, so the file is never held
     * as raw bytes all at once. Any failure is caught and printed, and null is returned instead of
     * throwing.
     */
    public static String encodeFileToBase64Binary(String filePath) throws Exception {
        String encodedfile = null;
        try {
            FileInputStream fileInputStreamReader = new FileInputStream(new File(filePath));
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            Base64OutputStream out = new Base64OutputStream(bos, Base64.NO_WRAP);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = fileInputStreamReader.read(buffer)) >= 0) {
                out.write(buffer, 0, read);
            }
            out.flush();
            // The encoder writes its last partial group and padding only on close, so close must
            // come before the buffer is read.
            out.close();
            encodedfile = new String(bos.toByteArray(), "UTF-8");
            bos.close();
            fileInputStreamReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encodedfile;
    }

    /**
     * Maps the server status keyword to a localised label, and any other keyword gives "". The
     * status must be non-null, since switching on a String calls hashCode.
     */
    public static String getSubmissionStatus(Context mContext, String status) {
        String stringStatus = "";
        switch (status) {
            case "Missed":
                stringStatus = mContext.getString(R.string.label_type_missed);
                break;
            case "NotStarted":
                stringStatus = mContext.getString(R.string.label_type_not_started);
                break;
            case "Submitted":
                stringStatus = mContext.getString(R.string.label_type_submitted);
                break;
            case "Late":
                stringStatus = mContext.getString(R.string.label_type_late);
                break;
        }
        return stringStatus;

    }


    /**
     * Tries a skype: URI first. If no app handles it, it opens the Skype listing in the Play Store
     * app, and if that is missing too, the same listing in a browser. An empty name only shows a
     * toast.
     */
    public static void makeSkypeCall(String skypeName, Context mContext) {
        if (skypeName == null || skypeName.isEmpty()) {
            showToastShort(mContext.getString(R.string.msg_empty_skype), mContext);
        } else {
            Intent sky = new Intent(Intent.ACTION_VIEW);
            sky.setData(Uri.parse("skype:" + skypeName));
            try {
                mContext.startActivity(sky);
            } catch (ActivityNotFoundException activityNotFound) {
                try {
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.skype.raider")));
                } catch (ActivityNotFoundException marketStart) {
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.skype.raider")));
                }
            }
        }
    }

    public static void showToastShort(String message, Context mContext) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }


    public static void sendEmail(String email, Context mContext) {
        String uriText = "mailto:" + email;
        Uri uri = Uri.parse(uriText);
        // ACTION_SENDTO with a mailto: URI limits the chooser to email apps. When none is
        // installed, a toast replaces the crash.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(uri);
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToastShort(mContext.getString(R.string.msg_no_email_clients), mContext);
        }
    }


    /**
     * Inverse of pxFromDpSeating. Both fold the seating chart's SCALE into the density factor, so
     * px = dp × SCALE × density and converting there and back returns the original value.
     */
    public static float dpFromPxSeating(final Context context, final float pixel) {
        return pixel / (context.getResources().getDisplayMetrics().density * SeatingChartUtils.SCALE);
    }

    public static float pxFromDpSeating(final Context context, final float dp) {
        return dp * SeatingChartUtils.SCALE * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Codes 0, 1 and 2 map to percent, point-based and scale labels. Any other code returns null,
     * so callers must handle null.
     */
    public static String getGradingSystemString(Context mContext, int gradingSystem) {
        switch (gradingSystem) {
            case 0:
                return mContext.getString(R.string.percent);
            case 1:
                return mContext.getString(R.string.pointbased);
            case 2:
                return mContext.getString(R.string.scale);
        }
        return null;
    }


    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            View view = activity.getCurrentFocus();
            // With nothing focused, a throwaway View supplies a window token to pass. Because that
            // view is not attached, its token is null.
            if (view == null) {
                view = new View(activity);
            }
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Uses reflection to replace a static Typeface field, such as a default family field named by
     * the caller, with a font loaded from assets. Only text that resolves that field afterwards
     * picks up the new font. A missing asset or field is logged, not thrown.
     */
    public static void overrideFont(Context context, String defaultFontNameToOverride, String customFontFileNameInAssets) {
        try {
            final Typeface customFontTypeface = Typeface.createFromAsset(context.getAssets(), customFontFileNameInAssets);

            final Field defaultFontTypefaceField = Typeface.class.getDeclaredField(defaultFontNameToOverride);
            defaultFontTypefaceField.setAccessible(true);
            defaultFontTypefaceField.set(null, customFontTypeface);
        } catch (Exception e) {
            Log.e("TypefaceUtil", "Can not set custom font " + customFontFileNameInAssets + " instead of " + defaultFontNameToOverride + " " + e.getMessage());
        }
    }

    /**
     * Both flags come from boolean resources, so the value follows whichever resource qualifiers
     * match the current configuration.
     */
    public static boolean isTablet(Context mContext) {
        return mContext.getResources().getBoolean(R.bool.isTablet);
    }

    public static boolean isLandScape(Context mContext) {
        return mContext.getResources().getBoolean(R.bool.isLandScape);
    }

    /**
     * Blends each RGB channel toward white by factor while keeping alpha: c × (1 − f) + 255 × f.
     * For example, red 100 with factor 0.5 gives 50 + 127.5, truncated to 177. A factor of 0 keeps
     * the color, and 1 gives white.
     */
    public static int lighter(int color, float factor) {
        int red = (int) ((Color.red(color) * (1 - factor) / 255 + factor) * 255);
        int green = (int) ((Color.green(color) * (1 - factor) / 255 + factor) * 255);
        int blue = (int) ((Color.blue(color) * (1 - factor) / 255 + factor) * 255);
        return android.graphics.Color.argb(Color.alpha(color), red, green, blue);
    }

    /**
     * Normalises the attachment-bearing models into an AttachedFile holding name, size in MB, URL,
     * the download folder and the list position. Each branch pulls its fields differently:
     * assessment URLs are prefixed with ASSESSMENTS_BASE_URL, and photos use their first path and
     * getPhotoName. An unrecognised type yields an AttachedFile with null name and URL and size 0.
     */
    public static AttachedFile handleAttach(Object fileObj, int position) {
        String downloadPath = Utils.getInternalStorageDir();
        String fileUrl = null;
        String fileName = null;
        float fileSize = 0;
        if (fileObj instanceof AnnouncementFile) {
            AnnouncementFile file = (AnnouncementFile) fileObj;
            if (file.File != null) {
                fileUrl = file.File.getFileUrl();
                fileName = getFileNameFromPath(fileUrl);
            }
        } else if (fileObj instanceof PostsList) {
            PostsList post = (PostsList) fileObj;
            if (post.getPostFileData() != null) {
                fileName = post.getPostFileData().getFileName();
                fileSize = post.getPostFileData().getSize() / (float) 1024 / (float) 1024;
            } else {
                fileName = getFileNameFromPath(post.getPostFileUri());
            }
            fileUrl = post.getPostFileUri();
        } else if (fileObj instanceof Assessment) {
            Assessment assigment = (Assessment) fileObj;
            fileSize = assigment.fileSize / (float) 1024 / (float) 1024;
            fileName = assigment.fileName;
            fileUrl = AppConstants.ASSESSMENTS_BASE_URL + assigment.fileUrl;

        } else if (fileObj instanceof Material) {
            Material material = (Material) fileObj;
            fileSize = (material.fileSize / (float) 1024 / (float) 1024);
            fileUrl = material.downloadUrl;
            fileName = getFileNameFromPath(fileUrl);
        } else if (fileObj instanceof Session) {
            Session session = (Session) fileObj;
            fileUrl = session.objectiveFileUrl;
            fileName = getFileNameFromPath(fileUrl);
        } else if (fileObj instanceof Post) {
            Post post = (Post) fileObj;
            fileUrl = post.postFileUri;
            fileName = getFileNameFromPath(fileUrl);
            if (post.postFileData != null) {
                fileSize = post.postFileData.size / 1024 / 1024;
            }
        } else if (fileObj instanceof PostsList) {
            PostsList post = (PostsList) fileObj;
            fileUrl = post.getPostFileUri();
            fileName = getFileNameFromPath(fileUrl);
            if (post.getPostFileData() != null) {
                fileSize = post.getPostFileData().getSize() / (float) 1024 / (float) 1024;
            }
        } else if (fileObj instanceof CalendarFile) {
            CalendarFile file = (CalendarFile) fileObj;
            fileUrl = file.FileUri;
            fileName = getFileNameFromPath(fileUrl);

        } else if (fileObj instanceof PhotoDto) {
            PhotoDto photo = (PhotoDto) fileObj;
            fileSize = photo.getSize() / 1024 / 1024;
            fileUrl = photo.getPaths().get(0);
            fileName = getPhotoName(photo);

        }

        // An object that is already an AttachedFile is returned as is, so the position argument is
        // ignored for it.
        if (fileObj instanceof AttachedFile) {
            return (AttachedFile) fileObj;
        }
        return new AttachedFile(fileName, fileSize, fileUrl, downloadPath, position);
    }

    /**
     * fileSize arrives in bytes and is stored in MB. For example, 2,097,152 bytes gives 2.0, and
     * the position is always 0.
     */
    public static AttachedFile handleAttachPhoto(String fileURL, String fileName, float fileSize) {
        String downloadPath = Utils.getInternalStorageDir();
        return new AttachedFile(fileName, fileSize / (float) 1024 / (float) 1024, fileURL, downloadPath, 0);
    }


    /**
     * Reads the timestamp as UTC and shows the local time before the day, as "hh:mm a , dd MMM".
     * Unparseable input gives "".
     */
    public static String getChatTime(String timeStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date time;
        try {
            time = sdf.parse(timeStr);
        } catch (ParseException e) {
            return "";
        }
        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a , dd MMM", Locale.getDefault());
        timeFormat.setTimeZone(TimeZone.getDefault());
        return timeFormat.format(time);
    }

    public static String formatTime(String dateStr) {
        if (dateStr == null || dateStr.isEmpty()) {
            return "";
        }
        SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        parseFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());

        Date date = null;
        try {
            date = parseFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return timeFormat.format(date);
    }


    /**
     * Shows only the local clock time of timeStr plus mins minutes. For example, 08:00 local plus
     * 90 gives "09:30 AM", so the date is lost even when the sum crosses midnight.
     */
    public static String appendMins(String timeStr, int mins) {
        if (timeStr == null || timeStr.isEmpty()) {
            return "";
        }
        SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        parseFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        timeFormat.setTimeZone(TimeZone.getDefault());
        Date date = null;
        try {
            long currentTime = parseFormat.parse(timeStr).getTime();
            long endmilSec = currentTime + (mins * 60 * 1000);
            date = new Date(endmilSec);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return timeFormat.format(date);
    }

    /**
     * Reads the timestamp as GMT and returns the device-zone day through formatddMMyyyy, or "" on
     * empty or unparseable input.
     */
    public static String getBehaviourDate(String timeStr) {
        if (timeStr == null || timeStr.isEmpty()) {
            return "";
        }
        SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        parseFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        try {
            Date date = parseFormat.parse(timeStr);
            return formatddMMyyyy(date);
        } catch (ParseException e) {
            return "";
        }
    }

    public static String getStringDateWithWeekDaysFromDate(Date date) {
        // Uses the device's default locale and zone, and the pattern puts commas with no spaces
        // between weekday, day, month name and year.
        SimpleDateFormat fullDateFormat = new SimpleDateFormat(FULL_DATE_FORMATE_WITH_WEEK_DAYS);
        return fullDateFormat.format(date);
    }

    /**
     * Calendar rolls over month and year boundaries, and a negative count moves backwards. The
     * input Date is not modified.
     */
    public static Date addDaysToDate(Date date, int DaysAdded) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DAY_OF_YEAR, DaysAdded);
        return c.getTime();
    }


    /**
     * The day is taken in the device zone and written as month/day/year without leading zeros. A
     * constant ", 12:00:00 AM" suffix is appended, so the midnight the Calendar was set to only
     * affects which day is printed.
     */
    public static String getTimeTableApiFormat(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date.getTime());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 00);
        calendar.set(Calendar.SECOND, 00);
        date = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("M/d/yyyy", Locale.ENGLISH);
        String stringDate = sdf.format(date);
        stringDate = stringDate+", 12:00:00 AM";
        return stringDate;
    }


    /**
     * Formats in the device's default zone, then keeps only the date part before "T" and appends
     * midnight. The result is local midnight written without zone information.
     */
    public static String getServerDateTime(Date date) {
        SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        long timeLong = date.getTime();
        String d = fullDateFormat.format(timeLong);
        int positionT = d.indexOf("T");
        String datePart = d.substring(0, positionT);
        return datePart + "T00:00:00";
    }

    /**
     * SimpleDateFormat formats a Number as epoch millis in its own default zone, so the Calendar's
     * own time zone is not used.
     */
    public static String getServerDate(Calendar date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return sdf.format(date.getTimeInMillis());
    }

    public static String formatddMMyyyy(Date date) {
        SimpleDateFormat timeFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        return timeFormat.format(date);
    }

    /**
     * Expects a plain "yyyy-MM-dd" date and returns "-" when the date is missing or unparseable.
     * With getDayName, a short weekday and a comma come first.
     */
    public static String formatServerDateTo_dMMMyyyy(String dateStr, boolean getDayName) {
        if (dateStr == null || dateStr.isEmpty()) {
            return "-";
        }
        SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat timeFormat = new SimpleDateFormat((getDayName ? "EEE, " : "") + "d MMM. yyyy", Locale.getDefault());
        Date date = null;
        try {
            date = parseFormat.parse(dateStr);
        } catch (ParseException e) {
            return "-";
        }
        return timeFormat.format(date);
    }

    /**
     * Scans back from the end past whitespace. If every character is whitespace, i ends at -1 and
     * the result is empty, and null input also gives "".
     */
    public static CharSequence trimTrailingWhitespace(CharSequence message) {

        if (message == null)
            return "";

        // loop back to the first non-whitespace character
        int i = message.length();

        while (--i >= 0 && Character.isWhitespace(message.charAt(i))) {

        }

        return message.subSequence(0, i + 1);
    }

    /**
     * The whole name must match AppConstants.FILE_NAME_PATTERN, not just part of it.
     */
    public static boolean isValidFileName(String name) {
        final Pattern PASSWROD_PATTERN
                = AppConstants.FILE_NAME_PATTERN;
        return PASSWROD_PATTERN.matcher(name).matches();
    }

    /**
     * Counts above 99 collapse to a fixed string resource, while smaller counts are formatted with
     * the device locale's digits.
     */
    public static String getMsgsCountStr(int msgsCount) {
        return msgsCount > 99 ? ResourceUtils.getString(R.string.max_notification_size) : String.format(Locale.getDefault(), "%d", msgsCount);
    }

    /**
     * Decoding first means an already-encoded URL is not double-encoded: "%20" becomes a space and
     * then "%20" again, not "%2520". This full variant also encodes "/" and ":", so it suits a
     * single component, not a whole URL.
     */
    public static String getFullEncodedFullUrl(String url) {
        return Uri.encode(Uri.decode(url));
    }

    /**
     * Keeps ":/?=&" literal so scheme, path, query and parameters keep their structure while every
     * other character is percent-encoded.
     */
    public static String getPartialEncodedFullUrl(String url) {
        return Uri.encode(Uri.decode(url), ":/?=&");
    }

    /**
     * Like getPartialEncodedFullUrl but cuts everything from the first "?", so query values such
     * as tokens never reach the file name.
     */
    public static String getPartialEncodedPartialUrl(String url) {
        String partialUrl = url;
        int queryIndex = partialUrl.indexOf("?");
        if (queryIndex != -1) {
            partialUrl = url.substring(0, queryIndex);
        }
        partialUrl = Uri.decode(partialUrl);
        partialUrl = Uri.encode(partialUrl, ":/?=&");
        return partialUrl;
    }

    /**
     * Only paths starting with "/" are treated as relative to AUTH_URL. Null and absolute URLs
     * come back unchanged.
     */
    public static String addBaseAuthUrlToPartialUrl(String url) {
        if (url != null && url.startsWith("/"))
            return AppConstants.AUTH_URL + url;
        return url;
    }


    /**
     * Unlike the Date overload, this keeps the full time and writes the instant in GMT.
     */
    public static String getServerDateTime(Calendar date) {
        SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        fullDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return fullDateFormat.format(date.getTimeInMillis());
    }

    /**
     * Converts a UTC server timestamp to the local date and 12-hour time, or returns "" on empty
     * or unparseable input.
     */
    public static String formatDateTime(String dateStr) {
        if (dateStr == null || dateStr.isEmpty()) {
            return "";
        }
        SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        parseFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat timeFormat = new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.getDefault());
        timeFormat.setTimeZone(TimeZone.getDefault());
        Date date = null;
        try {
            date = parseFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return timeFormat.format(date);
    }

    public static String formatDateString(String dateStr) {
        if (dateStr == null || dateStr.isEmpty()) {
            return "";
        }
        SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        parseFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        SimpleDateFormat timeFormat = new SimpleDateFormat("dd MMM", Locale.getDefault());
        Date date = null;
        try {
            date = parseFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return timeFormat.format(date);
    }

    /**
     * Takes local midnight today and writes it in GMT. On a UTC+3 device this gives 21:00:00 on
     * the previous day, and milliseconds are left as they were and dropped by the pattern.
     */
    public static String getDateTodayStart() {
        Calendar currentDateTime = Calendar.getInstance();
        currentDateTime.set(Calendar.HOUR_OF_DAY, 0);
        currentDateTime.set(Calendar.MINUTE, 0);
        currentDateTime.set(Calendar.SECOND, 0);
        Date today = currentDateTime.getTime();
        return SERVER_DATE_FORMATTER.format(today);
    }

    /**
     * Local 23:59:59 today written in GMT, so together with getDateTodayStart it brackets the
     * device's current day in server time.
     */
    public static String getDateTodayEnd() {
        Calendar currentDateTime = Calendar.getInstance();
        currentDateTime.set(Calendar.HOUR_OF_DAY, 23);
        currentDateTime.set(Calendar.MINUTE, 59);
        currentDateTime.set(Calendar.SECOND, 59);
        Date today = currentDateTime.getTime();
        return SERVER_DATE_FORMATTER.format(today);
    }


    /**
     * Chooses the label by comparing calendar fields of now and the post in the device zone. An
     * earlier year shows the full date with year, and an earlier month drops the year. The same
     * day of month gives today plus the time, a day of month one lower gives yesterday, and any
     * other case shows the full date.
     */
    public static String formatDateTimeDays(Context context, String datePosted) {
        Calendar postCal = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            Date postDate = dateFormat.parse(datePosted);
            postCal.setTime(postDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        Calendar ct = Calendar.getInstance();
        if (ct.get(Calendar.YEAR) > postCal.get(Calendar.YEAR))
            return DateFormat.format(" dd MMM yyyy hh:mm a", postCal).toString();
        else if (ct.get(Calendar.MONTH) > postCal.get(Calendar.MONTH))
            return DateFormat.format(" dd MMM hh:mm a", postCal).toString();
        else if (ct.get(Calendar.DAY_OF_MONTH) == postCal.get(Calendar.DAY_OF_MONTH)) {
            return context.getString(R.string.date_today) + DateFormat.format(" h:mm a", postCal);
        } else if (ct.get(Calendar.DAY_OF_MONTH) - postCal.get(Calendar.DAY_OF_MONTH) == 1) {
            return context.getString(R.string.date_yesterday) + DateFormat.format(" h:mm a", postCal);
        } else {
            return DateFormat.format(" dd MMM yyyy hh:mm a", postCal).toString();
        }
    }

    /**
     * API 24 and above need the flag-taking overload, while older versions use the single-argument
     * one. Newlines that Html inserts for block elements are removed, so the plain text comes out
     * on one line.
     */
    public static String stripHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return String.valueOf(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)).replace("\n", "");
        } else {
            return String.valueOf(Html.fromHtml(html)).replace("\n", "");
        }
    }


    public static boolean isFileExistPublicDownloads(String fileName) {
        if (fileName == null || fileName.isEmpty()) {
            return false;
        }
        // Despite the name, this checks the same app-specific external Downloads folder as
        // isFileExistInternalDownloads.
        String downloadPath = MyApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + fileName;
        File file = new File(downloadPath);
        return file.exists();
    }

    /**
     * Makes sure the display title ends with the extension of the photo's first path. Title "Trip"
     * with path "…/img.jpg" gives "Trip.jpg", and a differing "Trip.png" gives "Trip.png.jpg". A
     * title whose only dot is at index 0 counts as having no extension, and the first path must
     * contain a dot.
     */
    public static String getPhotoName(PhotoDto photo) {
        String photoName = photo.getPaths().get(0);
        String mediaName = photo.getTitle();
        String extentionName;
        if (mediaName.lastIndexOf(".") > 0) {
            extentionName = mediaName.substring(mediaName.lastIndexOf("."));
        } else {
            extentionName = null;
        }
        String extentionPhoto = photoName.substring(photoName.lastIndexOf("."));


        if (extentionName == null || !extentionName.equals(extentionPhoto)) {
            mediaName = mediaName + extentionPhoto;
        }

        return mediaName;

    }


    /**
     * Rounds to two decimals and removes trailing zeros and a bare dot: 3.456 gives "3.46", 2.50
     * gives "2.5" and 4.0 gives "4".
     */
    public static String formatFloatToString(float grade) {
        double roundedGrade = Math.round((double) grade * 100.0) / 100.0;
        String scoreStr = new Float(roundedGrade).toString();
        scoreStr = scoreStr.replaceAll("\\.?0*$", "");
        return scoreStr;
    }


    public static String formatNumber(int number) {

        return NumberFormat.getInstance(getLocal()).format(number);
    }


    /**
     * Uses the user's preferred language from the stored profile when set, otherwise the device
     * locale. Member.getUserInfo() and its settings must be available, or this throws before the
     * fallback is reached.
     */
    public static Locale getLocal() {
        return Member.getUserInfo().settings.prefferedLanguage != null ? new Locale(Member.getUserInfo().settings.prefferedLanguage) : Locale.getDefault();

    }


    public static void requestForStoragePermissions(Activity activity) {
        // API 33 and above replaced broad storage access with the media-specific image permission.
        // Request code 5 identifies the result in the activity's onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 5);
        } else ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                5);
    }

    /**
     * decodeFile returns null for files it cannot decode, and any exception, such as from a null
     * file, is logged and also gives null.
     */
    public static Bitmap fileToBitmap(File photoFile) {
        try {
            return BitmapFactory.decodeFile(photoFile.getAbsolutePath());
        } catch (Exception e) {
            Log.e("FileToBitmapError", "Error decoding file to Bitmap: " + e.getMessage());
            return null;
        }
    }

    /**
     * Size in whole kibibytes as a Long. A missing file gives 0 rather than the -1 of the int
     * helpers, and a null file throws.
     */
    public static Long getFileSize(File file) {
        if (!file.exists()) return 0L;
        return file.length() / 1024;
    }

}
