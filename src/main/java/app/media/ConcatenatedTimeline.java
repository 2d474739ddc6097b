/*
 * Presents a list of child timelines as one Media3 Timeline, mapping each concatenated window or
 * period index to a child and a local index by binary search over per-child first-index arrays.
 * Those arrays, the child timelines, the child uids and the uid-to-index map all come from
 * PlaylistTimeline, which every method casts this to. Navigation asks the current child first and
 * moves to another child, skipping empty ones, only when that child has nothing further, in list
 * order or in ShuffleOrder order. Window and period uids are paired with the child's uid so they
 * stay unique across children.
 */
package app.media;

import android.util.Pair;

import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.PlaylistTimeline;
import androidx.media3.exoplayer.source.ShuffleOrder;

import java.util.Objects;

public abstract class ConcatenatedTimeline extends Timeline {

    /**
     * Number of children, taken from the shuffle order's length, so the shuffle order has to cover
     * exactly the children in the PlaylistTimeline arrays.
     */
    public final int childCount;
    /**
     * When true, navigation ignores shuffle and treats repeat-one as repeat-all; the constructor
     * always sets it false.
     */
    public final boolean fixedOrder;
    public final ShuffleOrder shuffleOrder;
    public static final int DEFAULT_INDEX = 0;

    public ConcatenatedTimeline(ShuffleOrder shuffleOrder) {
        this.fixedOrder = false;
        this.shuffleOrder = shuffleOrder;
        this.childCount = shuffleOrder.getLength();
    }

    /**
     * Returns the child after index: the shuffle order's next index when shuffling, otherwise
     * index + 1, or -1 past the last child (with 3 children, index 2 gives -1).
     */
    public final int nextIndex(int index, boolean shuffleModeEnabled) {
        return shuffleModeEnabled ? this.shuffleOrder.getNextIndex(index) : (index < this.childCount - 1) ? index + 1 : -1;
    }

