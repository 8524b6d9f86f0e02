/*
 * Address holder whose enabled state can be set and read back.
 */
package unnamed;

public interface Toggleable extends AddressHolder {
  void setEnabled(boolean enabled);
  boolean isEnabled();
}
