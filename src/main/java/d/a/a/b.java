/*
 * Builds a's load provider from a stream loader and a file-descriptor loader rather than taking
 * one ready-made. The helper a returns null when both loaders are null; otherwise it combines them
 * in d.a.a.l.j.f_2, takes a decoder from d.a.a.l.j.g to the resource class and a transcoder from
 * glide, and wraps all three in d.a.a.o.e_2.
 */
package d.a.a;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import d.a.a.l.j.l;
import d.a.a.m.m;

import java.io.InputStream;

public class b<ModelType> extends a<ModelType> {

    b(Class<ModelType> modelClass, l<ModelType, InputStream> streamModelLoader,
            l<ModelType, ParcelFileDescriptor> fileDescriptorModelLoader,
            Context context, e_2 glide,
            m requestManager, d.a.a.m.g requestTracker, h.d_2 optionsApplier) {
        super(context, modelClass, a(glide, streamModelLoader, fileDescriptorModelLoader, d.a.a.l.k.i.a.class, d.a.a.l.k.f.b.class, null), glide, requestManager, requestTracker);
    }

    private static <A, Z, R> d.a.a.o.e_2<A, d.a.a.l.j.g, Z, R> a(e_2 glide,
            l<A, InputStream> streamModelLoader,
            l<A, ParcelFileDescriptor> fileDescriptorModelLoader,
            Class<Z> resourceClass, Class<R> transcodedClass,
            d.a.a.l.k.j.c_2<Z, R> transcoder) {
        if (streamModelLoader == null && fileDescriptorModelLoader == null) {
            return null;
        }

        // The constructor always passes null, so the transcoder is always looked up through
        // glide.b by resource and target class.
        d.a.a.l.k.j.c_2 resolvedTranscoder = transcoder == null ? glide.b(resourceClass, transcodedClass) : transcoder;
        d.a.a.o.b streamDecoder = glide.a(d.a.a.l.j.g.class, resourceClass);
        d.a.a.l.j.f_2 modelLoader = new d.a.a.l.j.f_2<>(streamModelLoader, fileDescriptorModelLoader);
        return new d.a.a.o.e_2<>(modelLoader, resolvedTranscoder, streamDecoder);
    }
}
