/*
 * Serves a fixed list of pre-built views to a ViewPager, using each View itself as its page key.
 * instantiateItem adds the list entry to the container and returns it, isViewFromObject matches
 * keys by equality, and destroyItem removes that same view again.
 */
package app.guide;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GuidePagerAdapter extends PagerAdapter {
    public List<? extends View> list;

    public GuidePagerAdapter(List<? extends View> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "view2");
        return Intrinsics.areEqual(view, obj);
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(obj, "obj");
        viewGroup.removeView((View) obj);
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        // Adding a view that still has a parent throws, so destroyItem must have removed it before
        // the page is built again.
        viewGroup.addView((View) this.list.get(i));
        return this.list.get(i);
    }
}
