/*
 * A Runnable holding a kind and one target object; run() switches on kind, casts target and acts
 * on it. Branches range from refreshing an activity's options menu, loading emoji font metadata
 * and writing a profile, to counting down a counter in a(), persisting a SharedPreferences queue
 * in b(), a Firebase bind timeout, and chat-screen error and navigation steps. Several branches
 * first check a flag or field on the target and do nothing when it says the work is done or
 * unwanted.
 */
package androidx.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Trace;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataListReader;
import androidx.emoji2.text.MetadataRepo;
import androidx.profileinstaller.ProfileInstaller;

import com.evveza.androidmatkaa.chatSystem.ChatActivityChat;
import com.evveza.androidmatkaa.chatSystem.ChatMainActivity;
import com.evveza.androidmatkaa.chatSystem.SplashActivity;
import com.google.firebase.messaging.SharedPreferencesQueue;
import com.google.firebase.messaging.WithinAppServiceConnection;

import java.nio.MappedByteBuffer;

import m0.j0_2;

import app.common.Helpers;
import app.media.n1_2;

import w1.e0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several tasks picked by kind. The type of target depends on kind, and a wrong pairing
 * fails with ClassCastException. The chat screens use kind 12 (ChatActivityChat's error) and the
 * default (SplashActivity opens ChatMainActivity).
 */
public final class ChatScreenTask implements Runnable {
    public final int kind;
    public final Object target;

    public ChatScreenTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ComponentActivity componentActivity = (ComponentActivity) this.target;
                Intrinsics.checkNotNullParameter(componentActivity, "this$0");
                // Tells the framework the options menu changed, so it is rebuilt before it next
                // shows.
                componentActivity.invalidateOptionsMenu();
                return;
            case 1:
                ((Toolbar) this.target).l();
                return;
            case 2:
                FontRequestEmojiCompatConfig.FontRequestMetadataLoader loader = (FontRequestEmojiCompatConfig.FontRequestMetadataLoader) this.target;
                // Nothing waits for a result when mCallback is null, so the font is not fetched;
                // the same mLock guards every later read of the callback.
                synchronized (loader.mLock) {
                    if (loader.mCallback == null) {
                        return;
                    }
                }
                try {
                    FontsContractCompat.FontInfo fontInfo = loader.retrieveFontInfo();
                    int resultCode = fontInfo.getResultCode();
                    // Only result code 0 goes on; any other code, 2 included, throws into the
                    // outer catch and so reaches onFailed.
                    if (resultCode == 2) {
                        synchronized (loader.mLock) {
                        }
                    }
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepo metadataRepo;
                    try {
                        int traceMarker = i0.h_2.a;
                        // Sections nest and each ends on every path: on success the inner one ends
                        // after the repo is built and the outer one after its try; on failure each
                        // catch ends its own section and rethrows.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontRequestEmojiCompatConfig.FontProviderHelper fontProviderHelper = loader.mFontProviderHelper;
                        Context context = loader.mContext;
                        fontProviderHelper.getClass();
                        FontsContractCompat.FontInfo[] fonts = {fontInfo};
                        Typeface typeface = e0.e.a.b(context, fonts, 0);
                        MappedByteBuffer buffer = e0.m_2.e(loader.mContext, fontInfo.getUri());
                        // Both the Typeface and the mapped font file are required; if either is
                        // null the thrown exception ends in onFailed.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            // read parses the emoji metadata out of the mapped font buffer, and
                            // the repo pairs it with the typeface.
                            metadataRepo = new MetadataRepo(typeface, MetadataListReader.read(buffer));
                        } catch (Throwable createError) {
                            int innerTraceMarker = i0.h_2.a;
                            Trace.endSection();
                            throw createError;
                        }
                        Trace.endSection();
                    } catch (Throwable buildError) {
                        int traceMarker = i0.h_2.a;
                        Trace.endSection();
                        throw buildError;
                    }
                    Trace.endSection();
                    synchronized (loader.mLock) {
                        // The callback is read again under the lock, so if it was cleared while
                        // the font loaded, the result is dropped.
                        EmojiCompat.MetadataRepoLoaderCallback callback = loader.mCallback;
                        if (callback != null) {
                            callback.onLoaded(metadataRepo);
                        }
                    }
                    // cleanUp() runs on both the success and the failure path.
                    loader.cleanUp();
                } catch (Throwable error) {
                    // Every failure above, Errors included, lands here and is passed to onFailed
                    // when a callback is still set.
                    synchronized (loader.mLock) {
                        EmojiCompat.MetadataRepoLoaderCallback callback = loader.mCallback;
                        if (callback != null) {
                            callback.onFailed(error);
                        }
                    }
                    loader.cleanUp();
                }
                return;
            case 3:
                // Throws ClassCastException for a non-null target, otherwise fails below
                Helpers.requireNull(this.target);
                int marker = n1_2.a;
                throw null;
            case 4:
                a();
                return;
            case 5:
                w1.z_2 node = (w1.z_2) this.target;
                // H is told about the node only while c0 is false; a null H throws
                // NullPointerException at getClass().
                if (!node.c0) {
                    e0_2.a_2 listener = node.H;
                    listener.getClass();
                    listener.g(node);
                    return;
                }
                return;
            case 7:
                ((k3.r_2) this.target).m.start();
                return;
            case 8:
                // Runnable::run is a direct executor, so any work writeProfile hands to it runs on
                // this thread.
                ProfileInstaller.writeProfile((Context) this.target, Runnable::run, ProfileInstaller.EMPTY_DIAGNOSTICS, false);
                return;
            case 9:
                b6.l_2 owner = (b6.l_2) this.target;
                owner.getClass();
                // Nothing runs here: owner is wrapped in j0_2 with kind 5 and passed to w on
                // owner.d.
                j0_2 task = new j0_2(5, owner);
                owner.d.w(task);
                return;
            case 10:
                b();
                return;
            case 11:
                WithinAppServiceConnection.BindRequest request = (WithinAppServiceConnection.BindRequest) this.target;
                // This is the timeout path. It logs, then passes null to request.taskCompletionSource.trySetResult,
                // which the log text describes as releasing the wake lock.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " Releasing WakeLock.");
                // trySetResult returns false and changes nothing when the task already completed,
                // so a timeout that comes late has no effect.
                request.taskCompletionSource.trySetResult(null);
                return;
            case 12:
                ChatActivityChat.ChatResponseCallback responseCallback = (ChatActivityChat.ChatResponseCallback) this.target;
                responseCallback.getClass();
                String[] permissions = ChatActivityChat.RECORD_AUDIO_PERMISSIONS;
                // Shows a fixed message on the enclosing ChatActivityChat; the response itself is
                // not examined.
                responseCallback.this$0.showError("Error processing response");
                return;
            // Every kind not listed above lands here, including 6 and anything above 12.
            default:
                SplashActivity splashActivity = (SplashActivity) this.target;
                splashActivity.getClass();
                // Opens ChatMainActivity, then finishes the splash so it is removed from the back
                // stack.
                splashActivity.startActivity(new Intent(splashActivity, ChatMainActivity.class));
                splashActivity.finish();
                return;
        }
    }

    /**
     * Under lock a, and only while l is false, lowers k by one. Reaching 0 calls the target's a();
     * going below 0 stores an IllegalStateException in m. Example: k = 2 needs two runs before a()
     * fires, and a third run sets m. The nested lock on a is allowed because Java monitors are
     * reentrant.
     */
    private final void a() {
        u1.g_2 callback = (u1.g_2) this.target;
        synchronized (callback.a) {
            if (!callback.l) {
                long remaining = callback.k - 1;
                callback.k = remaining;
                if (remaining <= 0) {
                    if (remaining < 0) {
                        IllegalStateException illegalStateException = new IllegalStateException();
                        synchronized (callback.a) {
                            callback.m = illegalStateException;
                        }
                    } else {
                        callback.a();
                    }
                }
            }
        }
    }

    /**
     * Writes the whole queue as one string, with itemSeparator after every item. Items "x" and "y"
     * with itemSeparator = "," give "x,y,", and an empty queue gives "". Holding the lock keeps
     * internalQueue from changing during the loop, and commit() writes synchronously.
     */
    private final void b() {
        SharedPreferencesQueue queue = (SharedPreferencesQueue) this.target;
        synchronized (queue.internalQueue) {
            SharedPreferences.Editor editor = queue.sharedPreferences.edit();
            // The whole string under queueName is replaced each time, so removed items disappear
            // from storage too.
            String key = queue.queueName;
            StringBuilder builder = new StringBuilder();
            for (String item : queue.internalQueue) {
                builder.append(item);
                builder.append(queue.itemSeparator);
            }
            editor.putString(key, builder.toString()).commit();
        }
    }
}
