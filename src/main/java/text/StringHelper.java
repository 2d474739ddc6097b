package text;

public final class StringHelper {
    /**
     * Appends first and second to builder and returns its whole text.
     */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
