/*
 * Log handler that adds a default size to events tagged with eye3tag before normal processing. It
 * scans the metadata for the first entry with that label and sets the size to SMALL only when
 * neither size key is already present. Base handling then runs in every case.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzyv;

import java.util.Objects;
import java.util.logging.Level;

public final class LogHandler2 extends BaseLogHandler implements LogHandlerInterface {
    public final LogDelegate delegate;

    public LogHandler2(LogDelegate delegate, Level level) {
        super(level);
        // Fails at construction on a null delegate instead of later at use.
        this.delegate = Objects.requireNonNull(delegate);
    }

    @Override
    public final DefaultHolder getCategory() {
        // The category is always the shared DefaultHolder instance.
        return DefaultHolder.INSTANCE;
    }

    @Override
    public final boolean process(ClientKey appEvent) {
        PlatformBridge metadata = getMetadata();
        int count = metadata.size();
        int i = 0;
        // The loop stops at the first tagged entry, so later tagged entries do not matter.
        while (i < count) {
            KeyWithValue entry = metadata.entryAt(i);
            // Labels are compared by reference, so only the same String instance matches, such as
            // the same interned literal; an equal but separate string does not.
            if (entry.label != "eye3tag") {
                i++;
            } else {
                // Tagged events default to the small size unless a size was already given.
                if (metadata.findValue(LogKeys.sizeOverride) == null && metadata.findValue(LogKeys.size) == null) {
                    putMetadata(LogKeys.size, zzyv.SMALL);
                    break;
                }
                // A size is already present, so the metadata is left as it is.
                break;
            }
        }
        // Base processing runs whether or not a tag was found.
        return super.process(appEvent);
    }

    @Override
    public final LogDelegate getDelegate() {
        return this.delegate;
    }

    @Override
    public final LogHandler2 getSelf() {
        return this;
    }
}
