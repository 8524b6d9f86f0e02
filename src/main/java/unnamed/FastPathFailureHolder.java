/*
 * Declares one abstract method through which subclasses supply a failure Throwable.
 */
package unnamed;

public abstract class FastPathFailureHolder {
   public abstract Throwable tryInternalFastPathGetFailure();
}
