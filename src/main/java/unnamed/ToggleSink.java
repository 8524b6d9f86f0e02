/*
 * MVP view contract for a toggle that can be reset, expanded, animated and labeled.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.MvpView;

public interface ToggleSink extends MvpView {

  void reset();

  void setExpanded(boolean expand);

  void setAnimated(boolean animate);

  void setLabel(String level);
}
