/*
 * Supplies the login screen's pages to a ViewPager from LoginActivity.getTabs(). Each entry is a
 * pair: the first value is the page title and the second is the page fragment.
 */
package app.login;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ky.easyback.ui.login.LoginActivity;

public final class LoginPagerAdapter extends FragmentPagerAdapter {
    public final LoginActivity loginActivity;

    public LoginPagerAdapter(LoginActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.loginActivity = activity;
    }

    // Returns the fragment shown on the given page.
    @Override
    public Fragment getItem(int position) {
        return (Fragment) loginActivity.getTabs()[position].getSecond();
    }

    @Override
    public int getCount() {
        // getTabs() is read again on every call rather than cached here.
        return loginActivity.getTabs().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to length minus 1 throws ArrayIndexOutOfBoundsException here and in
        // getItem.
        Object title = loginActivity.getTabs()[position].getFirst();
        return (CharSequence) title;
    }
}
