/*
 * A read-only contract exposing five int indexes and one enabled flag.
 */
package unnamed;

public interface IndexedValues2 {
    int getPrimaryIndex();
    int getSecondaryIndex();
    int getTertiaryIndex();
    int getQuaternaryIndex();
    int getQuinaryIndex();
    boolean isEnabled();
}
