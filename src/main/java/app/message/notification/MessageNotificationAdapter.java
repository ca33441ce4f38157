/*
 * RecyclerView adapter for the notification list. It inflates one row layout per holder. On bind
 * it draws a rounded dot coloured by the message's read flag, fills in the title and time, and
 * attaches an ItemClickListener for that position. The list and the click handler are public
 * fields set from outside; the adapter holds only the reference, so changes to the list appear
 * after a notify call.
 */
package app.message.notification;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ky.easyback.MyApplication;
import com.ky.easyback.R;
import com.ky.easyback.model.MessageX;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessageNotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Called with the tapped position. It may be null, in which case a tap only rebinds the row.
    */
   public Function1<? super Integer, Unit> itemClickHandler;
   /**
    * A null list means zero items. A null entry binds as read, with empty title and time.
    */
   public List<MessageX> messages;

   @Override
   public int getItemCount() {
      return messages==null?0:messages.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

      View v = holder.itemView;
      boolean unread;

      // Only an is_read value of exactly 0 counts as unread. Any other value, a null list or a
      // null entry gives the grey dot.
      if (messages!=null && messages.get(position)!=null && messages.get(position).is_read()==0) {
         unread = true;
      } else {
         unread = false;
      }

      // unread messages get a red dot, read ones a grey dot
      if (unread) {
         // The row layout must contain v_dot, because setBackground is called on it without a
         // check.
         View v2 = v.findViewById(R.id.v_dot);

         final String COLOR_CODE="#FF2435";
         final int CORNER_RADIUS = 16;
         GradientDrawable  shape = new GradientDrawable();
         MyApplication application = MyApplication.getInstance();
         Context context = MyApplication.getAppContext();
         // Converts 16 dp to whole pixels with rounding. At density 2.0, 2 × 16 + 0.5 = 32.5,
         // which becomes 32 px; at density 3.0 the result is 48 px.
         shape.setCornerRadius((int) (context.getResources().getDisplayMetrics().density * CORNER_RADIUS + 0.5F));
         shape.setColor(Color.parseColor(COLOR_CODE));
         v2.setBackground(shape);
      } else {
         View v2 = v.findViewById(R.id.v_dot);

         final String COLOR_CODE="#CCCCCC";
         final int CORNER_RADIUS = 16;
         GradientDrawable shape = new GradientDrawable();
         Context context = MyApplication.getAppContext();
         shape.setCornerRadius((int) (context.getResources().getDisplayMetrics().density * CORNER_RADIUS + 0.5F));
         shape.setColor(Color.parseColor(COLOR_CODE));
         v2.setBackground(shape);
      }

      // Each step of the chain below checks for null, so a missing message or title sets null text
      // instead of throwing.
      TextView textView = ((AppCompatTextView)v.findViewById(R.id.tv_title));
      if (textView != null)
         textView.setText(messages == null ? null : messages.get(position)==null?null:messages.get(position).getMessage()==null?null:messages.get(position).getMessage().getTitle());

      textView = ((AppCompatTextView)v.findViewById(R.id.tv_time));
      if (textView != null)
         textView.setText(messages == null ? null : messages.get(position)==null?null:messages.get(position).getCreated_at());

      // A new listener is created on each bind and holds that bind's position, so a row must be
      // rebound after the list changes to keep its index right.
      v.setOnClickListener(new ItemClickListener(this,position));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Context context = parent.getContext();
      LayoutInflater inflater = LayoutInflater.from(context);
      View view = inflater.inflate(R.layout.item_message_notification, parent, false);
      return new ItemViewHolder(view);
   }

   /**
    * Holder with no extra fields; the row's views are looked up again on each bind.
    */
   public static final class ItemViewHolder extends RecyclerView.ViewHolder {
      public ItemViewHolder(View itemView) {
         super(itemView);
      }
   }
}