    @Override
    public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (this.fixedOrder) {
            // With a fixed order, repeat mode 1 (repeat one) becomes 2 (repeat all) and shuffle is
            // turned off.
            repeatMode = (repeatMode == 1) ? 2 : repeatMode;
            shuffleModeEnabled = false;
        }
        int[] windowOffsets = ((PlaylistTimeline) this).firstWindowInChildIndices;
        // Searching exclusively for windowIndex + 1 picks the last child whose first window is at
        // or below windowIndex, which passes over empty children sharing that offset; offsets
        // [0,2,2,5] with windowIndex 3 give child 2 and local window 1.
        int childIndex = Util.binarySearchFloor(windowOffsets, windowIndex + 1, false, false);
        int firstWindowIndexInChild = windowOffsets[childIndex];
        Timeline[] timelines = ((PlaylistTimeline) this).timelines;
        int toChild = windowIndex - firstWindowIndexInChild;
        // Repeat-all is passed to the child as off, so the child reports its own end instead of
        // wrapping; wrapping across all children is done at the end of this method. Repeat-one
        // passes through so the child returns the same window.
        int currentSampleInChildTimeline = repeatMode != 2 ? repeatMode : 0;
        int nextWindowIndexInChild = timelines[childIndex].getNextWindowIndex(toChild, currentSampleInChildTimeline, shuffleModeEnabled);
        if (nextWindowIndexInChild != -1) {
            return firstWindowIndexInChild + nextWindowIndexInChild;
        }
        int nextChildIndex;
        // Skips empty children, which have no window to land on, until a non-empty child or the
        // end of the order (-1).
        for (nextChildIndex = this.nextIndex(childIndex, shuffleModeEnabled); nextChildIndex != -1 && timelines[nextChildIndex].isEmpty(); nextChildIndex = this.nextIndex(nextChildIndex, shuffleModeEnabled)) {
        }
        if (nextChildIndex != -1) {
            int firstWindowIndexInNextChild = windowOffsets[nextChildIndex];
            return firstWindowIndexInNextChild + timelines[nextChildIndex].getFirstWindowIndex(shuffleModeEnabled);
        }
        // No later child has a window: repeat-all wraps to the first window overall, and any other
        // mode has no next window.
        return (repeatMode == 2) ? this.getFirstWindowIndex(shuffleModeEnabled) : -1;
    }

    @Override
    public final Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
        int[] windowOffsets = ((PlaylistTimeline) this).firstWindowInChildIndices;
        int childIndex = Util.binarySearchFloor(windowOffsets, windowIndex + 1, false, false);
        int firstWindowIndexInChild = windowOffsets[childIndex];
        int firstPeriodIndexInChild = ((PlaylistTimeline) this).firstPeriodInChildIndices[childIndex];
        ((PlaylistTimeline) this).timelines[childIndex].getWindow(windowIndex - firstWindowIndexInChild, window, defaultPositionProjectionUs);
        Object childTimelineUid = ((PlaylistTimeline) this).uids[childIndex];
        // A child window whose uid is SINGLE_WINDOW_UID is identified by the child uid alone; any
        // other uid is paired with the child uid so equal window uids in different children stay
        // distinct.
        window.uid = !Timeline.Window.SINGLE_WINDOW_UID.equals(window.uid) ? Pair.create(childTimelineUid, window.uid) : childTimelineUid;
        // The child filled period indices relative to itself, so both are shifted by the child's
        // first period index.
        window.firstPeriodIndex += firstPeriodIndexInChild;
        window.lastPeriodIndex += firstPeriodIndexInChild;
        return window;
    }

    @Override
    public final Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
        int[] periodOffsets = ((PlaylistTimeline) this).firstPeriodInChildIndices;
        // Same floor search as for windows, over period offsets; the child's first window is read
        // too so the period's window index can be made global.
        int childIndex = Util.binarySearchFloor(periodOffsets, periodIndex + 1, false, false);
        int firstWindowIndexInChild = ((PlaylistTimeline) this).firstWindowInChildIndices[childIndex];
        int firstPeriodIndexInChild = periodOffsets[childIndex];
        ((PlaylistTimeline) this).timelines[childIndex].getPeriod(periodIndex - firstPeriodIndexInChild, period, setIds);
        period.windowIndex += firstWindowIndexInChild;
        if (setIds) {
            Object childStateHolder = ((PlaylistTimeline) this).uids[childIndex];
            // requireNonNull throws if the child set no uid even though setIds was requested.
            period.uid = Pair.create(childStateHolder, Objects.requireNonNull(period.uid));
        }
        return period;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // Only a Pair of (child uid, child period uid), as built by getUidOfPeriod and getPeriod,
        // can match; anything else, or an unknown child uid, yields -1.
        if (!(uid instanceof Pair)) return -1;
        Pair uidPair = (Pair) uid;
        Object pathComponent = ((Pair) uidPair).first;
        Object childUid = ((Pair) uidPair).second;
        Integer childIndexValue = ((PlaylistTimeline) this).childIndexByUid.get(pathComponent);
        int childIndex = (childIndexValue == null ? -1 : childIndexValue);
        if (childIndex == -1) return -1;
        int periodIndexInChild = ((PlaylistTimeline) this).timelines[childIndex].getIndexOfPeriod(childUid);
        return (periodIndexInChild != -1) ? periodIndexInChild + ((PlaylistTimeline) this).firstPeriodInChildIndices[childIndex] : -1;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        int[] periodOffsets = ((PlaylistTimeline) this).firstPeriodInChildIndices;
        int childIndex = Util.binarySearchFloor(periodOffsets, periodIndex + 1, false, false);
        int firstPeriodIndexInChild = periodOffsets[childIndex];
        Object childUid = ((PlaylistTimeline) this).timelines[childIndex].getUidOfPeriod(periodIndex - firstPeriodIndexInChild);
        return Pair.create(((PlaylistTimeline) this).uids[childIndex], childUid);
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        // With no children there is no first window.
        if (this.childCount == 0) {
            return -1;
        }

        int firstWindowIndex;

        if (this.fixedOrder) {
            shuffleModeEnabled = false;
        }
        int firstWindowChildIndex = shuffleModeEnabled ? this.shuffleOrder.getFirstIndex() : 0;
        // Walks forward from the first child in play order until one is non-empty; if every child
        // is empty the result is -1.
        while (((PlaylistTimeline) this).timelines[firstWindowChildIndex].isEmpty()) {
            firstWindowChildIndex = this.nextIndex(firstWindowChildIndex, shuffleModeEnabled);
            if (firstWindowChildIndex == -1) {
                return -1;
            }
        }

        firstWindowIndex = ((PlaylistTimeline) this).firstWindowInChildIndices[firstWindowChildIndex];
        return firstWindowIndex + ((PlaylistTimeline) this).timelines[firstWindowChildIndex].getFirstWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        if (this.childCount == 0) {
            return -1;
        }

        int lastWindowIndex;

        if (this.fixedOrder) {
            shuffleModeEnabled = false;
        }
        int lastWindowChildIndex = shuffleModeEnabled ? this.shuffleOrder.getLastIndex() : this.childCount - 1;
        // Starts at the last child in play order and walks backwards past empty children, using
        // the shuffle order's previous index or index - 1.
        while (((PlaylistTimeline) this).timelines[lastWindowChildIndex].isEmpty()) {
            lastWindowChildIndex = shuffleModeEnabled ? this.shuffleOrder.getPreviousIndex(lastWindowChildIndex) : ((lastWindowChildIndex > 0) ? lastWindowChildIndex - 1 : -1);
            if (lastWindowChildIndex == -1) {
                return -1;
            }
        }

        lastWindowIndex = ((PlaylistTimeline) this).firstWindowInChildIndices[lastWindowChildIndex];
        return lastWindowIndex + ((PlaylistTimeline) this).timelines[lastWindowChildIndex].getLastWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        int previousWindowIndexInChild;
        if (this.fixedOrder) {
            repeatMode = repeatMode == 1 ? 2 : repeatMode;
            shuffleModeEnabled = false;
        }

        int[] windowOffsets = ((PlaylistTimeline) this).firstWindowInChildIndices;
        int childIndex = Util.binarySearchFloor(windowOffsets, windowIndex + 1, false, false);
        int firstWindowIndexInChild = windowOffsets[childIndex];
        Timeline[] timelines = ((PlaylistTimeline) this).timelines;
        int toChild = windowIndex - firstWindowIndexInChild;
        // Same child mapping as in getNextWindowIndex; repeat-all is passed to the child as off so
        // the wrap is decided here.
        int currentSampleInChildTimeline = repeatMode != 2 ? repeatMode : 0;
        if ((previousWindowIndexInChild = timelines[childIndex].getPreviousWindowIndex(toChild, currentSampleInChildTimeline, shuffleModeEnabled)) != -1) {
            return firstWindowIndexInChild + previousWindowIndexInChild;
        }

        // The child has no earlier window, so step back to the previous non-empty child and take
        // its last window.
        int previousChildIndex = shuffleModeEnabled ? this.shuffleOrder.getPreviousIndex(childIndex) : ((childIndex > 0) ? childIndex - 1 : -1);
        while (previousChildIndex != -1 && timelines[previousChildIndex].isEmpty()) {
            previousChildIndex = shuffleModeEnabled ? this.shuffleOrder.getPreviousIndex(previousChildIndex) : ((previousChildIndex > 0) ? previousChildIndex - 1 : -1);
        }

        if (previousChildIndex != -1) {
            int firstWindowIndexInPreviousChild = windowOffsets[previousChildIndex];
            int previousWindowIndexInPreviousChild = timelines[previousChildIndex].getLastWindowIndex(shuffleModeEnabled);
            return firstWindowIndexInPreviousChild + previousWindowIndexInPreviousChild;
        }

        // Repeat-all wraps from the first window to the last window overall.
        if (repeatMode == 2) {
            return this.getLastWindowIndex(shuffleModeEnabled);
        }
        return -1;
    }

    @Override
    public final Timeline.Period getPeriodByUid(Object periodUid, Timeline.Period period) {
        // Expects a Pair whose first element is a known child uid; anything else makes the cast or
        // the array read with index -1 throw.
        Object child = ((Pair) periodUid).first;
        Object childUid = ((Pair) periodUid).second;
        Integer childIndexValue = ((PlaylistTimeline) this).childIndexByUid.get(child);
        int childIndex = (childIndexValue == null ? -1 : childIndexValue);
        int firstWindowIndexInChild = ((PlaylistTimeline) this).firstWindowInChildIndices[childIndex];
        ((PlaylistTimeline) this).timelines[childIndex].getPeriodByUid(childUid, period);
        period.windowIndex += firstWindowIndexInChild;
        // The caller's full uid replaces the child's inner uid, so it can be passed back to
        // getIndexOfPeriod.
        period.uid = periodUid;
        return period;
    }
}
