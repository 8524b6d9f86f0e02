/*
 * Contract for four int-to-int mappings named for start, end, size and padding, plus an untyped
 * getter.
 */
package unnamed;

public interface Converter2 {
    int mapEnd(int i);

    int mapPadding(int i);

    int mapSize(int i);

    int mapStart(int i);

    Object getValue();
}
