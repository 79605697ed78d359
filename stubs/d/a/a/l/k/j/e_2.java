// Part of the replacement for the image-loading library (see d.a.a.e_2): the transcoder that hands the
// resource on unchanged.
package d.a.a.l.k.j;

public class e_2<Z> implements c_2<Z, Z> {

    public static <Z> c_2<Z, Z> a() {
        return new e_2<>();
    }

    @Override
    public Z a(Z resource) {
        return resource;
    }
}
