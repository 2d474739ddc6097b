// Stands in for the media player's analytics forwarding listener (compile level).
package app.media;

public final class c1_2 {
    public c1_2 h;

    public final void L(Integer windowIndex, w1.t_2.b_2 mediaPeriodId, int reason) {
    }

    public static final class a_2 {
        public c1_2 this$0;
    }
}
