/*
 * Shows notification history in a RecyclerView from three parallel lists, where index n of dates,
 * messages and titles forms one row. onCreateViewHolder inflates a row layout and caches its three
 * text views, and onBindViewHolder copies the three strings at the row's position into them.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rana567.live.R;

import java.util.ArrayList;

import app.common.Helpers;

public final class NotificationHistoryAdapter extends RecyclerView.Adapter {
   public ArrayList<String> dates = new ArrayList<>();
   public ArrayList<String> messages = new ArrayList();
   public ArrayList<String> titles = new ArrayList();

   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      NotificationHistoryAdapter.NotificationViewHolder viewHolder = (NotificationHistoryAdapter.NotificationViewHolder)holder;
      // The row count comes from messages, so dates and titles must be at least that long or
      // binding throws IndexOutOfBoundsException.
      CharSequence text = this.dates.get(position);
      viewHolder.dateView.setText(text);
      text = this.messages.get(position);
      viewHolder.messageView.setText(text);
      text = this.titles.get(position);
      TextView titleView = viewHolder.titleView;
      titleView.setText(text);
      // A marquee only scrolls when the view is selected and on a single line, which is why all
      // three are set.
      titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
      titleView.setSelected(true);
      titleView.setSingleLine(true);
   }

   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new NotificationHistoryAdapter.NotificationViewHolder(Helpers.inflate(parent, R.layout.notification_history, parent, false));
   }

   public NotificationHistoryAdapter(ArrayList dates, ArrayList messages, ArrayList titles) {
      // The lists are kept by reference, so changes made by the caller show up once the adapter is
      // notified.
      this.dates = dates;
      this.messages = messages;
      this.titles = titles;
   }

   public final int getItemCount() {
      return this.messages.size();
   }

   public final class NotificationViewHolder extends RecyclerView.ViewHolder {
      public final TextView titleView;
      public final TextView messageView;
      public final TextView dateView;

      public NotificationViewHolder(View itemView) {
         super(itemView);
         this.titleView = itemView.findViewById(R.id.title);
         this.messageView = itemView.findViewById(R.id.message);
         this.dateView = itemView.findViewById(R.id.date);
      }
   }
}
