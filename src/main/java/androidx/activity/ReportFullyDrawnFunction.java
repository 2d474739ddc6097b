/*
 * Wraps ComponentActivity.reportFullyDrawn as a Kotlin no-argument function, so it can be passed
 * wherever a Function0 is expected.
 */
package androidx.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReportFullyDrawnFunction extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public ReportFullyDrawnFunction(ComponentActivity componentActivity) {
        // The value 0 is the function's arity, which matches Function0 taking no arguments.
        super(0);
        this.activity = componentActivity;
    }

    /**
     * Each call reports the held activity as fully drawn.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.activity.reportFullyDrawn();
        return Unit.INSTANCE;
    }
}
