// Part of the replacement for the image-loading library (see d.a.a.e_2): a decoder from data to a
// resource.
package d.a.a.o;

public interface b<T, Z> {
    Z a(T data);
}
