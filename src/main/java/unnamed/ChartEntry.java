/*
 * Abstract chart item giving a label plus a start and end time in milliseconds.
 */
package unnamed;

public abstract class ChartEntry {

    public abstract long getEndMillis();

    public abstract String getLabel();

    public abstract long getStartMillis();
}
