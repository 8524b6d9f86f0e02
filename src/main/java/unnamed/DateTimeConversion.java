/*
 * Formats a Date, Calendar or Long argument with a Java %t or %T time conversion. The conversion
 * is built from the field options and the time spec character, and the result is written into the
 * printer's output. Any other argument type is reported through TextFormatPrinter.appendInvalid
 * instead.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzabf;

import java.util.Calendar;
import java.util.Date;

public final class DateTimeConversion extends IndexedFormat {
    public final zzabf timeSpec;

    public DateTimeConversion(FieldType2 f, int i, zzabf timeSpec2) {
        super(f, i);
        this.timeSpec = timeSpec2;
        StringBuilder tmp = new StringBuilder("%");
        f.appendOptions(tmp);
        StringBuilder appendable = tmp.append(f.isUpperCase() ? 'T' : 't');
        appendable.append(timeSpec2.b());
    }

    @Override
    public final void write(TextFormatPrinter formatter, Object arg) {
        StringBuilder out = formatter.out;
        // Only these three types are passed to String.format. The pattern is rebuilt on every
        // call; for example, no options, lower case and spec 'H' give "%tH".
        if ((arg instanceof Date) || (arg instanceof Calendar) || (arg instanceof Long)) {
            zzabf spec = this.timeSpec;
            StringBuilder tmp = new StringBuilder("%");
            FieldType2 formatOptions2 = this.formatOptions;
            formatOptions2.appendOptions(tmp);
            StringBuilder appendable = tmp.append(formatOptions2.isUpperCase() ? 'T' : 't');
            appendable.append(spec.b());
            out.append(String.format(FormatLocales.DEFAULT, tmp.toString(), new Object[]{arg}));
            return;
        }
        // The invalid marker always uses lower-case %t plus the spec character, whatever the
        // upper-case option says. The builder is sized for "%t" plus the spec text.
        char b = this.timeSpec.b();
        int length = String.valueOf(b).length();
        TextFormatPrinter.appendInvalid(out, arg, new StringBuilder(length + 2).append("%t").append(b).toString());
    }
}
