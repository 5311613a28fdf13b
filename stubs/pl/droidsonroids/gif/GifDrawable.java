/*
 * Stand-in for android-gif-drawable's GifDrawable (pl.droidsonroids.gif), whose native decoder
 * cannot load on this host's JVM. It shows the image's first frame only, decoded by
 * BitmapFactory; bytes after the image (such as a buffer's zero padding) are not read.
 */
package pl.droidsonroids.gif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

public class GifDrawable extends BitmapDrawable {
    /**
     * Throws IOException when the bytes are null or hold no image BitmapFactory can decode.
     */
    public GifDrawable(byte[] bytes) throws IOException {
        super(null, decodeFirstFrame(bytes));
    }

    /**
     * PNG, JPEG or WebP pass here too; the library's GIF-only decoder throws for them.
     */
    private static Bitmap decodeFirstFrame(byte[] bytes) throws IOException {
        Bitmap frame = bytes == null ? null
                : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (frame == null)
            throw new IOException("not an image");
        return frame;
    }
}
