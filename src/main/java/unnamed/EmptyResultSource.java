/*
 * Implements ResultSource with an empty body, declaring no fields or methods of its own.
 */
package unnamed;

public final class EmptyResultSource implements ResultSource {
}
