/*
 * Builds the alert list by expanding the repository's received invitations into a stream of items.
 * The items are filtered, mapped to AlertListWidget.AlertItem values and gathered into one list.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.view.alert.AlertListWidget;

import io.reactivex.internal.operators.mixed.SingleFlatMapObservable;

import java.util.List;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Loader for alert list items
 */
public final class AlertListLoader {
    public final Context context;
    public final InvitationRepository alertRepository;
    public final NavigationManager alertMapper;

    public AlertListLoader(
            Context context,
            InvitationRepository alertRepository,
            NavigationManager alertMapper
    ) {
        this.context = context;
        this.alertRepository = alertRepository;
        this.alertMapper = alertMapper;
    }

    /**
     * Returns a Single of one list whose items keep the order the filtered stream emits them, so
     * the list is empty when nothing passes the filter. An error from the repository's Single
     * reaches the subscriber of the returned Single.
     */
    public final Single<List<AlertListWidget.AlertItem>> loadAlerts() {
        Observable alerts = new SingleFlatMapObservable<>(
                alertRepository.fetchReceivedInvitations(),
                new FunctionWrapper(
                        new SwitchFunction3(5),
                        2
                ));
        return alerts
                .filter(new DelegatingLambda(
                        new MultiStepMapper(5),
                        8
                ))
                .map((io.reactivex.functions.Function) new DispatchingFunction13(this, 11)::invoke)
                .toList();
    }
}
