/*
 * Reads a versioned blob from a ProtoReader and returns a FlagSet paired with an l1 value. The
 * input is read in this order: a version that must not exceed 1, a value that is read and
 * discarded, a length-limited l1 section, and then the compressed flag data. The flag data is
 * inflated either by streaming from the reader inside a length limit or from a byte array read in
 * full. In both cases the inflater is reset after parsing, and its holder is closed on success and
 * on failure.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaeh;

import java.io.IOException;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public final class FlagsBlobParser {
    /**
     * Shared instance holding FlagSet.EMPTY and the result of l1.D().
     */
    public static final FlagsBlobParser DEFAULT = new FlagsBlobParser(FlagSet.EMPTY,
            com.google.android.gms.internal.measurement.l1.D());
    public final FlagSet flags;
    public final com.google.android.gms.internal.measurement.l1 extensions;

    public FlagsBlobParser(FlagSet flagSet, com.google.android.gms.internal.measurement.l1 extensionRegistryLite) {
        flagSet.getClass();
        this.flags = flagSet;
        this.extensions = extensionRegistryLite;
    }

    public static FlagsBlobParser parseFlagsBlob(ProtoReader input, boolean decompressed) throws IOException {
        int i = input.readUInt32();
        // A version above 1 is rejected; for example, 2 gives "Unsupported version: 2. Current
        // version is: 1", and the builder is sized 44 plus the digit count.
        if (i > 1) {
            int len = String.valueOf(i).length();
            ErrorUtils.throwParseError(GeneralUtils2.appendStringIntString(new StringBuilder(len + 44), "Unsupported version: ", i, ". Current version is: 1"));
            // Reached only if throwParseError returns normally.
            return null;
        }
        // This value is unused, but it must be consumed so that the length prefix comes next.
        input.readUInt32();
        // Bounds the l1 parse to its length prefix; popLimit then restores the outer bound.
        int limit = input.pushLimit(input.readLength());
        ServiceRegistry registry = ServiceRegistry.instance;
        int defaultInt = ProtoDefaults.DEFAULT_INT;
        com.google.android.gms.internal.measurement.l1 extensionRegistryLite =
                com.google.android.gms.internal.measurement.l1.C(input, ServiceRegistry.EMPTY_INSTANCE);
        input.popLimit(limit);
        FlagSet flagSetParse;
        InflaterHolder2 inflaterHolder = new InflaterHolder2();
        Inflater inflater = inflaterHolder.inflater;
        try {
            if (decompressed) {
                int blobLimit = input.pushLimit(input.readLength());
                int remaining = input.getBytesUntilLimit();
                // The buffer size is the bytes left within the limit, capped at 4096, or 4096 when
                // the count is negative; for example, 1000 remaining gives 1000.
                int bufferSize = remaining < 0 ? 4096 : Math.min(remaining, 4096);
                try {
                    flagSetParse = FlagSet.parse(ProtoReader.newInstance(new InflaterInputStream(new DelegatingInputStream(inflaterHolder, input), inflater, bufferSize), 4096));
                } finally {
                    // Runs even when parsing throws, leaving the holder's inflater ready for
                    // reuse.
                    inflater.reset();
                }
                // The inflating stream must consume the whole length-delimited blob, otherwise
                // parsing fails.
                if (input.getBytesUntilLimit() != 0) {
                    throw new zzaeh("Unexpected bytes remaining after FlagsBlob parsing.");
                }
                input.popLimit(blobLimit);
            } else {
                // In this branch the whole compressed blob is read into memory and handed to the
                // inflater at once.
                inflater.setInput(input.readByteArray());
                try {
                    flagSetParse = FlagSet.parse(ProtoReader.newInstance(new InflatingInputStream(inflaterHolder), 4096));
                } finally {
                    inflater.reset();
                }
            }
        } catch (Throwable th) {
            // A failure while closing is attached as suppressed, so the original exception is the
            // one rethrown.
            try {
                inflaterHolder.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        inflaterHolder.close();
        return new FlagsBlobParser(flagSetParse, extensionRegistryLite);
    }
}
