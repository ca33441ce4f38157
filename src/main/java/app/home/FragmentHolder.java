package app.home;

import com.ky.easyback.ui.home.NavHostFragment;

public final class FragmentHolder implements g.o.a.a {
    /**
     * This only keeps the fragment reference and adds no members of its own.
     */
    public final NavHostFragment fragment;

    public FragmentHolder(NavHostFragment fragment) {
        this.fragment = fragment;
    }
}
