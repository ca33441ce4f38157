/*
 * Feeds NewRegisterActivity's tab pages to a ViewPager. Each entry of the activity's tab-item
 * array pairs a page title with its fragment, and the count, fragments and titles are all read
 * from that array on each call.
 */
package app.ui.register;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ky.easyback.ui.register.NewRegisterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterPagerAdapter extends FragmentPagerAdapter {
    public final NewRegisterActivity activity;

    public RegisterPagerAdapter(NewRegisterActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int i) {
        // The second half of each pair is the page fragment. An index past the array's end throws.
        return (Fragment) NewRegisterActivity.getTabItems(activity)[i].getSecond();
    }

    @Override
    public int getCount() {
        return NewRegisterActivity.getTabItems(activity).length;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // The first half of each pair is the tab title and must be non-null, or the check throws.
        Object obj = NewRegisterActivity.getTabItems(activity)[i].getFirst();
        Intrinsics.checkNotNullExpressionValue(obj, "fragments[position].first");
        return (CharSequence) obj;
    }
}
