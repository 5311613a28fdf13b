/*
 * Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif), whose native decoder
 * cannot load on this host's JVM. It is a plain ImageView that the layouts inflate.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * No src GIF animation, unlike the library.
 */
public class GifImageView extends ImageView {
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
