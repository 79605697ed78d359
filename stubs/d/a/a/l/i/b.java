// Part of the replacement for the image-loading library (see d.a.a.e_2): a request priority,
// recorded by the builder; requests run at once.
package d.a.a.l.i;

public interface b {
}
