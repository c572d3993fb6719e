/*
 * A small builder: with makes a fresh loader, crop and load set its options, and into applies them
 * to one view; nothing is cached, so every into call fetches again.
 */
package com.belnerel.videocallchatlivead.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Puts a drawable or a remote image into an ImageView: with(context).crop().load(x).into(view).
 */
public class ImageLoader {
    private final Context context;
    /**
     * False unless crop is called; without it the view keeps its own scale type.
     */
    private boolean crop;
    /** A drawable id (Integer) or a URL (String). */
    private Object source;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    /**
     * Scales the image to fill the view and cuts off what overflows, keeping the centre.
     */
    public ImageLoader crop() {
        crop = true;
        return this;
    }

    /**
     * Autoboxed to Integer, which is how into tells a drawable from a URL.
     */
    public ImageLoader load(int drawableId) {
        source = drawableId;
        return this;
    }

    public ImageLoader load(String url) {
        source = url;
        return this;
    }

    /**
     * A drawable shows at once. A URL is downloaded on its own thread and its bitmap set on the main
     * thread; when the download or decoding fails the view keeps what it shows.
     */
    public void into(final ImageView view) {
        if (crop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (source instanceof Integer) {
            view.setImageDrawable(context.getDrawable((Integer) source));
            return;
        }
        // With no load call the source is null; the cast still passes, and the URL constructor
        // then throws inside the thread, where the catch leaves the view unchanged.
        final String url = (String) source;
        // The bitmap is handed to the main thread because views may only be changed there.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // decodeStream gives null for data that is not an image, and such a result is
                    // dropped without any post.
                    if (bitmap != null) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                view.setImageBitmap(bitmap);
                            }
                        });
                    }
                } catch (Exception e) {
                    // Leaves the view as it is.
                }
            }
        }).start();
    }
}
