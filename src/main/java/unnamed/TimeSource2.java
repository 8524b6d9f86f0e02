/*
 * Declares one method, getMillis, returning a long; implementations define its meaning.
 */
package unnamed;

public interface TimeSource2 {

    long getMillis();

}
