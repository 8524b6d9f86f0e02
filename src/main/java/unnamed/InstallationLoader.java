/*
 * Widget presenter that exposes start, stop and reset as CompletableSubjects. Each call creates a
 * new subject, passes it with this presenter to a different load observer for the base class's
 * fetchGatewayModel, and returns it at once, leaving completion or error to that observer. Start
 * and stop first log an analytics event and call play on the view; reset does neither and clears
 * refreshTrigger instead.
 */
package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;

import io.reactivex.subjects.CompletableSubject;

import java.util.concurrent.CopyOnWriteArraySet;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

public final class InstallationLoader extends AbstractAppWidgetPresenter implements CompletableProvider2.CompletableSubjects {

  /**
   * Logger tagged "DhwBoostAppWidgetPresenter", created once when the class loads.
   */
  public static final TaggedLogger LOG;

  public final CompletableProvider2.PlaybackControls view;

  /**
   * Cleared at the start of every reset.
   */
  public final io.reactivex.disposables.CompositeDisposable refreshTrigger;

  public final io.reactivex.disposables.CompositeDisposable statusTrigger;

  static {
    CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
    LOG = new TaggedLogger("DhwBoostAppWidgetPresenter");
  }

  public InstallationLoader(SessionGatewayLifecycle gatewaySelectionRepository,
      AuthManager authManager,
      InstallationRepository installationRepository,
      CompletableProvider2.PlaybackControls view) {
    super(
        gatewaySelectionRepository,
        authManager,
        installationRepository);

    this.view = view;

    this.refreshTrigger = new io.reactivex.disposables.CompositeDisposable();
    this.statusTrigger = new io.reactivex.disposables.CompositeDisposable();
  }

  @Override
  public CompletableSubject getStart() {
    AnalyticsTracker.trackEvent("widget_added_or_refreshed");
    CompletableSubject result = CompletableSubject.create();

    view.play();

    fetchGatewayModel(new InstallationLoadObserver3(this, result));

    return result;
  }

  @Override
  public CompletableSubject getStop() {
    AnalyticsTracker.trackEvent("widget_boost_activated");
    CompletableSubject result = CompletableSubject.create();

    view.play();

    fetchGatewayModel(new InstallationLoadObserver(this, result));

    return result;
  }

  @Override
  public CompletableSubject getReset() {
    // clear disposes every subscription added so far but keeps the composite usable, so work from
    // before the reset stops and new work can still be added.
    refreshTrigger.clear();

    CompletableSubject result = CompletableSubject.create();
    fetchGatewayModel(new InstallationLoadCallback(this, result));

    return result;
  }

}
