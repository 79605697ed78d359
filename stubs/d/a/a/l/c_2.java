// Part of the replacement for the image-loading library (see d.a.a.e_2): a signature of a request,
// recorded by the builder; there is no cache to key.
package d.a.a.l;

public interface c_2 {
}
