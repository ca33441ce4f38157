/*
 * Click action that sends the user to the login screen when the stored login token is empty, and
 * to the order record screen otherwise.
 */
package app.member.pay;

import com.ky.easyback.model.User;
import com.ky.easyback.ui.login.LoginActivity;
import com.ky.easyback.ui.member.MemberActivity;
import com.ky.easyback.ui.my.orders.OrderRecordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrderClickAction extends Lambda implements Function0 {
    public final MemberActivity activity;

    public OrderClickAction(MemberActivity memberActivity) {
        super(0);
        this.activity = memberActivity;
    }

    @Override
    public final Object invoke() {
        String loginToken = User.Companion.getLoginToken();
        // An empty token counts as logged out; any non-empty token opens the order records.
        if (loginToken.length() == 0) {
            this.activity.openActivity(LoginActivity.class);
        } else {
            this.activity.openActivity(OrderRecordActivity.class);
        }
        return Unit.INSTANCE;
    }
}
