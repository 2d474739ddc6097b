package app.chat.data;

import java.util.Arrays;
import java.util.List;

/**
 * Names shown for support admins; MessageAdapter picks one per admin id and keeps it.
 */
public final class AdminNames {
    public static final List<String> names = Arrays.asList("Rahul", "Priya", "Amit", "Neha", "Vikram", "Pooja");
}
