// Part of the replacement for the image-loading library (see d.a.a.e_2): an encoder of source data,
// recorded by the builder; there is no cache to write to.
package d.a.a.l;

public interface b<T> {
}
