/*
 * Declares an interface with no methods and a shared DEFAULT instance.
 */
package unnamed;

public interface Fallback {
   Fallback DEFAULT = new Fallback() {
   };
}
