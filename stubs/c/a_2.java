// Stands in for androidx.activity.result.ActivityResult: q is the result code, r the returned intent.
package c;

import android.content.Intent;

public final class a_2 {
    public final int q;
    public final Intent r;

    public a_2(int resultCode, Intent data) {
        this.q = resultCode;
        this.r = data;
    }
}
