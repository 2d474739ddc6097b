// Stands in for androidx.activity.result.ActivityResultCallback: onActivityResult gets an ActivityResult.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
