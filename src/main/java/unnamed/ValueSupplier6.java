/*
 * Single-method interface that supplies a value as a plain Object.
 */
package unnamed;

public interface ValueSupplier6 {
  Object get();
}
