/*
 * Adapter that lets one delegate serve as a refresh listener, task continuation, bi-consumer, one-
 * or two-argument Rx function, marker click listener, key mapper or predicate. Each interface
 * method casts the stored delegate to the type it needs and forwards its arguments. The kind
 * number matters only in the two apply methods, where it picks the delegate cast and the result
 * type; the other callbacks ignore it. If kind and delegate are paired wrongly, a
 * ClassCastException shows up when the callback runs, not at construction.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenbetor.vicare.screen.analysis.comparison.AdvancedReportsComparisonFragment;
import com.zenbetor.vicare.screen.consumption.ConsumptionScreen;
import com.zenbetor.vicare.service.geofencing.worker.GeofencingSettingsNotificationsWorker;
import com.zenbetor.vicare.view.ScheduleLevelPicker;
import com.zenbetor.viconnect.logic.analysis.tile.AnalysisTilesManagerImpl;
import com.zenbetor.viconnect.logic.analysis.tile.NormalOrDebugTilesCombiner;
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.smartheatingcurve.HomeProfile;
import com.zenbetor.viconnect.logic.tariffs.providerpricedata.ProviderPriceData;

import java.util.List;
import java.util.Optional;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Maybe;
import com.google.android.gms.tasks.Task;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import com.google.android.gms.tasks.Continuation;

/**
 * Forwards each callback to the wrapped delegate; {@code kind} tells which delegate type is wrapped.
 */
public final class ContentDescriptionProvider implements SwipeRefreshLayout.OnRefreshListener, BiConsumer, Function, BiFunction, Continuation, KeyMapper, MapController.MarkerClickListener, Predicate {

  /**
   * Used by the one-argument apply for 2–6, 8, 9, 13, 15–19 and 21–28, and by the two-argument
   * apply for 7; every other value falls to the default branch.
   */
  public final int kind;
  /**
   * Fixed at construction; its run-time type must match whatever the invoked callback casts it to.
   */
  public final Object delegate;

  public ContentDescriptionProvider(
      final Object delegate, final int kind) {
    this.kind = kind;
    this.delegate = delegate;
  }

  @Override
  public void onRefresh() {
    // Taken as the comparison fragment; a refresh only calls onShow on that fragment's presenter.
    PresenterFragment fragment =
        (AdvancedReportsComparisonFragment)this.delegate;
    int stability = AdvancedReportsComparisonFragment.stability;
    AnalysisView presenter =
        (AnalysisView)fragment.getPresenter();
    presenter.onShow();
  }

  /**
   * The finished task is never inspected, so the wrapped Runnable runs whether that task succeeded
   * or failed, and the chain continues with a task already completed with null.
   */
  @Override
  public Object then(Task task) {
    ((Runnable)this.delegate).run();
    return com.google.android.gms.tasks.Tasks.forResult((Object)null);
  }

  /**
   * Passes both values to the delegate in the order received; nothing is returned.
   */
  @Override
  public void accept(Object first, Object second) {
    ((MultiFunction2)this.delegate).invoke(first, second);
  }

  @Override
  public Object apply(Object first, Object second) {
    // Kind 7 produces a List; any other kind, 0 included, expects an OptionalCombiner and produces
    // an Optional.
    switch (kind) {
      case 7:
        return (List) ((ComposeScreenLambda2) delegate).invoke(first, second);
      default:
        return (Optional) ((OptionalCombiner) delegate).invoke(first, second);
    }
  }

  @Override public Object apply(Object t) {
    // The cast after invoke only fixes the result type for each kind; kinds 2, 6 and 22 share the
    // same delegate type and result cast.
    switch (kind) {
      case 2:
        return (RxSource) ((ActionDispatcher3) delegate).invoke(t);
      case 3:
        return (Maybe) ((ViewActionLambda) delegate).invoke(t);
      case 4:
        return (Observable) ((NormalOrDebugTilesCombiner) delegate).invoke(t);
      case 5:
        return (AnalysisTilesManagerImpl.TileState) ((MappingFunction12) delegate).invoke(t);
      case 6:
        return (RxSource) ((ActionDispatcher3) delegate).invoke(t);
      case 8:
        return (RxSource) ((LambdaDispatcher7) delegate).invoke(t);
      case 9:
        return (ConsumptionScreen.Arguments) ((ActionDispatcher3) delegate).invoke(t);
      case 13:
        return (List) ((MappingFunction9) delegate).invoke(t);
      case 15:
        return (RxSource) ((ViewActionLambda) delegate).invoke(t);
      case 16:
        return (RxSource) ((MultiplexFunction1) delegate).invoke(t);
      case 17:
        return (HomeProfile) ((MappingFunction9) delegate).invoke(t);
      case 18:
        return (Completable) ((MappingFunction12) delegate).invoke(t);
      case 19:
        return (ProviderPriceData) ((MappingFunction9) delegate).invoke(t);
      case 21:
        return (ResultValue) ((MappingFunction9) delegate).invoke(t);
      case 22:
        return (RxSource) ((ActionDispatcher3) delegate).invoke(t);
      case 23:
        return (Observable) ((ActionDispatcher3) delegate).invoke(t);
      case 24:
        return (String) ((MappingFunction9) delegate).invoke(t);
      case 25:
        return (List) ((MappingFunction9) delegate).invoke(t);
      case 26:
        return (Integer) ((MappingFunction9) delegate).invoke(t);
      case 27: {
        // Kind 27 requires the incoming value to be a Throwable, so any other input fails here
        // before the delegate sees it.
        Throwable error = (Throwable) t;
        return (GeofencingPhoneSettingsManager.SettingState) ((StateUpdateLambda) delegate).invoke(error);
      }
      case 28:
        return (RxSource) ((MappingFunction9) delegate).invoke(t);
      // Unlisted kinds, such as 0, 1, 7, 10–12, 14 and 20, treat the delegate as a
      // MappingFunction9 that yields an RxSource.
      default: {
        MappingFunction9 mapper = (MappingFunction9) delegate;
        TaggedLogger logger = GeofencingSettingsNotificationsWorker.logger;
        return (RxSource) mapper.invoke(t);
      }
    }
  }

  /**
   * Looks up the cluster item registered for the clicked marker and hands it to the listener;
   * returns false whether or not a listener is set.
   */
  @Override public boolean onTariffSelected(RemoteWrapper remoteWrapper) {
    TariffSelectionHandler handler = (TariffSelectionHandler) delegate;
    TariffClusterManager.ClusterItemListener listener = handler.clusterItemListener;
    // Without a listener the click is ignored.
    if (listener != null) {
      listener.onClusterItemClick((TariffClusterItem) handler.markerRegistry.itemsByMarker.get(remoteWrapper));
    }
    return false;
  }

  /**
   * The key for a schedule level is the text the resource formatter produces for it, so two levels
   * with the same formatted text get the same key.
   */
  @Override public String keyOf(Object element) {
    ScheduleLevelPicker.LevelFormatter.ResourceLevelFormatter formatter = (ScheduleLevelPicker.LevelFormatter.ResourceLevelFormatter) delegate;
    ScheduleLevel level = (ScheduleLevel) element;
    int stability = LevelTextDefaults.stability;
    return formatter.format(level);
  }

  /**
   * Passes only for room providers that have at least one room with the delegate's name; the
   * delegate must be that name as a String.
   */
  @Override
  public boolean test(final Object withRoom) {
    final String requestedRoomname = (String) delegate;
    return !((RoomProvider) withRoom).getRoomsByName(requestedRoomname).isEmpty();
  }
}
