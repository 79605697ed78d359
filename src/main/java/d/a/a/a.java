/*
 * Narrows the generic class c_2 to the type arguments d.a.a.l.j.g, d.a.a.l.k.i.a and
 * d.a.a.l.k.f.b, and gives each setter a form that returns a<ModelType>. Each inherited a(...)
 * override forwards to the matching a_5 to a_12 method, which calls the super version and returns
 * this, so chained calls keep the subtype. The constructor applies e() before any caller can
 * chain, and the package-private b() and c() hooks apply the transformation sets from c.c() and
 * c.d().
 */
package d.a.a;

import android.content.Context;
import android.widget.ImageView;

import d.a.a.m.m;
import d.a.a.p.h.j;

public class a<ModelType> extends c_2<ModelType, d.a.a.l.j.g, d.a.a.l.k.i.a, d.a.a.l.k.f.b> {

    a(Context context, Class<ModelType> modelClass, d.a.a.o.f_2<ModelType, d.a.a.l.j.g,
            d.a.a.l.k.i.a, d.a.a.l.k.f.b> loadProvider, e_2 glide, m requestManager, d.a.a.m.g requestTracker) {
        super(context, modelClass, loadProvider, d.a.a.l.k.f.b.class, glide, requestManager, requestTracker);

        // e() is final, so this call from the constructor cannot reach a subclass override before
        // that subclass is built.
        e();
    }

    public final a<ModelType> e() {
        super.a(new d.a.a.p.g.a());
        return this;
    }

    @Override
    public a<ModelType> clone() {
        // super.clone() is typed as the superclass, hence the raw cast back.
        return (a)super.clone();
    }

    public a<ModelType> a_5(int width, int height) {
        super.a(width, height);
        return this;
    }

    public a<ModelType> a_6(d.a.a.l.b<d.a.a.l.j.g> request) {
        super.a(request);
        return this;
    }

    public a<ModelType> a_7(d.a.a.l.c_2 signature) {
        super.a(signature);
        return this;
    }

    public a<ModelType> a_8(d.a.a.l.e_2<d.a.a.l.j.g, d.a.a.l.k.i.a> animationFactory) {
        super.a(animationFactory);
        return this;
    }

    public a<ModelType> a_9(d.a.a.l.i.b priority) {
        super.a(priority);
        return this;
    }

    public a<ModelType> a_10(ModelType model) {
        super.a(model);
        return this;
    }

    public a<ModelType> a_11(boolean b){
        super.a(b);
        return this;
    }

    public a<ModelType> a_12(d.a.a.l.g<d.a.a.l.k.i.a>... transformations) {
        super.a(transformations);
        return this;
    }

    @Override
    public c_2 a(int width, int height) {
        a_5(width, height);
        return this;
    }

    @Override
    public c_2 a(d.a.a.l.b request) {
        a_6(request);
        return this;
    }

    @Override
    public c_2 a(d.a.a.l.c_2 signature) {
        a_7(signature);
        return this;
    }

    @Override
    public c_2 a(d.a.a.l.e_2 animationFactory) {
        a_8(animationFactory);
        return this;
    }

    @Override
    public c_2 a(d.a.a.l.i.b priority) {
        a_9(priority);
        return this;
    }

    @Override
    public c_2 a(Object model) {
        a_10((ModelType) model);
        return this;
    }

    @Override
    public c_2 a(boolean b) {
        a_11(b);
        return this;
    }

    @Override
    public c_2 a(d.a.a.l.g[] transformations) {
        a_12(transformations);
        return this;
    }

    public a<ModelType> d() {
        return a_12(c.c());
    }

    public a<ModelType> f() {
        return a_12(c.d());
    }

    /**
     * Overrides a superclass hook and routes to d(), which passes c.c() to a_12; c() below does
     * the same with f() and c.d().
     */
    @Override
    void b() {
        d();
    }

    @Override
    void c() {
        f();
    }

    @Override
    public j<d.a.a.l.k.f.b> a(ImageView view) {
        return super.a(view);
    }
}
