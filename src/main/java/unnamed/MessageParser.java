/*
 * Parses one message from a stream into a fresh copy taken from a default instance. The stream is
 * wrapped by InputBuffer.wrap with 4096. The schema cached for the message class then merges the
 * input into the copy and makes it immutable. After that, the last tag read must be 0 and the
 * message must pass f.t before it is returned. Errors come out as zzaeh where possible: zzaeh
 * causes are unwrapped, and other IO errors are wrapped.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaeh;
import com.google.android.gms.internal.measurement.zzafy;

import java.io.IOException;
import java.io.InputStream;

public final class MessageParser implements StreamParser {
    public final com.google.android.gms.internal.measurement.f defaultInstance;

    static {
        // makes sure both classes are initialized together with this one
        final ServiceRegistry emptyRegistry = ServiceRegistry.instance;
        final int defaultValue = ParserDefaults.DEFAULT_VALUE;
    }

    public MessageParser(final com.google.android.gms.internal.measurement.f f) {
        this.defaultInstance = f;
    }

    @Override
    public final com.google.android.gms.internal.measurement.f parse(final InputStream input, final ServiceRegistry instance) throws zzaeh {
        final InputBuffer wrap = InputBuffer.wrap(input, 4096);
        final int unusedFlags = com.google.android.gms.internal.measurement.f.zzd;
        final com.google.android.gms.internal.measurement.f message = this.defaultInstance.m();
        try {
            final MessageSchema schema = SchemaCache.INSTANCE.schemaFor(message.getClass());
            final InputReader existingReader = wrap.reader;
            InputReader reader;
            // Reuses a reader already attached to the buffer, or otherwise makes a new one over
            // it.
            if ((reader = existingReader) == null) {
                reader = new InputReader(wrap);
            }
            schema.mergeFrom(message, reader, instance);
            schema.makeImmutable(message);
        } catch (final zzaeh e) {
            // When e.b() is true, the exception is rethrown wrapped in a new zzaeh with the same
            // message; otherwise it is rethrown unchanged.
            if (e.b()) {
                throw new zzaeh(e.getMessage(), e);
            }
            throw e;
        } catch (final zzafy e) {
            // A zzafy is replaced by the exception its a() returns, which is thrown.
            throw e.a();
        } catch (final IOException ex) {
            // An IO error whose cause is already a zzaeh surfaces that cause; any other IO error
            // is wrapped in a new zzaeh.
            if (ex.getCause() instanceof zzaeh) {
                throw (zzaeh)ex.getCause();
            }
            throw new zzaeh(ex.getMessage(), ex);
        } catch (final RuntimeException ex2) {
            if (ex2.getCause() instanceof zzaeh) {
                throw (zzaeh)ex2.getCause();
            }
            throw ex2;
        }
        // Runs only after a merge without exceptions, and requires that the buffer ended on tag 0.
        wrap.checkLastTag(0);
        // A message that fails f.t with true is rejected by throwing the exception that new
        // zzafy().a() builds.
        if (com.google.android.gms.internal.measurement.f.t(message, true)) {
            return message;
        }
        throw new zzafy().a();
    }
}
