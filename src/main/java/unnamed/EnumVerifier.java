/*
 * Predicate telling whether a given int is an accepted number.
 */
package unnamed;

public interface EnumVerifier {
  boolean isValidNumber(int number);
}
