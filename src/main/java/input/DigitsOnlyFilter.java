/*
 * InputFilter that replaces inserted text with only its ASCII digits, built in a caller-supplied
 * StringBuilder.
 */
package input;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class DigitsOnlyFilter implements InputFilter {
    public Pattern digitPattern;
    public StringBuilder buffer;

    public DigitsOnlyFilter(StringBuilder buffer) {
        this.buffer = buffer;
        this.digitPattern = Pattern.compile("[0-9]");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The buffer is reused across calls, so it is emptied first.
        this.buffer.setLength(0);
        int i = 0;

        // Scans all of source rather than only start to end; for example a1b2 becomes 12.
        for (int length = source.length(); i < length; ++i) {
            CharSequence string = source.subSequence(i, i + 1);
            if (this.digitPattern.matcher(string).matches()) {
                this.buffer.append(string);
            }
        }

        return this.buffer.toString();
    }
}
