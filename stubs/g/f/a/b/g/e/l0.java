package g.f.a.b.g.e;

/**
 * Stand-in for a Play services internal enum that R8 left under this name (Play services internals are not served
 * and the class is unidentified); StringHelper's outline reads only its name.
 */
public enum l0 {
}
