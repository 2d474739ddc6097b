/*
 * Binds chat messages to rows that can show an upload progress bar, an image-upload placeholder,
 * an image, an audio player or text, plus a timestamp and, for received messages, an admin name.
 * Each bind first hides every optional view, then picks one branch. A non-negative uploadProgress
 * wins, then text starting with "[uploading_image]", then a normal message whose bubble side and
 * background depend on whether senderId equals currentUserId. Admin names are drawn at random once
 * per admin id and kept in SharedPreferences. Audio rows hand playback to AudioPlayClickListener,
 * which shares player state through chatActivity.
 */
package app.chat.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.data.AdminNames;
import app.chat.model.ChatMessage;
import app.common.Helpers;
import app.listeners.ImageClickListener;
import app.tasks.ShowAdminNameTask;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.rana567.live.R;
import com.evveza.androidmatkaa.chatSystem.ChatActivityChat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public final class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageHolder> {
    public final Context context;
    /**
     * Set only when the constructing context is a ChatActivityChat; otherwise it stays null and
     * audio taps do nothing.
     */
    public ChatActivityChat chatActivity;
    public final int currentUserId;
    /**
     * Not assigned in this class; when set, binding casts it to ChatActivityChat.
     */
    public ChatMessageListener listener;
    /**
     * Holds the list passed in by reference, so callers change it and then notify the adapter.
     */
    public final List<ChatMessage> messages;

    @Override
    public final int getItemCount() {
        return messages.size();
    }

    @Override
    public final void onBindViewHolder(MessageHolder holder, int position) {
        boolean sentByCurrentUser;
        ChatMessage message = this.messages.get(position);
        // Hiding every optional view first matters because holders are recycled; a row that showed
        // an image or audio before must not keep showing it.
        holder.messageText.setVisibility(View.GONE);
        holder.messageImage.setVisibility(View.GONE);
        holder.audioPlayerLayout.setVisibility(View.GONE);
        holder.adminNameText.setVisibility(View.GONE);
        holder.adminIcon.setVisibility(View.GONE);
        holder.uploadProgressVertical.setVisibility(View.GONE);
        holder.uploadProgressBar.setVisibility(View.GONE);

        // A negative uploadProgress marks an ordinary message; zero or more means an upload is in
        // progress, and that takes over the whole row.
        if (message.uploadProgress >= 0) {
            // Animate the upload progress bar towards the current progress
            holder.messageText.setVisibility(View.GONE);
            holder.uploadProgressBar.setVisibility(View.VISIBLE);
            holder.timestampText.setText("");
            // The timestamp and bubble background are cleared so the row shows only the bar.
            holder.messageContainer.setBackground(null);

            // The animation starts from the value the bar already shows, so a row bound at 30 and
            // then at 60 slides from 30 to 60 over 500 ms, slowing near the end, instead of
            // jumping.
            int currentProgress = holder.uploadProgressBar.getProgress();
            int newProgress = message.uploadProgress;
            ObjectAnimator animation = ObjectAnimator.ofInt(holder.uploadProgressBar, "progress", currentProgress, newProgress);
            animation.setDuration(500);
            animation.setInterpolator(new DecelerateInterpolator());
            animation.start();
        } else {
            sentByCurrentUser = message.senderId == this.currentUserId;
            // Checked before the sender-based layout, so in this bind a placeholder gets neither a
            // bubble background nor a timestamp.
            if (message.getText().startsWith("[uploading_image]")) {
                // Image upload placeholder: the progress is carried in the message text
                holder.messageText.setVisibility(View.GONE);
                holder.uploadProgressVertical.setVisibility(View.VISIBLE);
                try {
                    // The progress follows the marker: "[uploading_image] 45" trims to "45" and
                    // sets the bar to 45, and text that does not parse as an integer sets 0.
                    String progressStr = message.getText().replace("[uploading_image]", "").trim();
                    int progress = Integer.parseInt(progressStr);
                    holder.uploadProgressVertical.setProgress(progress);

                    // Position the progress bar on the left or right based on sender
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(4, 40);
                    if (sentByCurrentUser) {
                        // For sent messages (from current user): show progress on the right
                        params.gravity = Gravity.END;
                    } else {
                        // For received messages (from admin): show progress on the left
                        params.gravity = Gravity.START;
                    }
                    // The fixed 4 by 40 pixel size makes a thin vertical bar; only its gravity
                    // depends on the sender.
                    holder.uploadProgressVertical.setLayoutParams(params);
                } catch (Exception e) {
                    holder.uploadProgressVertical.setProgress(0);
                }
            } else {
                if (!sentByCurrentUser) {
                    holder.messageContainer.setBackgroundResource(R.drawable.message_bubble_received);
                    // Received bubbles align to the parent's start with a start margin of 44 pixels.
                    RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    containerParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                    containerParams.setMarginStart(44);
                    holder.messageContainer.setLayoutParams(containerParams);

                    List<String> adminNames = AdminNames.names;
                    SharedPreferences prefs = context.getSharedPreferences("AdminNames", Context.MODE_PRIVATE);
                    // The key includes adminId, so each admin id keeps one name across binds and
                    // app restarts.
                    String savedName = prefs.getString("chat_admin_name_" + message.adminId, null);
                    String selectedName = savedName;
                    if (selectedName == null) {
                        // When nothing is saved, a name is drawn from AdminNames.names and stored;
                        // the list must be non-empty here or nextInt throws.
                        Random random = new Random();
                        List<String> names = AdminNames.names;
                        selectedName = names.get(random.nextInt(names.size()));
                        Helpers.putString(prefs, "chat_admin_name_" + message.adminId, selectedName);
                    }
                    // A saved empty string hides both the name and the icon.
                    if (selectedName != null && !selectedName.isEmpty()) {
                        holder.adminNameText.setVisibility(View.VISIBLE);
                        holder.adminIcon.setVisibility(View.VISIBLE);
                        holder.adminNameText.setText(selectedName);
                        ChatMessageListener listener = this.listener;
                        if (listener != null) {
                            // The listener must be a ChatActivityChat, since it is cast before
                            // ShowAdminNameTask is posted to that activity's UI thread.
                            final ChatActivityChat finalActivity = (ChatActivityChat) listener;
                            final String finalSelectedName = selectedName;
                            finalActivity.runOnUiThread(new ShowAdminNameTask(finalActivity, 7, finalSelectedName));
                        }
                    } else {
                        holder.adminNameText.setVisibility(View.GONE);
                        holder.adminIcon.setVisibility(View.GONE);
                    }
                } else {
                    holder.messageContainer.setBackgroundResource(R.drawable.message_bubble_sent);
                    holder.adminNameText.setVisibility(View.GONE);
                    holder.adminIcon.setVisibility(View.GONE);
                    // Sent bubbles align to the parent's end with no margin and never show an admin name.
                    RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    containerParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                    holder.messageContainer.setLayoutParams(containerParams);
                }
                // An image path takes priority over the audio flag, and audio over plain text, so
                // a message shows at most one of the three.
                String imagePath = message.imagePath;
                if (imagePath != null && !imagePath.isEmpty()) {
                    holder.messageImage.setVisibility(View.VISIBLE);
                    final Context context2 = this.context;
                    if (context2 instanceof ChatActivityChat) {
                        // Glide loading and the tap handler are attached only when the context is
                        // a ChatActivityChat. The URL follows the audio rule: each "uploads/" in
                        // the stored path is removed and the rest appended to the uploads base.
                        ChatActivityChat chat = (ChatActivityChat) context2;
                        // Load the uploaded image with a placeholder shown while loading and on error
                        String imageUrl = Helpers.concat(com.evveza.androidmatkaa.chatSystem.ChatApi.uploadsUrl("https://files.example/uploads/"), message.imagePath.replace("uploads/", ""));
                        Log.d("ChatActivityChat", "Loading image from URL: " + imageUrl);
                        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(chat).load(imageUrl).placeholder(R.drawable.image_placeholder))
                                .error(R.drawable.image_placeholder)).f()).into(holder.messageImage);
                        holder.messageImage.setOnClickListener(new ImageClickListener(this, 7, message));
                    }
                } else if (message.isAudio) {
                    holder.audioPlayerLayout.setVisibility(View.VISIBLE);
                    // The seek bar and both time labels are reset on every bind, since the holder
                    // may still carry values from another audio row.
                    holder.audioSeekBar.setProgress(0);
                    holder.currentTimeText.setText("0:00");
                    holder.totalDurationText.setText("0:00");
                    // The click listener compares the adapter position at bind time with the
                    // activity's playing position.
                    holder.playButton.setOnClickListener(new AudioPlayClickListener(this, message, position, holder));
                } else {
                    holder.messageText.setVisibility(View.VISIBLE);
                    holder.messageText.setText(message.getText());
                }
                // If parsing fails, the raw server string is shown unchanged.
                String originalTimestamp = message.timestamp;
                String formattedTimestamp = originalTimestamp;
                try {
                    // Parsing uses the device locale while output uses English, so month names
                    // always come out in English.
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    Date date = inputFormat.parse(originalTimestamp);
                    if (date != null) {
                        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM hh:mm a", Locale.ENGLISH);
                        String result = outputFormat.format(date);
                        // Only the part after the last space is upper-cased, so an input time of
                        // 14:07:00 ends as 02:07 PM after the two-digit day and short month name.
                        int lastSpaceIndex = result.lastIndexOf(" ");
                        if (lastSpaceIndex != -1) {
                            String dateTime = result.substring(0, lastSpaceIndex + 1);
                            String amPm = result.substring(lastSpaceIndex + 1).toUpperCase();
                            formattedTimestamp = dateTime + amPm;
                        } else {
                            formattedTimestamp = result;
                        }
                    }
                } catch (Exception e2) {
                    // On any failure formattedTimestamp still holds the original string, which is
                    // what gets displayed.
                    e2.printStackTrace();
                }
                holder.timestampText.setText(formattedTimestamp);
            }
        }
    }

    @Override
    public final MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = Helpers.inflate(parent, R.layout.item_message, parent, false);

        return new MessageHolder(view);
    }

    public MessageAdapter(Context context, ArrayList messages, int currentUserId) {
        this.context = context;
        this.messages = messages;
        this.currentUserId = currentUserId;
        if (context instanceof ChatActivityChat) {
            this.chatActivity = (ChatActivityChat) context;
        }
    }

    public interface ChatMessageListener {
    }

    /**
     * Holds lookups for every view an item_message row may use, so binding makes no findViewById
     * calls.
     */
    public static final class MessageHolder extends RecyclerView.ViewHolder {
        public final ImageView adminIcon;
        public final TextView adminNameText;
        public final SeekBar audioSeekBar;
        public final View audioPlayerLayout;
        public final TextView currentTimeText;
        public final TextView messageText;
        public final ImageView messageImage;
        public final LinearLayout messageContainer;
        public final ImageButton playButton;
        public final ProgressBar uploadProgressVertical;
        public final TextView timestampText;
        public final TextView totalDurationText;
        public final ProgressBar uploadProgressBar;

        public MessageHolder(View itemView) {
            super(itemView);
            this.messageText = itemView.findViewById(com.rana567.live.R.id.messageText);
            this.timestampText = itemView.findViewById(com.rana567.live.R.id.timestampText);
            this.adminNameText = itemView.findViewById(com.rana567.live.R.id.adminNameText);
            this.messageImage = itemView.findViewById(com.rana567.live.R.id.messageImage);
            this.adminIcon = itemView.findViewById(com.rana567.live.R.id.adminIcon);
            this.audioSeekBar = itemView.findViewById(com.rana567.live.R.id.audioSeekBar);
            this.playButton = itemView.findViewById(com.rana567.live.R.id.playButton);
            this.audioPlayerLayout = itemView.findViewById(com.rana567.live.R.id.audioPlayerLayout);
            this.currentTimeText = itemView.findViewById(com.rana567.live.R.id.currentTimeText);
            this.totalDurationText = itemView.findViewById(com.rana567.live.R.id.totalDurationText);
            this.messageContainer = itemView.findViewById(com.rana567.live.R.id.messageContainer);
            this.uploadProgressVertical = itemView.findViewById(com.rana567.live.R.id.uploadProgressVertical);
            this.uploadProgressBar = itemView.findViewById(com.rana567.live.R.id.uploadProgressBar);
        }
    }
}
