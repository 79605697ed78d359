/*
 * Subclass of c_2 whose resource and transcoded types are both ResourceType, so resourceClass
 * serves as both and the transcoder comes from d.a.a.l.k.j.e_2.a().
 */
package d.a.a;

import android.content.Context;

import d.a.a.l.j.l;
import d.a.a.m.m;

public class d_2<ModelType, DataType, ResourceType> extends c_2<ModelType, DataType, ResourceType, ResourceType> {

    d_2(Context context, e_2 glide, Class<ModelType> modelClass,
            l<ModelType, DataType> modelLoader, Class<DataType> dataClass,
            Class<ResourceType> resourceClass, m requestManager,
            d.a.a.m.g requestTracker, h.d_2 optionsApplier) {
        super(context, modelClass,
                a(glide, modelLoader, dataClass, resourceClass, d.a.a.l.k.j.e_2.a()), resourceClass,
                glide, requestManager, requestTracker);
    }

    private static <A, T, Z, R> d.a.a.o.f_2<A, T, Z, R> a(e_2 glide, l<A, T> modelLoader,
            Class<T> dataClass, Class<Z> resourceClass, d.a.a.l.k.j.c_2<Z, R> transcoder) {
        // The decoder is looked up from dataClass to resourceClass; unlike the helper in b, there
        // is no null check on modelLoader.
        d.a.a.o.b streamDecoder = glide.a(dataClass, resourceClass);
        return new d.a.a.o.e_2<>(modelLoader, transcoder, streamDecoder);
    }

}
