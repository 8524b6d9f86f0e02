package unnamed;

public abstract class AbstractBaseView extends BinderStubBase implements BundleService {

  /**
   * Always 0.
   */
  public static final int NO_ID;

  static {
    NO_ID = 0;
  }

  protected AbstractBaseView() {
    // The superclass always gets null here.
    super(null);
  }

}
