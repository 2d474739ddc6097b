/*
 * Opens a conversation when a contact row is tapped. It reads the row's id from the adapter, shows
 * a loading dialog on the chat-start screen, and queues a FindChatRequest for that id. The
 * response and error callbacks both receive that same dialog.
 */
package app.listeners;

import android.view.View;

import com.evveza.androidmatkaa.ChatStart;

public final class ChatStartClickListener
                    implements
        View.OnClickListener {
    public final ChatContactAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        String conversationId = this.adapter.items
                .get(this.position)
                .id;
        // The adapter's context must be a ChatStart activity, or this cast throws
        // ClassCastException.
        ChatStart chatStart = (ChatStart) this.adapter.context;
        LoadingDialog progress =
                new LoadingDialog(chatStart);
        progress.show();
        com.android.volley.RequestQueue queue =
                com.android.volley.toolbox.Volley.newRequestQueue(chatStart.getApplicationContext());
        // The id becomes the last path segment, so id abc gives BASE_URL followed by
        // /conversations/findChat/abc.
        String url = AppHelper.BASE_URL + "/conversations/findChat/" + conversationId;
        handlers.ResponseListener onSuccess =
                new handlers.ResponseListener(chatStart, 8, progress);
        handlers.RequestCallback onError =
                new handlers.RequestCallback(chatStart, 5, progress);
        FindChatRequest request =
                new FindChatRequest(
                        chatStart, url, onSuccess, onError
                );
        // The negative retry count means Volley does not resend the lookup after a failure.
        request.setRetryPolicy(
                new com.android.volley.DefaultRetryPolicy(0, -1, 0f));
        queue.add(request);
    }

    public ChatStartClickListener(ChatContactAdapter chatContactAdapter, int n) {
        this.adapter = chatContactAdapter;
        this.position = n;
    }
}
