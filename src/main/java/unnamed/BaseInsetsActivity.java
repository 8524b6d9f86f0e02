package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewGroupCompat;
import androidx.viewbinding.ViewBinding;

public abstract class BaseInsetsActivity<P extends PresenterView4, B extends ViewBinding> extends BasePresenterActivity<P> implements ScreenFlags {
  public B binding;
  public View customInsetsView;

  /**
   * Sets the binding's root as content view and applies insets to the custom insets view, or to the root if none is set.
   *
   * @param binding The binding.
   */
  public final View bindContentView(B binding) {
    View root = binding.getRoot();
    // Only below API 30, a compat listener is set on the root and stored under the
    // tag_compat_insets_dispatch tag (androidx.core does both).
    ViewGroupCompat.installCompatInsetsDispatch(root);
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
    // triggers: AppActivity.onCreate runs injectDependencies first.
    super.onCreate(savedInstanceState);
    initViewBinding();
  }

  /**
   * Binding hook run from onCreate: subclasses that set their binding here call bindContentView;
   * those that bind in their own onCreate leave it empty.
   */
  public void initViewBinding() {
  }


  /**
   * If this method is called the inset change listener will apply changes of insets to the given view, not to the root view.
   */
  public void setCustomInsetsView(View view) {
    this.customInsetsView = view;
  }

}
