/*
 * Writes the observed user's id into tv_user_id of PayOptionsFragment whenever the user changes. A
 * null user leaves the text unchanged, and an id such as 42 is shown as "42".
 */
package app.member.pay;

import androidx.appcompat.widget.AppCompatTextView;

import com.ky.easyback.R;
import com.ky.easyback.model.User;

import androidx.lifecycle.Observer;

public final class MemberUserInfoObserver implements Observer {
    public final PayOptionsFragment fragment;

    public MemberUserInfoObserver(PayOptionsFragment payOptionsFragment) {
        this.fragment = payOptionsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        User user = (User) obj;
        if (user != null) {
            ((AppCompatTextView) fragment._$_findCachedViewById(R.id.tv_user_id)).setText(String.valueOf(user.getId()));
        }
    }
}
