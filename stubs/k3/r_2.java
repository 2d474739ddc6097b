// Stands in for a library holder of an animator (compile level).
package k3;

import android.animation.Animator;

public final class r_2 {
    public Animator m;
}
