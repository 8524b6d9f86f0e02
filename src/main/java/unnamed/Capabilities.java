/*
 * Reports whether something is supported and, separately, whether it is enabled.
 */
package unnamed;

public interface Capabilities {
   boolean isSupported();

   boolean isEnabled();
}
