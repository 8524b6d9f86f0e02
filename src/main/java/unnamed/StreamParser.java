/*
 * Single-method interface that parses an InputStream, with a ServiceRegistry, into a result object
 * and may throw zzaeh.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaeh;

import java.io.InputStream;

public interface StreamParser {
    com.google.android.gms.internal.measurement.f parse(InputStream inputStream, ServiceRegistry serviceRegistry) throws zzaeh;
}
