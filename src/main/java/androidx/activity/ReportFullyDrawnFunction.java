package androidx.activity;

public final class ReportFullyDrawnFunction extends kb.i_2 implements jb.a_2 {

    public final ComponentActivity activity;

    public ReportFullyDrawnFunction(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    /**
     * Each call reports the held activity as fully drawn.
     */
    @Override // jb.a_2
    public final Object a() {
        this.activity.reportFullyDrawn();
        return za.f_2.a;
    }
}
