// Part of the replacement for the image-loading library (see d.a.a.e_2): the load provider that holds
// what it was built with.
package d.a.a.o;

public class e_2<A, T, Z, R> implements f_2<A, T, Z, R> {
    private final d.a.a.l.j.l<A, T> modelLoader;
    private final d.a.a.l.k.j.c_2<Z, R> transcoder;
    private final b<T, Z> decoder;

    public e_2(d.a.a.l.j.l<A, T> modelLoader, d.a.a.l.k.j.c_2<Z, R> transcoder, b<T, Z> decoder) {
        this.modelLoader = modelLoader;
        this.transcoder = transcoder;
        this.decoder = decoder;
    }

    @Override
    public d.a.a.l.j.l<A, T> a() {
        return modelLoader;
    }

    @Override
    public b<T, Z> b() {
        return decoder;
    }

    @Override
    public d.a.a.l.k.j.c_2<Z, R> c() {
        return transcoder;
    }
}
