// Stands in for the media player's ShuffleOrder (compile level).
package app.source;

public interface ShuffleOrder {
    int getLength();

    int getNextIndex(int index);

    int getPreviousIndex(int index);

    int getFirstIndex();

    int getLastIndex();
}
