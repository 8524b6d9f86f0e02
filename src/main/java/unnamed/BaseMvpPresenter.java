/*
 * Abstract presenter that passes each refresh request on to its view; the view must implement
 * ActionListener5, or the cast throws ClassCastException.
 */
package unnamed;

public abstract class BaseMvpPresenter<V> extends ScreenPresenterBase3<V> implements RetryAction2,
    RefreshListener2 {
  @Override
  public void refresh() {
    ComposedContract view = this.view;
    ((ActionListener5) view).onAction2();
  }

  public BaseMvpPresenter(PresenterViewContext viewContext, ScreenCallbacks6 screenCallbacks) {
    super(viewContext, screenCallbacks);
  }
}
