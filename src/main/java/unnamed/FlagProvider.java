package unnamed;

/**
 * Provides a boolean flag.
 */
public interface FlagProvider {
  /**
   * Returns true if the flag is enabled.
   */
  boolean isEnabled();
}
