// Part of the replacement for the image-loading library (see d.a.a.e_2): a model loader, which opens
// the data of a model.
package d.a.a.l.j;

public interface l<A, T> {
    T a(A model);
}
