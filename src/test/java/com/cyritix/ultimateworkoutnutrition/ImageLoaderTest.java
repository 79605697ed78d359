/*
 * Checks the size of the bitmap the image loader puts in an ImageView, for three scale types. The
 * 60x20 view and the 120x80 image are the inputs.
 */
package com.cyritix.ultimateworkoutnutrition;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The image loader in d/a/a, called as MenuAdapter calls it, on a 60x20 view and a 120x80 image.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    private Bitmap load(ImageView.ScaleType scaleType) {
        Context context = RuntimeEnvironment.getApplication();
        ImageView view = new ImageView(context);
        view.setScaleType(scaleType);
        // Gives the parentless view a 60x20 size, which the loader can read.
        view.layout(0, 0, 60, 20);
        d.a.a.e_2.b(context).a(R.drawable.menu_img_1).a(view);
        // The cast assumes the loader set a BitmapDrawable. Any other drawable fails the test
        // here.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void scaleTypePicksCentreCropOrFitCentre() {
        // Centre crop scales by the larger of 60/120 = 0.5 and 20/80 = 0.25. That gives 60x40,
        // which is cut to 60x20.
        Bitmap cropped = load(ImageView.ScaleType.CENTER_CROP);
        assertEquals(60, cropped.getWidth());
        assertEquals(20, cropped.getHeight());
        // Fit centre scales by the smaller ratio, 0.25, so 120x80 becomes 30x20.
        Bitmap fitted = load(ImageView.ScaleType.FIT_CENTER);
        assertEquals(30, fitted.getWidth());
        assertEquals(20, fitted.getHeight());
        // Other scale types keep the decoded size
        assertEquals(120, load(ImageView.ScaleType.FIT_XY).getWidth());
    }
}
