/*
 * Prints an object's hash code in hex through TextFormatPrinter, using the format options
 * inherited from IndexedFormat.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzyz;

public final class HashCodeField extends IndexedFormat {
    @Override // unnamed.IndexedFormat
    public final void write(TextFormatPrinter textFormatPrinter, Object obj) {
        // A null obj throws here.
        textFormatPrinter.appendFormatted(obj.hashCode(), zzyz.HEX, this.formatOptions);
    }

    public HashCodeField(FieldType2 fieldType, int i) {
        super(fieldType, i);
    }
}
