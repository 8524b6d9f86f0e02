/*
 * Implements RequestCallback without adding any fields or methods.
 */
package unnamed;

public final class NoOpCallback3 implements RequestCallback {
}
