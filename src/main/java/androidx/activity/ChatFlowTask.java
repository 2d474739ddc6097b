/*
 * A Runnable holding a kind and one target object; run() switches on kind, casts target to the
 * type that branch works on and acts on it. Branches cover running a one-shot runnable, completing
 * a pending request once, tearing down a spherical video view's surfaces, a Firebase
 * notification-delegation check, and chat-screen navigation and network calls. Instances keep no
 * state beyond the two final fields, so running the same instance again repeats its branch,
 * guarded only by the target's own flags.
 */
package androidx.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.os.BaseBundle;
import android.os.Build;
import android.view.Surface;

import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evveza.androidmatkaa.chatSystem.CategoryActivity;
import com.evveza.androidmatkaa.chatSystem.ChatActivityChat;
import com.evveza.androidmatkaa.chatSystem.ChatApi;
import com.evveza.androidmatkaa.chatSystem.LoadMessagesCallback;
import com.evveza.androidmatkaa.chatSystem.SplashActivity;
import com.evveza.androidmatkaa.chatSystem.SplashChatCheckCallback;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several tasks picked by kind, and target is cast to whatever that task needs. Kinds 1
 * and 8 and above all fall to the default branch. The chat screens use kind 7 (back to the category
 * list) and the default (SplashActivity checks for an active chat).
 */
public final class ChatFlowTask implements Runnable {
    /**
     * Fixed at construction, so one instance always takes the same branch.
     */
    public final int kind;
    /**
     * A null target passes the cast but fails at its first use in every branch.
     */
    public final Object target;

    public ChatFlowTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        // Only kind 6 reads this: it stays 1 on API 29 and above and drops to 0 below.
        int i2 = 1;
        switch (i) {
            case 0:
                ComponentActivity.ReportFullyDrawnExecutorImpl executor = (ComponentActivity.ReportFullyDrawnExecutorImpl) this.target;
                Intrinsics.checkNotNullParameter(executor, "this$0");
                Runnable runnable = executor.currentRunnable;
                // The runnable runs at most once, because it is cleared afterwards. If it throws,
                // currentRunnable is left set.
                if (runnable != null) {
                    runnable.run();
                    executor.currentRunnable = null;
                    return;
                }
                return;
            case 2:
                ((FontRequestEmojiCompatConfig.FontRequestMetadataLoader) this.target).loadInternal();
                return;
            case 3:
                t1.b_2.d_2 request = (t1.b_2.d_2) this.target;
                // s guards the branch: the first run delivers q to r if r is set, removes the
                // request from n and sets s, so later runs return at once.
                if (!request.s) {
                    t1.d_2 listener = request.r;
                    if (listener != null) {
                        listener.b(request.q);
                    }
                    // Removal happens even when r is null.
                    request.this$0.n.remove(request);
                    request.s = true;
                    return;
                }
                return;
            case 4:
                ((w1.z_2) this.target).W = true;
                return;
            case 5:
                SphericalGLSurfaceView surfaceView = (SphericalGLSurfaceView) this.target;
                Surface surface = surfaceView.surface;
                // Listeners hear onVideoSurfaceDestroyed only if a Surface exists, and before the
                // texture and surface are released.
                if (surface != null) {
                    for (SphericalGLSurfaceView.VideoSurfaceListener surfaceListener : surfaceView.videoSurfaceListeners) {
                        surfaceListener.onVideoSurfaceDestroyed();
                    }
                }
                SurfaceTexture surfaceTexture = surfaceView.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Clearing both fields makes a repeat run skip the listener calls and the
                // releases.
                surfaceView.surfaceTexture = null;
                surfaceView.surface = null;
                return;
            case 6:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                Context context = firebaseMessaging.context;
                Context applicationContext = context.getApplicationContext();
                // Falls back to the given context when getApplicationContext returns null.
                if (applicationContext == null) {
                    applicationContext = context;
                }
                // A missing key reads as false, so the branch goes on until that flag has been
                // stored as true.
                if (applicationContext.getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("proxy_notification_initialized", false)) {
                    return;
                }
                // Stays true unless the manifest meta-data holds that key; NameNotFoundException
                // is swallowed and keeps the default.
                boolean delegationEnabled = true;
                try {
                    Context applicationContext2 = context.getApplicationContext();
                    PackageManager packageManager = applicationContext2.getPackageManager();
                    if (packageManager != null) {
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext2.getPackageName(), 128);
                        if (applicationInfo != null) {
                            BaseBundle metaData = applicationInfo.metaData;
                            if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                if (Build.VERSION.SDK_INT < 29) {
                    i2 = 0;
                }
                // Below API 29 only an already-completed Task is made; on 29 and above j9.s_2 runs
                // right here on this thread with the context, the flag and a new
                // TaskCompletionSource.
                if (i2 == 0) {
                    Tasks.forResult(null);
                    return;
                } else {
                    TaskCompletionSource taskSource = new TaskCompletionSource<>();
                    new j9.s_2(context, delegationEnabled, taskSource).run();
                    return;
                }
            case 7:
                LoadMessagesCallback owner = (LoadMessagesCallback) this.target;
                // getClass() is called only for its NullPointerException on a null owner.
                owner.getClass();
                ChatActivityChat chatActivityChat = owner.activity;
                // Goes from the chat screen to CategoryActivity with the given flags, then
                // finishes the chat activity.
                Intent intent = new Intent(chatActivityChat, (Class<?>) CategoryActivity.class);
                intent.setFlags(268468224);
                chatActivityChat.startActivity(intent);
                chatActivityChat.finish();
                return;
            default:
                SplashActivity activity = (SplashActivity) this.target;
                activity.getClass();
                try {
                    // Posts an action and user_id JSON body to chat.php, and the answer goes to
                    // SplashChatCheckCallback. Any exception while building the body or in the
                    // post call goes to handleChatCheckFailure instead.
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("action", "check_active_chat");
                    jSONObject.put("user_id", activity.storedUserId);
                    ChatApi.post("chat.php", jSONObject, new SplashChatCheckCallback(activity));
                    return;
                } catch (Exception e) {
                    activity.handleChatCheckFailure();
                    return;
                }
        }
    }
}
