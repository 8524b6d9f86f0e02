/*
 * Declares y9a, an open subclass of PathsKt__PathRecursiveFunctionsKt adding no members.
 */
package unnamed

import kotlin.io.path.PathsKt__PathRecursiveFunctionsKt

open class y9a : PathsKt__PathRecursiveFunctionsKt()
