/*
 * Helpers for printf-style patterns where only %% and %n are escapes. The static block fixes a
 * line separator once. indexOfUnquotedPercent finds the first real placeholder, and
 * appendFormatted copies a pattern range while expanding the two escapes.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzabo;

public abstract class LineFormatter {

    public static final String lineSeparator;

    static {
        String lineSep;
        try {
            lineSep = System.getProperty("line.separator");
            // Only \n, \r or \r\n are accepted; any other value falls back to \n, as does a
            // SecurityException.
            if (!lineSep.matches("\\n|\\r(?:\\n)?")) {
                lineSep = "\n";
            }
        } catch (SecurityException e) {
            lineSep = "\n";
        }
        lineSeparator = lineSep;
    }

    /**
     * Scans from i and returns the index of the first % not followed by % or n, or -1 if there is
     * none. For "a%%b%d" from 0 it skips the pair at 1 and returns 4.
     */
    public static int indexOfUnquotedPercent(int i, String pattern)
            throws zzabo {
        while (i < pattern.length()) {
            char ch = pattern.charAt(i);
            if (ch == '%') {
                if ((i + 1) < pattern.length()) {
                    char next = pattern.charAt(i + 1);
                    if (next == '%' || next == 'n') {
                        i += 2;
                        continue;
                    } else {
                        return i;
                    }
                }
                // A % as the last character has nothing after it, so it is an error.
                throw new zzabo(zzabo.c(
                        "trailing unquoted '%' character", i, pattern, -1));
            }
            i++;
        }
        return -1;
    }

    public final void appendFormatted(String pattern, int start, int end, StringBuilder out) {
        int i = start;

        int copyStart = i;
        // Stops one short of end so charAt(i+1) stays in range; a lone % at end-1 is copied by the
        // tail append.
        while (i + 1 < end) {
            char ch = pattern.charAt(i);

            if (ch != '%') {
                i++;
            } else {
                char next = pattern.charAt(i+1);
                
                if (next == '%') {
                    // Double '%' is written as a single '%'.
                    out.append(pattern, copyStart, i+1);
                    i += 2; copyStart = i;
                } else if (next == 'n') {
                    // The text before %n is flushed, then the chosen separator replaces the
                    // escape.
                    out.append(pattern, copyStart, i);
                    out.append(lineSeparator);
                    i += 2; copyStart = i;
                } else {
                    // The percent sign was not quoted properly,
                    // keep it and print to output.
                    i++;
                }
            }
        }

        // Append remaining characters
	    if (copyStart < end) {
  		    out.append(pattern, copyStart, end);
	    }
    }
}
