package g.f.a.b.d.n.m;

import java.util.List;

/**
 * Stand-in for a Play services internal check that R8 left under this name (not served, unidentified): the list
 * named must hold at least the given number of items.
 */
public final class b {
    private b() {
    }

    public static void Y0(String name, int size, List<?> target) {
        if (target.size() < size) throw new IllegalStateException(name + ": expected " + size + " items, got " + target.size());
    }
}
