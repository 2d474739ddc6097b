/*
 * Runs one deferred callback chosen by kind, covering media listener events, a provider hand-off
 * and chat UI updates. target is the object the call goes to and payload its argument; each case
 * casts both to the types it expects, so the constructor's arguments must match the kind or run()
 * throws ClassCastException. Kinds 0 to 10 each have their own case and any other kind is handled
 * as an audio upload failure.
 */
package app.media;

import android.os.Handler;
import android.util.Pair;
import android.widget.Toast;

import androidx.activity.p_2;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.MediaSourceList;
import androidx.media3.exoplayer.audio.AudioRenderer;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.components.OptionalProvider;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.inject.Deferred.DeferredHandler;
import com.google.firebase.inject.Provider;

import app.chat.model.ChatMessage;

import com.evveza.androidmatkaa.chatSystem.ChatActivityChat;
import com.evveza.androidmatkaa.chatSystem.ChatApi;
import app.chat.ui.ChatCreateCallback;

import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }


    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                MediaSourceList.ForwardingEventListener listener = (MediaSourceList.ForwardingEventListener) this.target;
                Pair pair = (Pair) this.payload;
                // The pair holds the window index and the media period id of the event.
                listener.outer.eventListener.onDrmKeysRestored((Integer) pair.first, (MediaSource.MediaPeriodId) pair.second);
                return;
            }
            case 1: {
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) this.target;
                DecoderCounters counters = (DecoderCounters) this.payload;
                // getClass() only forces a NullPointerException here if the dispatcher is null,
                // before the counters are touched.
                dispatcher.getClass();
                // Makes the counter values written on other threads visible here
                synchronized (counters) {}
                AudioRendererEventListener listener = dispatcher.listener;
                listener.onAudioDisabled(counters);
                return;
            }
            case 2: {
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) this.target;
                String decoderName = (String) this.payload;
                dispatcher.getClass();
                dispatcher.listener.onAudioDecoderReleased(decoderName);
                return;
            }
            case 3: {
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) this.target;
                AudioSink.AudioTrackConfig config = (AudioSink.AudioTrackConfig) this.payload;
                dispatcher.getClass();
                dispatcher.listener.onAudioTrackInitialized(config);
                return;
            }
            case 4: {
                AudioSink.Listener sinkListener = (AudioSink.Listener) this.target;
                AudioSink.AudioTrackConfig config = (AudioSink.AudioTrackConfig) this.payload;
                // The renderer's event dispatcher is reached through the sink listener's outer
                // renderer.
                AudioRendererEventListener.EventDispatcher dispatcher = ((AudioRenderer.AudioSinkListener) sinkListener).outer.eventDispatcher;
                Handler handler = dispatcher.handler;
                // With no handler the event is dropped; otherwise a p_2 built with kind 3 and the
                // config is posted to it.
                if (handler != null) {
                    handler.post(new p_2(dispatcher, 3, config));
                }
                return;
            }
            case 5: {
                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) this.target;
                dispatcher.getClass();
                dispatcher.listener.onVideoSizeChanged((VideoSize) this.payload);
                return;
            }
            case 6: {
                OptionalProvider provider = (OptionalProvider) this.target;
                Provider newDelegate = (Provider) this.payload;
                // A delegate can be set only once; a later call throws before the lock is taken.
                if (provider.delegate != OptionalProvider.EMPTY_PROVIDER) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                DeferredHandler handler;
                // Handler and delegate are swapped under the provider's lock, and the handler
                // taken out is then called outside the lock with the new delegate.
                synchronized (provider) {
                    handler = provider.handler;
                    provider.handler = null;
                    provider.delegate = newDelegate;
                }

                handler.handle(newDelegate);
                return;
            }
            case 7:
                ((EventHandler) ((Map.Entry) this.target).getKey()).handle((Event) this.payload);
                return;
            case 8:
                ((ChatApi.ResponseCallback) this.target).onSuccess((JSONObject) this.payload);
                return;
            case 9: {
                ChatCreateCallback callback = (ChatCreateCallback) this.target;
                String message = (String) this.payload;
                Toast.makeText(callback.context, message, Toast.LENGTH_SHORT).show();
                return;
            }
            case 10: {
                ChatActivityChat activity = (ChatActivityChat) this.target;
                ChatMessage message = (ChatMessage) this.payload;
                // The message is appended before notifying, so the inserted position is the new
                // last index; a list of 4 becomes 5, and item 4 is announced and scrolled to.
                activity.messages.add(message);
                RecyclerView.Adapter adapter = activity.adapter;
                int position = activity.messages.size() - 1;
                adapter.notifyItemInserted(position);
                activity.recyclerView.scrollToPosition(activity.messages.size() - 1);
                return;
            }
            default: {
                // Every kind above 10 lands here, treating payload as the IOException of a failed
                // upload and showing its message after a fixed prefix.
                ChatActivityChat.UploadCallback callback = (ChatActivityChat.UploadCallback) this.target;
                IOException error = (IOException) this.payload;
                callback.getClass();
                callback.outer.showError("Failed to upload audio: " + error.getMessage());
                return;
            }
        }
    }
}
