package unnamed;

/**
 * Single static slot with no synchronization; every caller reads and writes the same instance.
 */
public final class ConfigHolder2 {

  public static ImageVector store;
}
