/*
 * A Picasso transformation. transform fixes one side at size and derives the other from the
 * source's aspect ratio, and key names the size and axis so that results with different settings
 * are cached apart.
 */
package com.selmenia.sppjjagung.util;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Scales the bitmap to the given width, or to the given height when byHeight is true, keeping its
 * aspect ratio.
 */
public class FitXyTransformation implements Transformation {
    private final int size;
    private final boolean byHeight;

    public FitXyTransformation(int size, boolean byHeight) {
        this.size = size;
        this.byHeight = byHeight;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        // The cast to float avoids integer division. For example, a 300x200 source with size 600
        // and byHeight false gives a width of 600 and a height of round(600*200/300) = 400.
        int targetWidth = byHeight ? Math.round((float) size * width / height) : size;
        int targetHeight = byHeight ? size : Math.round((float) size * height / width);
        Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, true);
        // Picasso expects the source to be recycled when a new bitmap is returned.
        // createScaledBitmap can return the source itself when the size is unchanged, and
        // recycling it then would destroy the result.
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        return "FitXyTransformation(" + size + "," + byHeight + ")";
    }
}
