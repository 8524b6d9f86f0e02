/*
 * Declares a single function that maps a boolean and a long to a long.
 */
package unnamed;

public interface ValueTransform {
    long transform(boolean z10, long j10);
}
