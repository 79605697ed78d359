// Part of the replacement for the image-loading library (see d.a.a.e_2): a transcoder, which turns a
// resource into what the target shows.
package d.a.a.l.k.j;

public interface c_2<Z, R> {
    R a(Z resource);
}
