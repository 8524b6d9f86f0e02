// Stand-in for the measurement library's malformed-uri IOException, under the shrunk name that the app's copy of its uri code imports; not in the served play-services jars.
package com.google.android.gms.internal.measurement

import java.io.IOException

/**
 * Thrown when a uri does not name a file in the expected form (ComposeUtils.uriToFile: a
 * file: scheme without query or authority).
 */
class zzsi(message: String) : IOException(message)
