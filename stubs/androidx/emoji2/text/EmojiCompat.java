// Stands in for emoji2's EmojiCompat; MetadataRepoLoaderCallback is its metadata load callback (compile level).
package androidx.emoji2.text;

public final class EmojiCompat {
    public abstract static class MetadataRepoLoaderCallback {
        public abstract void onLoaded(MetadataRepo metadataRepo);

        public abstract void onFailed(Throwable throwable);
    }
}
