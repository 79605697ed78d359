// Part of the replacement for the image-loading library (see d.a.a.e_2): a transformation that fits a
// resource to a size.
package d.a.a.l;

public interface g<T> {
    T a(T resource, int width, int height);
}
