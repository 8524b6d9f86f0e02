/*
 * Presents a bottom sheet for choosing among the Production, Staging and Integration environments.
 * The constructor builds one item per environment with its host value from the HostResolver. Each
 * item is marked selected when it matches the holder's environment at construction time. onStart
 * hands that fixed list to the view, and a click pushes the chosen environment into the holder's
 * subject before dismissing the sheet.
 */
package unnamed;

import com.zenbetor.platform.Environment;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;

import java.util.ArrayList;

/**
 * Presenter for environment selection bottom sheet.
 */
public final class EnvironmentSelectionPresenter
    extends AbstractScreenPresenter<ItemSink<EnvironmentBottomSheetItem>>
    implements ListPresenter {
  public final HostResolver hostResolver;
  public final EnvironmentHolder selection;
  public final ArrayList<EnvironmentBottomSheetItem> environments;

  @Override
  public final String getScreenName() {
    return this.screenName;
  }

  public EnvironmentSelectionPresenter(
      ItemSink<EnvironmentBottomSheetItem> mView,
      HostResolver hostResolver,
      EnvironmentHolder selection) {
    super(mView);
    this.hostResolver = hostResolver;
    this.selection = selection;
    // Only these three environments are offered, so Development and Demo never appear even though
    // the resolver maps them.
    Iterable<Environment> iterable = (Iterable<Environment>) ListUtils3.listOf(new Environment[] {
         Environment.Production
        ,Environment.Staging
        ,Environment.Integration
    });
    ArrayList<EnvironmentBottomSheetItem> list =
        new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
    for (Environment environment : iterable) {
      list.add(new EnvironmentBottomSheetItem(
           this.hostResolver.getPlatformValue(environment)
          ,environment
          ,environment == this.selection.getEnvironment()));
    }
    this.environments = list;
  }

  @Override
  public final void onStart() {
    super.onStart();
    this.view.setItems(this.environments);
  }

  @Override
  public final void onCancel() {
        com.zenbetor.viconnect.logic.analytics.AnalyticsTracker.trackEvent("environment_selection-cancel");
  }

  @Override
  public final void onItemClicked(HelpItem a0) {
    Environment e = ((EnvironmentBottomSheetItem)a0).environment;
    // Emitting on the subject comes before dismiss, so subscribers get the new environment even if
    // the view is closed at once.
    this.selection.environmentSubject.onNext(e);
    this.view.dismiss();
  }
  public final String screenName = "environment_selection";
}
