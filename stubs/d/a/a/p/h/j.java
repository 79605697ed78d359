// Part of the replacement for the image-loading library (see d.a.a.e_2): the target that shows a
// loaded drawable on its ImageView.
package d.a.a.p.h;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class j<Z> {
    private final ImageView view;

    public j(ImageView view) {
        this.view = view;
    }

    public void a(Z resource) {
        view.setImageDrawable((Drawable) resource);
    }
}
