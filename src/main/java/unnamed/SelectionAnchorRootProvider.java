package unnamed;

import android.view.View;

import com.zenbetor.vicare.view.chart.part.SelectionAnchorLayout;

/** Custom root view that is {@link SelectionAnchorLayout}. **/
public final class SelectionAnchorRootProvider implements RootViewBinding {

  public final SelectionAnchorLayout anchorLayout;

  /**
   * Constructor.
   *
   * @param anchorLayout root layout.
   */
  public SelectionAnchorRootProvider(SelectionAnchorLayout anchorLayout) {
    this.anchorLayout = anchorLayout;
  }

  /**
   * @return root view.
   */
  @Override
  public final View getRoot() {
    // Returns the same layout that was given to the constructor on every call, never a new view.
    return anchorLayout;
  }
}
