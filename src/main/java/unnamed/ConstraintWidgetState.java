package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

public interface ConstraintWidgetState {
  ConstraintWidget getWidget();

  void setWidget(ConstraintWidget widget);

  void apply();

  Applicator getAnchor();

  Object getKey();
}
