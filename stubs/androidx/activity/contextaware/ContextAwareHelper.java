// Stands in for androidx.activity.contextaware.ContextAwareHelper (compile level).
package androidx.activity.contextaware;

import android.content.Context;

public final class ContextAwareHelper {
    public Context context;
}
