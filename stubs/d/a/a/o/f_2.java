// Part of the replacement for the image-loading library (see d.a.a.e_2): a load provider, which holds
// the model loader, the decoder and the transcoder of a request.
package d.a.a.o;

public interface f_2<A, T, Z, R> {
    d.a.a.l.j.l<A, T> a();

    b<T, Z> b();

    d.a.a.l.k.j.c_2<Z, R> c();
}
