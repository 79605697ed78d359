// Part of the replacement for the image-loading library (see d.a.a.e_2): the decoded resource, a
// bitmap.
package d.a.a.l.k.i;

import android.graphics.Bitmap;

public class a {
    private final Bitmap bitmap;

    public a(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap a() {
        return bitmap;
    }
}
