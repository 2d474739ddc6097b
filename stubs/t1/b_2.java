// Stands in for a library request owner; d_2 is a pending request (compile level).
package t1;

import java.util.ArrayList;

public final class b_2 {
    public final ArrayList<d_2> n = new ArrayList<>();

    public static final class d_2 {
        public boolean s;
        public t1.d_2 r;
        public Object q;
        public b_2 this$0;
    }
}
