/*
 * Calls the chat system's callback classes directly with handmade JSON replies, error strings and
 * OkHttp responses, and checks the toast or error dialog each one shows. Activities are often
 * built without setup, so that onCreate makes no request and they only serve as the callbacks'
 * context. The started helper reads the next activity a screen launched, and errorDialog reads the
 * text of the newest error dialog. Where a result arrives through a network call or a later UI
 * task, the test waits for it; otherwise it asserts as soon as the call returns. org.json accepts
 * the unquoted keys and single-quoted values used in these literals.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import app.chat.model.CategoryItem;

import com.evveza.androidmatkaa.chatSystem.ActiveChatCheckCallback;
import com.evveza.androidmatkaa.chatSystem.AuthCallback;
import com.evveza.androidmatkaa.chatSystem.CategoriesCallback;
import com.evveza.androidmatkaa.chatSystem.CategoryActivity;
import com.evveza.androidmatkaa.chatSystem.ChatActivityChat;
import com.evveza.androidmatkaa.chatSystem.ChatApi;
import com.evveza.androidmatkaa.chatSystem.ChatCreateCallback;
import com.evveza.androidmatkaa.chatSystem.ChatMainActivity;
import com.evveza.androidmatkaa.chatSystem.SendMessageCallback;
import com.rana567.live.R;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import testing.ScreenTest;

public class ChatCallbacksTest extends ScreenTest {
    /**
     * Gives the short class name of the next activity that from started and removes that start
     * from the recorded queue; if nothing was started, the chain throws a NullPointerException.
     */
    static String started(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getShortClassName();
    }

    /**
     * Reads the errorMessageText view of the latest dialog, so that dialog must be the chat's
     * error dialog.
     */
    static String errorDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.errorMessageText)).getText().toString();
    }

    @Test
    public void failedLoginSignsUpAndARefusedSignUpShowsWhy() throws Exception {
        // Setup alone starts the exchange with the backend; the wait covers the asynchronous
        // reply, whose refusal text ends up as a toast.
        ChatMainActivity main = Robolectric.setupActivity(ChatMainActivity.class);
        waitUntil(() -> "Username not available".equals(ShadowToast.getTextOfLatestToast()));
        // A success reply with no other fields still counts as failed, and the toast shows the
        // prefix with an empty reason.
        new AuthCallback(main).onSuccess(new JSONObject("{success:true}"));
        assertEquals("Authentication failed: ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void activeChatCheckFallsBackToTheCategories() throws Exception {
        // Without setup, onCreate doesn't run and no request starts.
        ChatMainActivity main = Robolectric.buildActivity(ChatMainActivity.class).get();
        // A reply with has_active_chat true but nothing else still leads to CategoryActivity, and
        // an error leads there too while also toasting its message.
        new ActiveChatCheckCallback(main).onSuccess(new JSONObject("{success:true,has_active_chat:true}"));
        assertTrue(started(main).endsWith("CategoryActivity"));
        new ActiveChatCheckCallback(main).onError("down");
        assertTrue(started(main).endsWith("CategoryActivity"));
        assertEquals("Error checking active chat: down", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chatServerErrorsAndNonJsonRepliesReachOnError() throws Exception {
        String[] error = new String[1];
        // Records which branch ran; the one-element array lets the anonymous class store a value
        // that the test thread reads.
        ChatApi.ResponseCallback callback = new ChatApi.ResponseCallback() {
            public void onSuccess(JSONObject response) {
                error[0] = "success";
            }

            public void onError(String message) {
                error[0] = message;
            }
        };
        // The backend doesn't serve missing.php, so the HTTP error reaches onError as "HTTP 404"
        // and onSuccess is never called.
        ChatApi.post("missing.php", new JSONObject(), callback);
        waitUntil(() -> error[0] != null);
        assertEquals("HTTP 404", error[0]);
    }

    @Test
    public void categoryAndChatCreationFailuresAreShown() throws Exception {
        CategoryActivity categories = Robolectric.buildActivity(CategoryActivity.class).get();
        new CategoriesCallback(categories).onSuccess(new JSONObject("{success:false}"));
        assertEquals("Failed to load categories", ShadowToast.getTextOfLatestToast());
        // The same callback gets two replies: a refusal, whose error text becomes the toast, then
        // a bare success reply, which ends in a parse error toast.
        ChatCreateCallback create = new ChatCreateCallback(categories, new CategoryItem("Other", 3, "Anything"));
        create.onSuccess(new JSONObject("{success:false,error:'Busy'}"));
        assertEquals("Busy", ShadowToast.getTextOfLatestToast());
        create.onSuccess(new JSONObject("{success:true}"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error parsing response: "));
    }

    @Test
    public void sendAndUploadFailuresShowTheErrorDialog() throws Exception {
        // openChat seeds user 1 and chat 1, so the screen sets up against the backend.
        ChatActivityChat chat = SupportChatTest.openChat();
        new SendMessageCallback(chat).onSuccess(new JSONObject("{success:false,error:'Closed'}"));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Closed", errorDialog());
        // A 200 reply whose body is HTML and not JSON, passed with a null Call.
        Response notJson = new Response.Builder().request(new Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK").body(ResponseBody.create("<html>", null)).build();
        new ChatActivityChat.ChatResponseCallback(chat).onResponse(null, notJson);
        // Each new dialog becomes the latest one, so the check reads the newest message and not
        // "Closed" from before.
        waitUntil(() -> errorDialog().equals("Error processing response"));
        new ChatActivityChat.UploadCallback(chat).onFailure(null, new IOException("gone"));
        waitUntil(() -> errorDialog().equals("Failed to upload audio: gone"));
    }

    @Test
    public void aChatTheServerNoLongerHoldsGoesBackToTheCategories() {
        // User 1 is stored but chat 9 is never added to ChatRoutes.chats, so the screen finishes
        // and opens the categories instead.
        SupportChatTest.chatUser(1);
        ChatActivityChat chat = Robolectric.buildActivity(ChatActivityChat.class,
                new android.content.Intent().putExtra("chat_id", 9)).setup().get();
        waitUntil(chat::isFinishing);
        assertTrue(started(chat).endsWith("CategoryActivity"));
    }
}
