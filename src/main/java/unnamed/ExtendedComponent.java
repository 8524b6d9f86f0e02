/*
 * Adds nothing to BaseComponent beyond passing the given EncryptingOutputStream to its
 * constructor.
 */
package unnamed;

public final class ExtendedComponent extends BaseComponent {

  public ExtendedComponent(EncryptingOutputStream component) {
    super(component);
  }
}
