// Stands in for media3's Util (compile level).
package androidx.media3.common.util;

public final class Util {
    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;

    /** Index of the last element below value (or equal to it when inclusive), -1 (or 0 when stayInBounds) if none. */
    public static int binarySearchFloor(int[] array, int value, boolean inclusive, boolean stayInBounds) {
        int index = -1;
        while (index + 1 < array.length && (array[index + 1] < value || inclusive && array[index + 1] == value)) {
            index++;
        }
        return stayInBounds ? Math.max(0, index) : index;
    }
}
