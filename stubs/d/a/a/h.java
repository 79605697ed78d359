// Part of the replacement for the image-loading library (see e_2): the request manager.
package d.a.a;

import android.content.Context;

import java.io.InputStream;

public class h {
    private final Context context;
    private final e_2 glide;

    h(Context context, e_2 glide) {
        this.context = context;
        this.glide = glide;
    }

    /**
     * A request for a drawable resource id, whose stream the model loader opens.
     */
    public b<Integer> a(Integer resourceId) {
        b<Integer> request = new b<>(Integer.class, new d.a.a.l.j.l<Integer, InputStream>() {
            @Override
            public InputStream a(Integer model) {
                return context.getResources().openRawResource(model);
            }
        }, null, context, glide, new d.a.a.m.m(), new d.a.a.m.g(), new d_2());
        request.a_10(resourceId);
        return request;
    }

    /**
     * The options applier that the typed requests are handed; no default options are kept here.
     */
    static class d_2 {
    }
}
