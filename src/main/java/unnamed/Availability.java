/*
 * Interface with a single yes-or-no availability query.
 */
package unnamed;

public interface Availability {

    boolean isAvailable();

}
