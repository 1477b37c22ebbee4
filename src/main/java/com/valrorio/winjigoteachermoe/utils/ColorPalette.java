/*
 * Maps small integer indices to colour resources and scales the alpha of a packed ARGB colour.
 * Both lookup methods resolve a resource through ContextCompat.getColor with the caller's Context
 * and return a packed colour int. Any index outside their known range falls back to the index-0
 * resource, so an unexpected index still yields a colour. adjustAlpha works on any colour int,
 * including the ones the lookups return, and needs no Context.
 */
package com.valrorio.winjigoteachermoe.utils;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.valrorio.winjigoteachermoe.R;

/**
 * Holds only static helpers and stores nothing between calls, so each lookup reads the resource
 * again through the Context it is given.
 */
public class ColorPalette {
    /**
     * Returns the colour for an attendance status index. Indices 1 through 44 each pick the
     * resource with the same number; every other value, including 0, negatives and 45 or more,
     * lands on the default branch. For example, getColor(ctx, 7) resolves
     * attendance_status_color_7, while getColor(ctx, 45) resolves attendance_status_color_0.
     */
    public static int getColor(Context context, int index) {
        // Every branch assigns this, including default, so the compiler accepts the return below
        // without an initial value.
        int color;
        // Adding a status means adding a case here and a matching colour resource; a new index
        // without its own case quietly gets the index-0 colour.
        switch (index) {
            case 1:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_1);
                break;
            case 2:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_2);
                break;
            case 3:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_3);
                break;
            case 4:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_4);
                break;
            case 5:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_5);
                break;
            case 6:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_6);
                break;
            case 7:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_7);
                break;
            case 8:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_8);
                break;
            case 9:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_9);
                break;
            case 10:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_10);
                break;
            case 11:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_11);
                break;
            case 12:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_12);
                break;
            case 13:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_13);
                break;
            case 14:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_14);
                break;
            case 15:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_15);
                break;
            case 16:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_16);
                break;
            case 17:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_17);
                break;
            case 18:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_18);
                break;
            case 19:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_19);
                break;
            case 20:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_20);
                break;
            case 21:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_21);
                break;
            case 22:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_22);
                break;
            case 23:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_23);
                break;
            case 24:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_24);
                break;
            case 25:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_25);
                break;
            case 26:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_26);
                break;
            case 27:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_27);
                break;
            case 28:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_28);
                break;
            case 29:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_29);
                break;
            case 30:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_30);
                break;
            case 31:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_31);
                break;
            case 32:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_32);
                break;
            case 33:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_33);
                break;
            case 34:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_34);
                break;
            case 35:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_35);
                break;
            case 36:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_36);
                break;
            case 37:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_37);
                break;
            case 38:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_38);
                break;
            case 39:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_39);
                break;
            case 40:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_40);
                break;
            case 41:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_41);
                break;
            case 42:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_42);
                break;
            case 43:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_43);
                break;
            case 44:
                color = ContextCompat.getColor(context, R.color.attendance_status_color_44);
                break;
            //case 0
            default:
                // Reached for 0 and for any index without its own case, so an out-of-range status
                // still gets a colour and raises no exception.
                color = ContextCompat.getColor(context, R.color.attendance_status_color_0);
        }
        return color;
    }


    /**
     * Returns a colour for a callout index. Indices 1 through 6 map to their own callout
     * resources, 7 and 8 borrow two attendance status colours, and any other value gets
     * callout_color_0. Each branch returns directly, so no break is needed.
     */
    public static int getCalloutColor(Context context, int i) {
        switch (i) {
            case 1:
                return ContextCompat.getColor(context, R.color.callout_color_1);
            case 2:
                return ContextCompat.getColor(context, R.color.callout_color_2);
            case 3:
                return ContextCompat.getColor(context, R.color.callout_color_3);
            case 4:
                return ContextCompat.getColor(context, R.color.callout_color_4);
            case 5:
                return ContextCompat.getColor(context, R.color.callout_color_5);
            case 6:
                return ContextCompat.getColor(context, R.color.callout_color_6);
            case 7:
                // Index 7 shares its colour with attendance status 16, and index 8 below shares it
                // with status 39. Changing either of those status resources therefore also changes
                // these callouts.
                return ContextCompat.getColor(context, R.color.attendance_status_color_16);
            case 8:
                return ContextCompat.getColor(context, R.color.attendance_status_color_39);
            //case 0
            default:
                // Covers 0, negatives and anything above 8.
                return ContextCompat.getColor(context, R.color.callout_color_0);
        }
    }


    /**
     * Returns the same colour with its alpha channel multiplied by factor, leaving red, green and
     * blue untouched. For example, 0xFF336699 with factor 0.5 gives alpha round(255 × 0.5) = 128,
     * so the result is 0x80336699; a factor of 0 makes the colour fully transparent.
     */
    public static int adjustAlpha(int color, float factor) {
        // Math.round on a float returns an int, so the scaled alpha is rounded to the nearest
        // value rather than truncated. Only a factor between 0 and 1 keeps it within the 0 to 255
        // channel range.
        int alpha = Math.round(Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // Color.argb packs the four channels back into one int in alpha, red, green, blue order.
        return Color.argb(alpha, red, green, blue);
    }

}
