/*
 * Forwards the whole PIN field text to LockScreen.onPinChanged after every edit, including
 * deletions that leave it empty; the other two TextWatcher callbacks do nothing.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.evveza.androidmatkaa.LockScreen;

public final class PinTextWatcher implements TextWatcher {
   public final LockScreen screen;

   public PinTextWatcher(LockScreen screen) {
      this.screen = screen;
   }

   public final void afterTextChanged(Editable editable) {
      String text = editable.toString();
      this.screen.onPinChanged(text);
   }

   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   public final void onTextChanged(CharSequence text, int start, int before, int count) {
   }
}
