// Part of the replacement for the image-loading library (see d.a.a.e_2): the cross-fade factory.
// Nothing animates here; the builder records it.
package d.a.a.p.g;

public class a<T, Z> implements d.a.a.l.e_2<T, Z> {
}
