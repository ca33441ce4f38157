/*
 * Decides what a tap on a notification row does, given the row's index in the activity's message
 * list. Type 1 opens a detail screen with the message's id and title. Type 2 with a valid URL
 * launches a read request and opens the link. An invalid URL shows a toast. Every branch except
 * the toast records the index as the activity's selected position.
 */
package app.message.notification;

import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;

import com.ky.easyback.ui.message.MessageDetailActivity;
import com.ky.easyback.ui.message.MessageNotificationActivity;

import app.common.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MessageClickHandler extends Lambda implements Function1 {

    public final MessageNotificationActivity activity;

    public MessageClickHandler(MessageNotificationActivity messageNotificationActivity){
        super(1);
        this.activity =messageNotificationActivity;
    }

    @Override
    public Object invoke(Object it) {
        // The index comes boxed from ItemClickListener; an index outside messages makes get throw.
        int index = ((Number)it).intValue();
        if (activity.messages.get(index).getType() == 1) {
            Intent intent = new Intent(this.activity, MessageDetailActivity.class);
            intent.putExtra("id", this.activity.messages.get(index).getId());
            intent.putExtra("title", this.activity.messages.get(index).getMessage().getTitle());
            this.activity.startActivity(intent);
            this.activity.selectedPosition = index;
        } else if (activity.messages.get(index).getType() == 2 && URLUtil.isValidUrl(this.activity.messages.get(index).getMessage().getUrl())) {
            MessageNotificationViewModel viewModel = (MessageNotificationViewModel)this.activity.getViewModel();
            String id = this.activity.messages.get(index).getId();
            // marks the message as read, then opens its link
            AppUtils.launch(continuation -> new ReadMessageAction(id).invoke(continuation), new ReadMessageErrorContinuation(null));
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.activity.messages.get(index).getMessage().getUrl())));
            this.activity.selectedPosition = index;
        } else if (!URLUtil.isValidUrl(this.activity.messages.get(index).getMessage().getUrl())) {
            AppUtils.showToast("链接错误");
        } else {
            this.activity.selectedPosition = index;
        }

        return Unit.INSTANCE;
    }
}
