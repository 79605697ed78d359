// Part of the replacement for the image-loading library (see d.a.a.e_2): the request tracker
// the builders are given. Requests here run at once, so none is left to track.
package d.a.a.m;

public class g {
}
