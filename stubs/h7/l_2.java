// Stands in for Play services' Tasks: d is forResult.
package h7;

public final class l_2 {
    public static <T> i_2<T> d(T result) {
        return new i_2<>(result);
    }
}
