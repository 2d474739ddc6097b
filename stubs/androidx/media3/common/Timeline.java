// Stands in for media3's Timeline (compile level).
package androidx.media3.common;

public abstract class Timeline {
    public abstract boolean isEmpty();

    /**
     * Abstract here, though media3's Timeline works out the next, previous, first and last window
     * itself.
     */
    public abstract int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled);

    public abstract int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled);

    public abstract int getFirstWindowIndex(boolean shuffleModeEnabled);

    public abstract int getLastWindowIndex(boolean shuffleModeEnabled);

    public abstract Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs);

    public abstract Period getPeriod(int periodIndex, Period period, boolean setIds);

    public abstract Period getPeriodByUid(Object periodUid, Period period);

    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);

    public static final class Window {
        public static final Object SINGLE_WINDOW_UID = new Object();
        public Object uid;
        public int firstPeriodIndex;
        public int lastPeriodIndex;
    }

    public static final class Period {
        public Object uid;
        public int windowIndex;
    }
}
