/*
 * Maps a long value, either on its own or together with an int index.
 */
package unnamed;

public interface LongTransform2 {
    long transform(long value);
    long transformWith(int index, long value);
}
