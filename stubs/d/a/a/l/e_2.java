// Part of the replacement for the image-loading library (see d.a.a.e_2): an animation factory,
// recorded by the builder.
package d.a.a.l;

public interface e_2<T, Z> {
}
