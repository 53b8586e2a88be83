/*
 * Gives ViewPager pages a cube-like turn around their vertical edge while swiping. Every call
 * first resets all transform properties and then applies the rotation. Because of that order, no
 * scale, pivot or translation left from another state carries over.
 */
package veldatix.ui.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CubeTransformer implements ViewPager.PageTransformer {
    /**
     * Degrees of Y rotation per page width of offset: a page at position 1 turns 27.5 degrees, and
     * one at 0.5 turns 13.75.
     */
    private static final float DEFAULT_MAX_ROTATION = 27.5f;

    @Override
    public void transformPage(View page, float position) {
        onPreTransform(page, position);
        onTransform(page, position);
    }

    private void onPreTransform(View view, float position) {
        view.setRotationX(0f);
        view.setRotationY(0f);
        view.setRotation(0f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setPivotX(0f);
        view.setPivotY(0f);
        view.setTranslationY(0f);
        view.setTranslationX(0f);
        // Pages one full width or more away are hidden; the current and partly visible neighbours
        // stay opaque.
        view.setAlpha((position <= -1f || position >= 1f) ? 0f : 1f);
        view.setEnabled(false);
    }

    private void onTransform(View view, float position) {
        // Rotate the fragment on the left or right edge
        view.setPivotX(position < 0 ? view.getWidth() : 0);
        view.setPivotY(view.getHeight() * 0.5f);
        view.setRotationY(DEFAULT_MAX_ROTATION * position);
    }
}
