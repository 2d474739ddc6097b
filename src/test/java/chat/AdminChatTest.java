/*
 * Runs the admin chat screens against the backend held in the test process. Before each test it
 * adds a signed-in user, Me, and two others, Ann and Bob, and it puts conversations straight into
 * ChatRoutes. Each test then drives the real ChatList, ChatStart, ChatScreen and BottomBar by
 * clicks and uses waitUntil for their background loads. A screen opened by another is rebuilt from
 * the intent the first one recorded, because Robolectric records a start without launching the
 * activity. Every test relies on the session stored in prefs, and the last test replaces it to
 * reach the failure path.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.AppHelper;

import backend.ChatRoutes;
import backend.State;

import com.evveza.androidmatkaa.BottomBar;
import com.evveza.androidmatkaa.ChatList;
import com.evveza.androidmatkaa.ChatScreen;
import com.evveza.androidmatkaa.ChatStart;
import com.evveza.androidmatkaa.chatSystem.ChatActivityChat;
import com.rana567.live.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import testing.ScreenTest;

public class AdminChatTest extends ScreenTest {
    State.User me;
    State.User ann;
    State.User bob;

    @Before
    public void users() {
        me = server.state.add("9000000001", "Me", "pw");
        ann = server.state.add("9000000002", "Ann", "pw");
        bob = server.state.add("9000000003", "Bob", "pw");
        prefs().edit().putString("session", server.state.newSession(me)).apply();
    }

    /**
     * Stores text in the conversation between a and b with b as the sender, so the list row reads
     * b's name, a colon and the text; e.g. say(me, ann, "hi") shows as "Ann: hi".
     */
    static void say(State.User a, State.User b, String text) throws Exception {
        ChatRoutes.conversation(a, b).add(new JSONObject().put("sender", b.name).put("message", text));
    }

    /**
     * Opens the list from the home screen's admin chat entry, then waits until the refresh
     * indicator of the first load stops, so later reads of chats see the loaded rows.
     */
    ChatList chatList() {
        ChatList list = SupportChatTest.fromHome(R.id.admin_chat, ChatList.class);
        waitUntil(() -> !list.refreshLayout.isRefreshing());
        return list;
    }

    @Test
    public void chatListLoadsAndRefreshesByPull() throws Exception {
        say(me, ann, "hi");
        ChatList list = chatList();
        assertEquals("Ann: hi", list.chats.getItem(0));
        say(me, ann, "again");
        // Instead of a swipe gesture, the refresh listener is read from SwipeRefreshLayout's
        // private mListener field by reflection and called directly; this only works while the
        // library keeps that field name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.refreshLayout)).onRefresh();
        waitUntil(() -> "Ann: again".equals(list.chats.getItem(0)));
    }

    @Test
    public void findingAUserOpensTheChat() throws Exception {
        say(me, bob, "hello");
        ChatList list = chatList();
        list.findViewById(R.id.newChat).performClick();
        // The new-chat click only records an intent, and ChatStart is built from it so it runs
        // with the extras that ChatList put there.
        ChatStart start = Robolectric.buildActivity(ChatStart.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The user list loads asynchronously; with three users seeded, two rows are expected.
        waitUntil(() -> start.adapter.getItemCount() == 2);
        RecyclerView contacts = start.findViewById(R.id.contacts);
        // A RecyclerView creates no child views until it is measured and laid out, so this forces
        // the rows to exist before getChildAt.
        contacts.measure(0, 0);
        contacts.layout(0, 0, 1000, 1000);
        // The test doesn't assume a row order and picks Bob's row by the name in the adapter's
        // items.
        int row = start.adapter.items.get(0).name.equals("Bob") ? 0 : 1;
        contacts.getChildAt(row).performClick();
        waitUntil(() -> shadowOf(start).peekNextStartedActivity() != null);
        Intent open = shadowOf(start).getNextStartedActivity();
        ChatScreen screen = Robolectric.buildActivity(ChatScreen.class, open).setup().get();
        assertEquals("Bob", ((TextView) screen.findViewById(R.id.name)).getText().toString());
        // The "hello" seeded earlier shows in the opened chat as "Bob: hello" followed by a
        // newline.
        assertEquals("Bob: hello\n", ((TextView) screen.findViewById(R.id.messages)).getText().toString());
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    /**
     * Clicks the given list button and returns the message field of the dialog it shows; callers
     * use that field's root view to reach the dialog's submit button.
     */
    EditText dialog(ChatList list, int button) {
        list.findViewById(button).performClick();
        return ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.message);
    }

    @Test
    public void messageGoesToTheListedChatsOnly() throws Exception {
        say(me, ann, "hi");
        ChatList list = chatList();
        EditText message = dialog(list, R.id.sendMessage);
        message.setText("Hello");
        message.getRootView().findViewById(R.id.submit).performClick();
        waitUntil(() -> "Ann: Hello".equals(list.chats.getItem(0)));
        // Only Ann had a conversation, so this message must not create one for Bob and the count
        // stays at 1.
        assertEquals(1, list.chats.getCount());
    }

    @Test
    public void messageToAllReachesEveryUserButNotAnEmptyOne() {
        ChatList list = chatList();
        EditText message = dialog(list, R.id.sendToAll);
        // Text that is only whitespace counts as empty: submit sets "Enter message" on the field
        // instead of sending.
        message.setText("  ");
        message.getRootView().findViewById(R.id.submit).performClick();
        assertEquals("Enter message", message.getError().toString());
        message.setText("Offer");
        message.getRootView().findViewById(R.id.submit).performClick();
        // Sending to all gives a row to each of the two other users, Bob included, although no
        // chat existed before in this test.
        waitUntil(() -> list.chats.getCount() == 2);
        assertEquals("Ann: Offer", list.chats.getItem(0));
    }

    @Test
    public void bottomBarChatOffersTheCategoriesThenOpensTheActiveChat() {
        // The flag is reset so the first click starts with no chat in progress; the last assertion
        // shows that a second click reaches the chat this click created.
        AppHelper.chatInProgress = false;
        prefs().edit().putString("mobile", me.mobile).apply();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity host = Robolectric.setupActivity(Activity.class);
        // The bar is built directly with a plain Activity as its host, so any activity it starts
        // is recorded on host.
        BottomBar bar = new BottomBar(host, null);
        bar.findViewById(R.id.chat).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        RecyclerView categories = ShadowDialog.getLatestDialog().findViewById(R.id.categoryRecyclerView);
        // Position 2 is the "Other" category, and its name and description come back as the chat's
        // first message.
        SupportChatTest.row(categories, 2).findViewById(R.id.category).performClick();
        ChatActivityChat chat = SupportChatTest.next(host, ChatActivityChat.class);
        waitUntil(() -> chat.messages.size() == 1);
        assertEquals("Other\nAnything else", chat.messages.get(0).getText());
        bar.findViewById(R.id.chat).performClick();
        // The second click opens a chat with the same id instead of another category choice.
        assertEquals(chat.chatId, SupportChatTest.next(host, ChatActivityChat.class).chatId);
    }

    @Test
    public void usersNeedTheSession() {
        // A session the backend doesn't know makes the user load fail, so a toast is shown and the
        // adapter stays empty.
        prefs().edit().putString("session", "stale").apply();
        ChatStart start = Robolectric.setupActivity(ChatStart.class);
        waitUntil(() -> "Could not load users".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, start.adapter.getItemCount());
    }
}
