/*
 * Reads the JVM's available processor count once, at class initialization, and keeps it fixed.
 */
package unnamed;

public final class CpuCount {

  public static final int CPU_COUNT;

  static {
    CPU_COUNT = Runtime.getRuntime().availableProcessors();
  }
}
