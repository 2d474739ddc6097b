package androidx.activity;

public final class n_2 extends kb.i_2 implements jb.a_2 {

    public final ComponentActivity q;

    public n_2(ComponentActivity componentActivity) {
        super(0);
        this.q = componentActivity;
    }

    /**
     * Each call reports the held activity as fully drawn.
     */
    @Override // jb.a_2
    public final Object a() {
        this.q.reportFullyDrawn();
        return za.f_2.a;
    }
}
