/*
 * Writes a bitmap to a new PNG file and asks the media scanner to index it, so the picture shows
 * up in galleries.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * Writes the bitmap as a PNG file into the folder and returns the file, or null when it can't
     * be written.
     */
    public static File saveBitmap(Context context, Bitmap bitmap, String folder) {
        File dir = new File(folder);
        dir.mkdirs();
        // The millisecond timestamp names each file, so two saves in the same millisecond share
        // one name.
        File file = new File(dir, "doodle_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality of 100 is ignored for lossless PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // The scan is only requested after the stream closed without an IOException.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        return file;
    }
}
