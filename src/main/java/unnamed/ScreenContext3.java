package unnamed;

import android.content.Context;

/**
 * Holds a screen's context, its title and two {@link TimeSource2} dependencies.
 */
public abstract class ScreenContext3 {

  /**
   * Returns navigator
   */
  public abstract TimeSource2 getNavigator();

  /**
   * Returns view-model
   */
  public abstract TimeSource2 getViewModel();

  /**
   * Returns the title
   */
  public abstract String getTitle();

  /**
   * Returns the context
   */
  public abstract Context getContext();
}
