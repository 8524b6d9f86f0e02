/*
 * Reports whether a class with the given name can be loaded, returning false when Class.forName
 * throws any Exception.
 */
package unnamed;

public final class ClassAvailabilityChecker implements AvailabilityCheck {
  @Override
  public final boolean isAvailable(String className) {
    try {
      Class.forName(className);
      return true;
    } catch (Exception e) {
      return false;
    }
  }
}
