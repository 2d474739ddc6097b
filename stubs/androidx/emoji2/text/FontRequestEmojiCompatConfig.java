// Stands in for emoji2's FontRequestEmojiCompatConfig; FontRequestMetadataLoader is its font loader (compile level).
package androidx.emoji2.text;

import android.content.Context;
import android.net.Uri;

import androidx.core.provider.FontsContractCompat;

public final class FontRequestEmojiCompatConfig {
    public static class FontProviderHelper {
    }

    public static final class FontRequestMetadataLoader {
        public final Object mLock = new Object();
        public Context mContext;
        public FontProviderHelper mFontProviderHelper;
        public EmojiCompat.MetadataRepoLoaderCallback mCallback;

        public final FontsContractCompat.FontInfo retrieveFontInfo() {
            return new FontsContractCompat.FontInfo(Uri.EMPTY, 0, 0, false, 0);
        }

        public final void cleanUp() {
            mCallback = null;
        }

        /**
         * Empty here, so mCallback never gets onLoaded or onFailed, unlike the library's font
         * load.
         */
        public final void loadInternal() {
        }
    }
}
