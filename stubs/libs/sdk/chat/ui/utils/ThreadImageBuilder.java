// Stand-in for the Chat SDK's ThreadImageBuilder (not served by any registry): draws a round
// picture with the initials of a thread's name, saves it in the cache folder and gives its URI.
package sdk.chat.ui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;

import io.reactivex.Single;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import sdk.chat.core.dao.Thread;
import sdk.chat.core.utils.Strings;
import sdk.guru.common.RX;

public final class ThreadImageBuilder {
    private ThreadImageBuilder() {
    }

    public static Single<Uri> getImageUriForThread(Context context, Thread thread, int size) {
        return Single.fromCallable(() -> {
            String initials = initials(Strings.nameForThread(thread));
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            float[] hsv = {Math.abs(thread.getEntityID().hashCode() % 360), 0.45f, 0.75f};
            paint.setColor(Color.HSVToColor(hsv));
            canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
            paint.setColor(Color.WHITE);
            paint.setTextSize(size * 0.4f);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(initials, size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint);
            File dir = new File(context.getCacheDir(), "thread-images");
            if (!dir.isDirectory() && !dir.mkdirs()) throw new java.io.IOException("Can't create " + dir);
            File file = new File(dir, thread.getEntityID() + "_" + size + ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return Uri.fromFile(file);
        }).subscribeOn(RX.io()).observeOn(RX.main());
    }

    private static String initials(String name) {
        StringBuilder sb = new StringBuilder();
        for (String word : name.trim().split("[\\s,]+"))
            if (!word.isEmpty() && sb.length() < 2) sb.appendCodePoint(word.codePointAt(0));
        return sb.toString().toUpperCase();
    }
}
