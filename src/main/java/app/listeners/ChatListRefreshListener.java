/*
 * Connects the chat list's swipe-to-refresh gesture to ChatList.loadChats, so each pull reloads
 * the chats.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evveza.androidmatkaa.ChatList;

public final class ChatListRefreshListener
                    implements
        SwipeRefreshLayout.OnRefreshListener {
    public final ChatList chatList;

    @Override
    public final void onRefresh() {
        chatList.loadChats();
    }

    public ChatListRefreshListener(ChatList chatList) {
        this.chatList = chatList;
    }
}
