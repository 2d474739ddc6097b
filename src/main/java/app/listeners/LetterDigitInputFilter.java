/*
 * EditText input filter that rejects a whole insertion if any character in it breaks the mode's
 * rule.
 */
package app.listeners;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Mode 0 accepts only letters, any other mode only digits.
 */
public final class LetterDigitInputFilter implements InputFilter {
    public final int mode;

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning an empty string drops the entire insertion, so pasting "ab1" into a
        // letters-only field inserts nothing rather than "ab". Returning null keeps the source
        // unchanged.
        String string = "";
        switch (mode) {
            case 0: {
                while (start < end) {
                    if (Character.isLetter(source.charAt(start))) {
                        ++start;
                        continue;
                    }
                    return string;
                }
                return null;
            }
            default: {
                while (start < end) {
                    if (Character.isDigit(source.charAt(start))) {
                        ++start;
                        continue;
                    }
                    return string;
                }
                return null;
            }
        }
    }

    public LetterDigitInputFilter(int n) {
        this.mode = n;
    }
}
