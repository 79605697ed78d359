// Part of the replacement for the image-loading library (see d.a.a.e_2): the request manager
// handle the builders are given. Requests here run at once, so nothing is asked of it.
package d.a.a.m;

public class m {
}
