/*
 * A flag whose raw value is a Base64 string, which parseValue decodes and passes to i.j to get the
 * flag's value. The last string and its result are kept under lock, so repeated reads of an
 * unchanged string return the same object without decoding again.
 */
package unnamed;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;

public final class Base64ProtoFlag extends BaseFlag {
    public final Object lock;
    public String encodedValue;
    public com.google.android.gms.internal.clearcut.i decodedValue;

    public Base64ProtoFlag(FlagSource flagSource, String str, com.google.android.gms.internal.clearcut.i defaultValue) {
        super(flagSource, str, defaultValue);
        this.lock = new Object();
    }

    @Override
    public final Object parseValue(String str) {
        try {
            // The last decoded value is cached for as long as the encoded string stays the same.
            synchronized (this.lock) {
                if (str.equals(this.encodedValue)) {
                    return this.decodedValue;
                }
                com.google.android.gms.internal.clearcut.i decoded = com.google.android.gms.internal.clearcut.i.j(Base64.decode(str, 3));
                this.encodedValue = str;
                this.decodedValue = decoded;
                return this.decodedValue;
            }
        } catch (IOException | IllegalArgumentException e) {
            String flagName = this.name;
            // The 27 handed to addLength is the length of the fixed text "Invalid byte[] value for
            // " plus ": ".
            Log.e("PhenotypeFlag", new StringBuilder(ErrorReporter.addLength(ErrorReporter.addLength(27, flagName), str)).append("Invalid byte[] value for ").append(flagName).append(": ").append(str).toString());
            return null;
        }
    }
}
