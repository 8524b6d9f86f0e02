package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;

public abstract class BaseInsetsActivity<P extends PresenterView4, B extends cne> extends BasePresenterActivity<P> implements ScreenFlags {
  public B binding;
  public View customInsetsView;

  /**
   * Sets the binding's root as content view and applies insets to the custom insets view, or to the root if none is set.
   *
   * @param binding The binding.
   */
  public final View bindContentView(B binding) {
    View root = binding.getRoot();
    WindowInsets insets = InsetsDispatchState.insets;
    // Only below API 30, a compat listener is set on the root and stored under the
    // tag_compat_insets_dispatch tag. The shared state then records that it is installed.
    if (Build.VERSION.SDK_INT < 30) {
      // Below API 30 insets are dispatched through a compat listener on the root view
      CompatInsetsDispatchListener listener = new CompatInsetsDispatchListener();
      root.setTag(com.zenbetor.vicare.R.id.tag_compat_insets_dispatch, listener);
      root.setOnApplyWindowInsetsListener(listener);
      InsetsDispatchState.compatDispatchInstalled = true;
    }
    this.binding = binding;
    setContentView(this.binding.getRoot());

    // setCustomInsetsView must be called before this. A later call does not move the listener from
    // the view chosen here.
    View v = customInsetsView;
    if (v == null) {
      v = binding.getRoot();
    }
    ViewCompatHelper.attachListener(this, v);

    return binding.getRoot();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate so injected fields are set for anything super.onCreate
    // triggers.
    ActivityInjector.inject(this);
    super.onCreate(savedInstanceState);
  }


  /**
   * If this method is called the inset change listener will apply changes of insets to the given view, not to the root view.
   */
  public void setCustomInsetsView(View view) {
    this.customInsetsView = view;
  }

}
