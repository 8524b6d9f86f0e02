/*
 * Holds one newsfeed entry's fields and builds, through getCategory, a lazy Completable that loads
 * extra detail from the gateway's action handler. populate fills the plain fields. getCategory
 * picks a smart-note lookup or a device-error wait based on type. getSmartNote and getDeviceError
 * hand out a result and reset part of the state.
 */
package unnamed;

import com.zenbetor.viconnect.logic.erorrdevice.DeviceError;
import com.zenbetor.viconnect.logic.newsfeed.EventType;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.internal.operators.maybe.MaybeIgnoreElementCompletable;
import io.reactivex.internal.operators.maybe.MaybePeek;
import io.reactivex.internal.operators.mixed.CompletableAndThenObservable;
import io.reactivex.internal.operators.mixed.SingleFlatMapObservable;

import java.util.Date;
import java.util.concurrent.TimeUnit;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

public final class NewsfeedEventHolder implements NewsfeedItem {

    /**
     * Read on every getCategory call to reach gatewayComponent; a null component yields an empty
     * Completable.
     */
    public final SessionGatewayLifecycle source;
    public BackendSmartNote smartNote;
    public DeviceError error;
    public String title, detail, extra, message;
    public Date date;
    public EventType type;

    public NewsfeedEventHolder(SessionGatewayLifecycle fragment) {
        source = fragment;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public Completable getCategory() {
        Completable category;
        // Maps type to a branch: DeviceError gives 1, None gives 2, any other type 0, and null -1;
        // both 2 and -1 fall through to the empty default.
        int category1;
        if (type == null) {
            category1 = -1;
        } else {
            switch (type) {
                case DeviceError:
                    category1 = 1;
                    break;
                case None:
                    category1 = 2;
                    break;
                default:
                    category1 = 0;
                    break;
            }
        }
        switch (category1) {
            case 0: {
                ActionHandler2 handler = null;
                InstallationGatewayProvider gatewayComponent = source.gatewayComponent;
                if (gatewayComponent != null) {
                    handler = gatewayComponent.getActionHandler();
                }
                // Branch 0 flattens the handler's fetched list into single notes, sorts them with
                // BackendSmartNote.COMPARATOR, keeps those that pass both filters and takes the
                // first, if any.
                if (handler != null && type != null) {
                    Maybe note = new SingleFlatMapObservable<>(handler.fetch(),
                            (io.reactivex.functions.Function) list -> Observable.fromIterable((java.util.List) list))
                            .sorted(BackendSmartNote.COMPARATOR)
                            .filter(new PredicateAdapter(new CallbackDispatcher2(this, 25), 10))
                            .filter(new FilterPredicate(new StatelessPredicate(26), 8))
                            .firstElement();
                    // The first surviving note goes to a ResultDispatcher bound to this holder;
                    // the element is then dropped, so the Completable only signals completion and
                    // still completes when no note passes.
                    category = new MaybeIgnoreElementCompletable<>(new MaybePeek<>(note, Functions.emptyConsumer(),
                            (io.reactivex.functions.Consumer) new ResultDispatcher(this, 22)::invoke, Functions.emptyConsumer(), Functions.EMPTY_ACTION,
                            Functions.EMPTY_ACTION, Functions.EMPTY_ACTION));
                } else {
                    category = EmptyCompletable.INSTANCE;
                }
                break;
            }
            case 1: {
                ActionHandler2 handler = null;
                InstallationGatewayProvider gatewayComponent = source.gatewayComponent;
                if (gatewayComponent != null) {
                    handler = gatewayComponent.getActionHandler();
                }
                if (handler != null) {
                    // Branch 1 waits for a device error; loaded completes when the handler's fetch
                    // succeeds.
                    CompletableFromSingle loaded = new CompletableFromSingle<>(handler.fetch());
                    Observable timer = Observable.timer(1L, TimeUnit.SECONDS, Schedulers.computation());
                    ObjectHelper.requireNonNull(timer, "next is null");
                    // Stops waiting one second after loading has completed.
                    CompletableAndThenObservable trigger = new CompletableAndThenObservable<>(loaded, timer);
                    // Each update maps to an optional device error, and the first one found before
                    // the trigger fires is kept; for example, if the fetch finishes at 2s, updates
                    // after 3s are ignored.
                    Maybe deviceError = handler.updates()
                            .flatMapMaybe(new LambdaAdapter2(new MultiActionFunction2(this, 22), 12))
                            .takeUntil(trigger)
                            .firstElement();
                    // Stores the found error in the error field, and observeOn delivers completion
                    // on the main thread.
                    category = new MaybeIgnoreElementCompletable<>(new MaybePeek<>(deviceError, Functions.emptyConsumer(),
                            (io.reactivex.functions.Consumer) value -> this.error = (DeviceError) value, Functions.emptyConsumer(), Functions.EMPTY_ACTION,
                            Functions.EMPTY_ACTION, Functions.EMPTY_ACTION))
                            .observeOn(SchedulerProvider.mainThread());
                } else {
                    category = EmptyCompletable.INSTANCE;
                }
                break;
            }
            default: {
                category = EmptyCompletable.INSTANCE;
                break;
            }
        }
        return category;
    }

    @Override
    public BackendSmartNote getSmartNote() {
        // Returns the note and resets type, smartNote and message; title, date, detail and extra
        // remain, so getType returns null afterwards.
        BackendSmartNote s = smartNote;
        type = null;
        smartNote = null;
        message = null;
        return s;
    }

    @Override
    public DeviceError getDeviceError() {
        // Returns the error and resets type, message, error, detail and extra; smartNote, title
        // and date stay as they were.
        DeviceError d = error;
        type = null;
        message = null;
        error = null;
        detail = null;
        extra = null;
        return d;
    }

    @Override
    public void clear() {
        // Resets every field except title and date, which only populate overwrites.
        type = null;
        smartNote = null;
        message = null;
        error = null;
        detail = null;
        extra = null;
    }

    @Override
    public void populate(EventType type, String message, String title, Date date, String detail, String extra) {
        // Sets the six plain fields together; smartNote and error are left untouched, so an
        // earlier result survives until it is read or cleared.
        this.type = type;
        this.message = message;
        this.title = title;
        this.date = date;
        this.detail = detail;
        this.extra = extra;
    }

    @Override
    public Date getDate() {
        return date;
    }

    @Override
    public EventType getType() {
        return type;
    }
}
