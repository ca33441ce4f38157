/*
 * Opens the invite sharing dialog, or the login screen when no login token is stored. With a token
 * it needs the host activity and its share info, and if either is null the click does nothing. The
 * dialog's title and content come from string resources, the content filled with a count, and its
 * buttons lead to the Weixin, circle and copy-link handlers, all built from the activity and the
 * same share info.
 */
package app.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.dialog.CustomDialog;
import app.util2.DismissOnClickListener;
import app.util2.ShareCircleListener;
import app.util2.ShareCopyUrlListener;
import app.util2.ShareWeixinListener;

import com.ky.easyback.R;
import com.ky.easyback.model.ShareInfo;
import com.ky.easyback.model.User;
import com.ky.easyback.ui.home.NavHostFragment;
import com.ky.easyback.ui.login.LoginActivity;
import com.ky.easyback.ui.main.MainActivity;

import me.jessyan.autosize.AutoSizeCompat;

public final class ShareDialogClick implements View.OnClickListener {
    public final NavHostFragment fragment;

    public ShareDialogClick(NavHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        final NavHostFragment fragment = this.fragment;
        // An empty token means not logged in, so the user is sent to LoginActivity and no dialog
        // is built.
        if (User.Companion.getLoginToken().length() == 0) {
            fragment.startActivity(new Intent(fragment.mainActivity, LoginActivity.class));
        } else {
            MainActivity mainActivity = fragment.mainActivity;
            if (mainActivity != null) {
                ShareInfo shareInfo = mainActivity.shareInfo;
                if (shareInfo != null) {
                    MainActivity activity = mainActivity;
                    // the share type is fixed to "2" here
                    String shareContent;
                    if ("2".equals("1")) {
                        shareContent = activity.getResources().getString(R.string.share_dialog_invite_desc);
                    } else {
                        shareContent = activity.getResources().getString(R.string.invite_string_2);
                    }
                    // The first String placeholder in the content text receives "3"; a resource
                    // whose specifier can't take a String, such as %d, makes String.format throw.
                    shareContent = String.format(shareContent, String.valueOf(3));
                    String shareTitle;
                    if ("2".equals("1")) {
                        shareTitle = activity.getResources().getString(R.string.share_dialog_invite_title);
                    } else {
                        shareTitle = activity.getResources().getString(R.string.invite_string_1);
                    }
                    // Density is adapted to a 720-wide design before inflating, so the layout's
                    // sizes are resolved under that scale; inflating first would keep the old
                    // density.
                    AutoSizeCompat.autoConvertDensity(activity.getResources(), 720.0F, true);
                    View mView = LayoutInflater.from(activity).inflate(R.layout.dailog_share, null);
                    CustomDialog dialog = new CustomDialog();
                    dialog.setContentView(mView);
                    dialog.setStyle(0, R.style.bottomAnimStyle);
                    dialog.cancelable = true;
                    dialog.setOnClick(R.id.iv_close, new DismissOnClickListener(dialog));
                    dialog.setText(R.id.tv_title, shareTitle);
                    dialog.setText(R.id.tv_content, shareContent);
                    // The Weixin and circle handlers also get the dialog, while the copy-link
                    // handler gets only the activity and share info.
                    dialog.setOnClick(R.id.ll_weixin, new ShareWeixinListener(activity, shareInfo, dialog));
                    dialog.setOnClick(R.id.ll_circle, new ShareCircleListener(activity, shareInfo, dialog));
                    dialog.setOnClick(R.id.ll_copy, new ShareCopyUrlListener(activity, shareInfo));
                    FragmentManager fm = activity.getSupportFragmentManager();
                    dialog.show(fm);
                }
            }
        }
    }
}
