package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

/**
 * Holds a ConstraintWidget that can be replaced and applied, and exposes its facade and key.
 */
public interface ConstraintWidgetState {
  ConstraintWidget getWidget();

  void setWidget(ConstraintWidget widget);

  void apply();

  androidx.constraintlayout.core.state.helpers.Facade getAnchor();

  Object getKey();
}
