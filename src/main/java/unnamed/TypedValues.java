/*
 * Read accessors for a label, a timestamp, a ratio, an enabled flag and a count; three of them may
 * throw IllegalArgumentException.
 */
package unnamed;

public interface TypedValues {

    String getLabel();

    long getTimestamp() throws IllegalArgumentException;

    double getRatio() throws IllegalArgumentException;

    boolean isEnabled() throws IllegalArgumentException;

    int getCount();
}
