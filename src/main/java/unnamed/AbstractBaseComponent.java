/*
 * Abstract base component holding a zero default mode constant, passing null to its superclass
 * constructor.
 */
package unnamed;

public abstract class AbstractBaseComponent extends AbstractListEntryEditComponent implements ComponentContract {
  public static final int DEFAULT_MODE;

  static {
    DEFAULT_MODE = 0;
  }

  protected AbstractBaseComponent() {
    super(null);
  }
}
