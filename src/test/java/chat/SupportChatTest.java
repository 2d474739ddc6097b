/*
 * Takes the support chat from the home screen through sign-up, categories, text, image and voice
 * messages, and calls. The backend side is ChatRoutes and CallSocket. The helpers store the chat
 * user both in the app's "ChatMira" preferences and in the backend, rebuild each screen from the
 * intent the previous one started, and lay out a RecyclerView so its rows exist before they are
 * clicked. Tests that start at the splash screen advance the main looper by one second so its
 * delayed start of the next screen runs. The helpers are static and package-visible, and
 * AdminChatTest and ChatCallbacksTest reuse them.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AppHelper;

import backend.CallSocket;
import backend.ChatRoutes;

import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.chatSystem.CallActivity;
import com.evveza.androidmatkaa.chatSystem.CategoryActivity;
import com.evveza.androidmatkaa.chatSystem.ChatActivityChat;
import com.evveza.androidmatkaa.chatSystem.ChatMainActivity;
import com.evveza.androidmatkaa.chatSystem.FullScreenImageActivity;
import com.evveza.androidmatkaa.chatSystem.SplashActivity;
import com.rana567.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import testing.ScreenTest;

public class SupportChatTest extends ScreenTest {
    /**
     * Stores the id where the chat screens read it and maps mobile "900000000" + id to it in the
     * backend; e.g. 1 gives "9000000001", and only ids 0 to 9 give a ten-digit number.
     */
    static void chatUser(int userId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("ChatMira", 0).edit().putInt("user_id", userId).apply();
        ChatRoutes.chatUsers.put("900000000" + userId, userId);
    }

    /**
     * Waits until from starts an activity, checks that it is the expected class, and builds and
     * sets it up from that intent so its extras arrive; the recorded start is taken off the queue.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen that the home screen's entry opens. */
    static <T extends Activity> T fromHome(int entry, Class<T> type) {
        // Clears whatever home started during its own setup, so next returns the screen this click
        // opens.
        MainActivity home = start(MainActivity.class);
        shadowOf(home).clearNextStartedActivities();
        click(home, entry);
        return next(home, type);
    }

    /**
     * Measures and lays the list out in a 1000 by 4000 pixel area so rows exist, then returns the
     * row at position, or null if that row wasn't laid out.
     */
    static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    static ChatActivityChat openChat() {
        chatUser(1);
        // Seeds backend chat 1, so a screen opened with chat_id 1 finds it.
        ChatRoutes.chats.put(1, new ChatRoutes.Chat(1, 1, 3));
        return Robolectric.buildActivity(ChatActivityChat.class,
                new Intent().putExtra("chat_id", 1)).setup().get();
    }

    @Test
    public void newUserSignsUpAndGetsTheCategories() {
        // This mobile has no chat user yet, and after the flow the backend has given it id 1.
        prefs().edit().putString("mobile", "9000000005").apply();
        SplashActivity splash = fromHome(R.id.support_chat, SplashActivity.class);
        // Moves the looper clock on one second so the splash screen's delayed start of the next
        // screen runs.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ChatMainActivity main = next(splash, ChatMainActivity.class);
        next(main, CategoryActivity.class);
        assertEquals(1, (int) ChatRoutes.chatUsers.get("9000000005"));
    }

    @Test
    public void storedUserGoesStraightToTheActiveChat() {
        chatUser(1);
        ChatRoutes.chats.put(1, new ChatRoutes.Chat(1, 1, 3));
        SplashActivity splash = fromHome(R.id.support_chat, SplashActivity.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // With user 1 stored and chat 1 in the backend, the splash screen goes straight to that
        // chat and skips the categories.
        assertEquals(1, next(splash, ChatActivityChat.class).chatId);
    }

    @Test
    public void pickedCategoryOpensANewChatWithTheCategoryInfo() {
        chatUser(1);
        CategoryActivity categories = Robolectric.setupActivity(CategoryActivity.class);
        // Three categories are served, and position 1, "Withdraw", starts the chat with its name
        // and description as the first message.
        waitUntil(() -> categories.adapter.getItemCount() == 3);
        row(categories.findViewById(R.id.categoryRecyclerView), 1).performClick();
        ChatActivityChat chat = next(categories, ChatActivityChat.class);
        waitUntil(() -> chat.messages.size() == 1);
        assertEquals("Withdraw\nWithdrawal issues", chat.messages.get(0).getText());
    }

    @Test
    public void sentTextIsAddedFromTheEchoAndBlankIgnored() {
        ChatActivityChat chat = openChat();
        // Input that is only whitespace must not be sent: the backend holds just one message
        // afterwards.
        chat.messageInput.setText("   ");
        chat.findViewById(R.id.sendButton).performClick();
        chat.messageInput.setText("Hello");
        chat.findViewById(R.id.sendButton).performClick();
        // The message list fills asynchronously, so the wait covers the round trip before the row
        // is checked.
        waitUntil(() -> chat.messages.size() == 1);
        assertEquals("Hello", chat.messages.get(0).getText());
        assertEquals(1, ChatRoutes.chats.get(1).messages.size());
        TextView text = row(chat.recyclerView, 0).findViewById(R.id.messageText);
        assertEquals("Hello", text.getText().toString());
    }

    @Test
    public void pickedImageIsUploadedAndOpensFullScreen() throws Exception {
        ChatActivityChat chat = openChat();
        chat.findViewById(R.id.attachButton).performClick();
        // Without storage permission the first click asks for it with request code 2 and opens no
        // picker; once granted, the click opens the picker with request code 1.
        assertEquals(2, shadowOf(chat).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ChatActivityChat.storagePermissions);
        chat.findViewById(R.id.attachButton).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(1, pick.requestCode);
        Uri image = Uri.parse("content://media/images/1");
        // Puts three bytes behind the image URI so the upload reads real content; the file the
        // backend serves afterwards must be those 3 bytes.
        shadowOf(chat.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
        waitUntil(() -> chat.messages.size() == 1);
        String path = chat.messages.get(0).imagePath;
        // The stored path is relative to BASE_URL, and fetching it checks that the upload reached
        // the backend with its length unchanged.
        try (InputStream served = new URL(AppHelper.BASE_URL + "/" + path).openStream()) {
            assertEquals(3, served.readAllBytes().length);
        }
        row(chat.recyclerView, 0).findViewById(R.id.messageImage).performClick();
        FullScreenImageActivity full = next(chat, FullScreenImageActivity.class);
        full.findViewById(R.id.closeButton).performClick();
        assertTrue(full.isFinishing());
    }

    @Test
    public void recordedVoiceIsSentAndPlaysWithItsSeekBar() {
        ChatActivityChat chat = openChat();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // With the audio permission granted, the first click starts recording and the second stops
        // it and sends the recording.
        chat.findViewById(R.id.recordButton).performClick();
        chat.findViewById(R.id.recordButton).performClick();
        waitUntil(() -> chat.messages.size() == 1);
        String path = chat.messages.get(0).audioPath;
        // ShadowMediaPlayer plays no real media, so a 65000 ms duration is registered for the
        // uploaded file's URL; 65000 ms shows as "1:05", and the seek to 30000 ms shows as "0:30".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AppHelper.BASE_URL + "/" + path),
                new ShadowMediaPlayer.MediaInfo(65000, 0));
        View row = row(chat.recyclerView, 0);
        row.findViewById(R.id.playButton).performClick();
        waitUntil(() -> chat.isPlaying);
        SeekBar seek = row.findViewById(R.id.audioSeekBar);
        assertEquals(65000, seek.getMax());
        assertEquals("1:05", ((TextView) row.findViewById(R.id.totalDurationText)).getText().toString());
        // Acts as a user drag to 30000 ms, and idling the looper lets the seek and the time text
        // update run.
        shadowOf(seek).getOnSeekBarChangeListener().onProgressChanged(seek, 30000, true);
        ShadowLooper.idleMainLooper();
        assertTrue(chat.mediaPlayer.getCurrentPosition() >= 30000);
        assertEquals("0:30", ((TextView) row.findViewById(R.id.currentTimeText)).getText().toString());
        // A second click on the same play button stops playback.
        row.findViewById(R.id.playButton).performClick();
        assertTrue(!chat.isPlaying);
    }

    @Test
    public void callRegistersShowsItsStatusAndEnds() throws Exception {
        // Port 0 lets the socket choose a free port; the call URL property points the app at it
        // and is cleared in finally so it doesn't carry into later tests.
        CallSocket socket = CallSocket.start(0);
        System.setProperty("app.call_url", "ws://127.0.0.1:" + socket.port() + "/call");
        try {
            ChatActivityChat chat = openChat();
            click(chat, R.id.callButton);
            CallActivity call = next(chat, CallActivity.class);
            TextView status = call.findViewById(R.id.statusText);
            waitUntil(() -> status.getText().toString().equals("ringing"));
            // Pushing the "ended" status from the socket side makes the call screen finish.
            socket.status(1, "ended");
            waitUntil(call::isFinishing);
        } finally {
            System.clearProperty("app.call_url");
            socket.stop();
        }
    }
}
