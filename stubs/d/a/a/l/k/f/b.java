// Part of the replacement for the image-loading library (see d.a.a.e_2): the drawable a request shows.
package d.a.a.l.k.f;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class b extends BitmapDrawable {
    public b(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
    }
}
