package s;

public final class g_2 {
    /**
     * Appends first and second to builder and returns its whole text.
     */
    public static String b(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
