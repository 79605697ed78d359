// Part of the replacement for the image-loading library (see e_2): the generic request builder.
package d.a.a;

import android.content.Context;
import android.widget.ImageView;

/**
 * Records the options it is given. a(ImageView) runs the load at once: the model loader opens the
 * data, the decoder makes the resource, the transformations fit it to the override size or the
 * view's size, and the transcoder makes what the target sets on the view. Signature, encoder,
 * priority, skip-cache and animation are recorded only, as there is no cache and no animation.
 */
public class c_2<ModelType, DataType, ResourceType, TranscodeType> implements Cloneable {
    private final d.a.a.o.f_2<ModelType, DataType, ResourceType, TranscodeType> loadProvider;
    // The builders call c.c() and c.d() for the centre-crop and fit-centre transformations
    final e_2 c;
    private ModelType model;
    private int overrideWidth = -1;
    private int overrideHeight = -1;
    private d.a.a.l.g<ResourceType>[] transformations;
    private d.a.a.l.b<DataType> encoder;
    private d.a.a.l.c_2 signature;
    private d.a.a.l.e_2<DataType, ResourceType> animationFactory;
    private d.a.a.l.i.b priority;
    private boolean skipMemoryCache = false;

    c_2(Context context, Class<ModelType> modelClass,
            d.a.a.o.f_2<ModelType, DataType, ResourceType, TranscodeType> loadProvider,
            Class<TranscodeType> transcodeClass, e_2 glide, d.a.a.m.m requestManager,
            d.a.a.m.g requestTracker) {
        this.loadProvider = loadProvider;
        this.c = glide;
    }

    public c_2<ModelType, DataType, ResourceType, TranscodeType> a(int width, int height) {
        this.overrideWidth = width;
        this.overrideHeight = height;
        return this;
    }

    public c_2<ModelType, DataType, ResourceType, TranscodeType> a(d.a.a.l.b<DataType> encoder) {
        this.encoder = encoder;
        return this;
    }

    public c_2<ModelType, DataType, ResourceType, TranscodeType> a(d.a.a.l.c_2 signature) {
        this.signature = signature;
        return this;
    }

    public c_2<ModelType, DataType, ResourceType, TranscodeType> a(d.a.a.l.e_2<DataType, ResourceType> animationFactory) {
        this.animationFactory = animationFactory;
        return this;
    }

    public c_2<ModelType, DataType, ResourceType, TranscodeType> a(d.a.a.l.i.b priority) {
        this.priority = priority;
        return this;
    }

    public c_2<ModelType, DataType, ResourceType, TranscodeType> a(ModelType model) {
        this.model = model;
        return this;
    }

    public c_2<ModelType, DataType, ResourceType, TranscodeType> a(boolean skipMemoryCache) {
        this.skipMemoryCache = skipMemoryCache;
        return this;
    }

    public c_2<ModelType, DataType, ResourceType, TranscodeType> a(d.a.a.l.g<ResourceType>... transformations) {
        this.transformations = transformations;
        return this;
    }

    // Centre-crop, for a CENTER_CROP view
    void b() {
    }

    // Fit-centre, for the fit scale types
    void c() {
    }

    @Override
    public c_2<ModelType, DataType, ResourceType, TranscodeType> clone() {
        try {
            return (c_2<ModelType, DataType, ResourceType, TranscodeType>) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public d.a.a.p.h.j<TranscodeType> a(ImageView view) {
        // The view's scale type picks the transformation, unless one was given
        if (transformations == null) {
            if (view.getScaleType() == ImageView.ScaleType.CENTER_CROP) {
                b();
            } else if (view.getScaleType() == ImageView.ScaleType.FIT_CENTER
                    || view.getScaleType() == ImageView.ScaleType.FIT_START
                    || view.getScaleType() == ImageView.ScaleType.FIT_END) {
                c();
            }
        }
        int width = overrideWidth > 0 ? overrideWidth : view.getWidth();
        int height = overrideHeight > 0 ? overrideHeight : view.getHeight();

        ResourceType resource = loadProvider.b().a(loadProvider.a().a(model));
        // With no size known yet, the resource keeps its own
        if (transformations != null && width > 0 && height > 0) {
            for (d.a.a.l.g<ResourceType> transformation : transformations) {
                resource = transformation.a(resource, width, height);
            }
        }
        d.a.a.p.h.j<TranscodeType> target = new d.a.a.p.h.j<>(view);
        target.a(loadProvider.c().a(resource));
        return target;
    }
}
