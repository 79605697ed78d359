/*
 * Replacement for the image-loading library whose request classes the app keeps under d/a/a (a, b
 * and d_2): the library is not served under these names. This one loads at once, on the calling
 * thread and with no cache: the model loader opens the drawable resource, BitmapFactory decodes
 * it, the transformations fit it to the size and the target sets the drawable on the ImageView.
 */
package d.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class e_2 {
    private final Context context;

    private e_2(Context context) {
        this.context = context;
    }

    /**
     * The request manager for a context.
     */
    public static h b(Context context) {
        return new h(context, new e_2(context));
    }

    /**
     * The decoder from data to resource. The only one here decodes a stream, or else a file
     * descriptor, into a bitmap.
     */
    public <T, Z> d.a.a.o.b<T, Z> a(Class<T> dataClass, Class<Z> resourceClass) {
        return (d.a.a.o.b) new d.a.a.o.b<d.a.a.l.j.g, d.a.a.l.k.i.a>() {
            @Override
            public d.a.a.l.k.i.a a(d.a.a.l.j.g data) {
                if (data.a() == null) {
                    return new d.a.a.l.k.i.a(BitmapFactory.decodeFileDescriptor(data.b().getFileDescriptor()));
                }
                try (InputStream stream = data.a()) {
                    return new d.a.a.l.k.i.a(BitmapFactory.decodeStream(stream));
                } catch (IOException e) {
                    // Only closing can throw, once the bitmap is decoded
                    throw new IllegalStateException(e);
                }
            }
        };
    }

    /**
     * The transcoder from resource to what the target shows: the bitmap as a drawable.
     */
    public <Z, R> d.a.a.l.k.j.c_2<Z, R> b(Class<Z> resourceClass, Class<R> transcodedClass) {
        return (d.a.a.l.k.j.c_2) new d.a.a.l.k.j.c_2<d.a.a.l.k.i.a, d.a.a.l.k.f.b>() {
            @Override
            public d.a.a.l.k.f.b a(d.a.a.l.k.i.a resource) {
                return new d.a.a.l.k.f.b(context.getResources(), resource.a());
            }
        };
    }

    /**
     * Centre-crop: scales the bitmap until it covers the size, then cuts out the middle.
     */
    public d.a.a.l.g<d.a.a.l.k.i.a> c() {
        return new d.a.a.l.g<d.a.a.l.k.i.a>() {
            @Override
            public d.a.a.l.k.i.a a(d.a.a.l.k.i.a resource, int width, int height) {
                Bitmap source = resource.a();
                float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
                Bitmap scaled = Bitmap.createScaledBitmap(source, Math.round(source.getWidth() * scale),
                        Math.round(source.getHeight() * scale), true);
                return new d.a.a.l.k.i.a(Bitmap.createBitmap(scaled, (scaled.getWidth() - width) / 2,
                        (scaled.getHeight() - height) / 2, width, height));
            }
        };
    }

    /**
     * Fit-centre: scales the bitmap, keeping its shape, until it just fits inside the size.
     */
    public d.a.a.l.g<d.a.a.l.k.i.a> d() {
        return new d.a.a.l.g<d.a.a.l.k.i.a>() {
            @Override
            public d.a.a.l.k.i.a a(d.a.a.l.k.i.a resource, int width, int height) {
                Bitmap source = resource.a();
                float scale = Math.min((float) width / source.getWidth(), (float) height / source.getHeight());
                return new d.a.a.l.k.i.a(Bitmap.createScaledBitmap(source, Math.round(source.getWidth() * scale),
                        Math.round(source.getHeight() * scale), true));
            }
        };
    }
}
