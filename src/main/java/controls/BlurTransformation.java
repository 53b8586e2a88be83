/*
 * Glide transformation that imitates a blur: the image is shrunk by FACTOR with filtering and
 * scaled back to its own size, so the lost detail shows as softness.
 */
package controls;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Blurs an image by shrinking it to an eighth of its size and scaling it back up with filtering.
 */
public class BlurTransformation extends BitmapTransformation {

    private static final int FACTOR = 8;

    public BlurTransformation(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Math.max keeps each side at least 1 pixel: a 12x4 image becomes 1x1, not 1x0.
        Bitmap small = Bitmap.createScaledBitmap(toTransform, Math.max(1, width / FACTOR), Math.max(1, height / FACTOR), true);
        Bitmap blurred = Bitmap.createScaledBitmap(small, width, height, true);
        // The small copy is recycled only when it is a separate bitmap from both the input and the
        // result, because the scaling call may return its source unchanged.
        if (small != toTransform && small != blurred) {
            small.recycle();
        }
        return blurred;
    }

    @Override
    public String getId() {
        return "controls.BlurTransformation";
    }
}
