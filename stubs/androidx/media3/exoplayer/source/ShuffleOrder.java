// Stands in for media3's ShuffleOrder (compile level).
package androidx.media3.exoplayer.source;

public interface ShuffleOrder {
    int getLength();

    int getNextIndex(int index);

    int getPreviousIndex(int index);

    int getFirstIndex();

    int getLastIndex();
}
