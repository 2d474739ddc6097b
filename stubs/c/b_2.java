// Stands in for androidx.activity.result.ActivityResultCallback: c gets a c.a_2.
package c;

public interface b_2 {
    void c(Object result);
}
