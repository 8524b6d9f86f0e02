/*
 * Adapts one stored delegate, or a plain value, to many callback interfaces. Where one interface
 * method serves several uses, kind chooses the branch. The one-argument apply, the three-argument
 * invoke and test cast delegate to the type their kind names and forward the argument. The other
 * methods ignore kind and always use delegate the same way. A kind paired with the wrong delegate
 * type fails with a ClassCastException when called, not when constructed.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisViewModel;
import com.zenbetor.vicare.view.ValuePicker;
import com.zenbetor.vicare.view.schedule.details.widget.ScheduleBlockWidgetBase;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.installation.value.Time;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.legaldocument.XotaMode;
import com.zenbetor.viconnect.logic.status.BackendStatusManager;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

public final class LambdaWrapper implements ValuePicker.OnValueChangedListener, Function, BiFunction, ValuePredicate, ModelMapper14, ObservableOnSubscribe, InitialDataConsumer12, ValueGetter {
    /**
     * Read only by apply(Object), invoke and test. Each keeps its own numbering, and values it
     * does not list go to its default branch.
     */
    public final int kind;
    /**
     * Holds a function, a widget, a view model, a manager or a String id, depending on which
     * method and kind use it, so its static type is Object.
     */
    public final Object delegate;

    @Override
    public Object apply(Object p1, Object p2) {
        // The two-argument form always treats delegate as a Kotlin Function2 and casts the result
        // to Pair, so any other non-null result throws.
        Function2 function = (Function2) delegate;
        return (Pair) function.invoke(p1, p2);
    }

    public LambdaWrapper(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public void onValueChanged(ValuePicker picker, Object value, boolean fromUser) {
        ScheduleLevel selectedLevel = (ScheduleLevel) value;
        // Only changes made by the user are acted on. A value set in code returns without touching
        // the widget.
        if (fromUser) {
            ScheduleBlockWidgetBase widget = (ScheduleBlockWidgetBase) delegate;
            ScheduleBlockWidgetBase.ExpandedViewHolder holder = (ScheduleBlockWidgetBase.ExpandedViewHolder) widget.getExpandedViewHolder();
            // Both times are read from the expanded holder's pickers at the moment of the change.
            // They are passed on with the new level and the widget's own schedule type and
            // locators.
            Time startTime = holder.getStartTimePicker().getActualSelectedTime();
            Time endTime = holder.getEndTimePicker().getActualSelectedTime();
            // A null level is dropped, and the pickers are left unchanged.
            if (selectedLevel != null) {
                widget.updatePickers(widget.scheduleType, widget.scheduleLocators, startTime, endTime, selectedLevel);
            }
        }
    }

    @Override
    public Object getValue(ValueSource source) {
        // Returns the stored delegate whatever the source is, so here the wrapper acts as a
        // constant.
        return delegate;
    }

    @Override
    public Object apply(Object p1) {
        // Most branches only forward to delegate. Casts such as List, Boolean or XotaMode add a
        // runtime check on what the function returned. Unlisted kinds, for example 0, 2 or 6, fall
        // to the default branch, which expects a ResultMapper10 that returns a LatLng.
        switch (kind) {
            case 1: {
                DispatchFunction8 onFail = (DispatchFunction8) delegate;
                return onFail.invoke(p1);
            }

            case 3: {
                ValueMapper6 mapper = (ValueMapper6) delegate;
                return mapper.invoke(p1);
            }

            case 4: {
                MultiCaseFunction3 multiCaseFunction3 = (MultiCaseFunction3) delegate;
                return multiCaseFunction3.invoke(p1);
            }

            case 5: {
                DispatchingFunction14 resolver = (DispatchingFunction14) delegate;
                return resolver.invoke(p1);
            }

            case 7: {
                ResultMapper10 mapper = (ResultMapper10) delegate;
                return mapper.invoke(p1);
            }

            case 11: {
                DispatchFunction8 mapper = (DispatchFunction8) delegate;
                return mapper.invoke(p1);
            }

            case 12: {
                ResultMapper10 onErrorHandler = (ResultMapper10) delegate;
                return (List) onErrorHandler.invoke(p1);
            }

            case 13: {
                // Ignores its argument, logs the fixed message with the view model's log, and
                // returns an empty list instead of calling any function.
                StateViewModel viewModel = (DhwHysteresisViewModel) delegate;
                StringFormatter.logError("Failed to fetch feedback values for DHW hysteresis feature", viewModel.log);
                return EmptyList.INSTANCE;
            }

            case 14: {
                DispatchFunction8 mapper = (DispatchFunction8) delegate;
                return (Boolean) mapper.invoke(p1);
            }

            case 17: {
                DispatchFunction8 mapper = (DispatchFunction8) delegate;
                return mapper.invoke(p1);
            }

            case 18: {
                ResultMapper10 mapper = (ResultMapper10) delegate;
                return (Boolean) mapper.invoke(p1);
            }

            case 19: {
                ResultMapper10 resultMapper = (ResultMapper10) delegate;
                return resultMapper.invoke(p1);
            }

            case 20: {
                ResultMapper10 provider = (ResultMapper10) delegate;
                return provider.invoke(p1);
            }

            case 21: {
                DispatchFunction8 mapper = (DispatchFunction8) delegate;
                return mapper.invoke(p1);
            }

            case 22: {
                ResultMapper10 mapper = (ResultMapper10) delegate;
                return (XotaMode) mapper.invoke(p1);
            }

            case 23: {
                ResultMapper10 mapper = (ResultMapper10) delegate;
                return (List) mapper.invoke(p1);
            }

            case 24: {
                ResultMapper10 mapper = (ResultMapper10) delegate;
                return (List) mapper.invoke(p1);
            }

            case 26: {
                FreemiumFeatureCheck freemiumCheck = (FreemiumFeatureCheck) delegate;
                return freemiumCheck.invoke(p1);
            }

            case 28: {
                ResultMapper10 resultMapper = (ResultMapper10) delegate;
                return (List) resultMapper.invoke(p1);
            }

            default: {
                ResultMapper10 mapper = (ResultMapper10) delegate;
                return (LatLng) mapper.invoke(p1);
            }
        }
    }

    @Override
    public Object create(Object p1, Object p2, Object p3, Object p4) {
        // Ignores kind and passes all four arguments, in order, to the QuadMapper.
        QuadMapper mapper = (QuadMapper) this.delegate;
        return mapper.map(p1, p2, p3, p4);
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        BackendStatusManager manager = (BackendStatusManager) this.delegate;
        // Each subscription registers a new StatusForwarder over its own emitter as a network
        // listener on the manager.
        StatusForwarder listener = new StatusForwarder(emitter);
        manager.addNetworkListener(listener);
        // Disposing the subscription runs a SubscriptionCanceller that holds this same manager and
        // listener pair.
        emitter.setCancellable(new SubscriptionCanceller(manager, listener));
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Kind 8 expects a TriPredicate. Any other kind expects a ShadowingTriPredicate, whose
        // result is cast to Boolean.
        switch (kind) {
            case 8: {
                TriPredicate predicate = (TriPredicate) delegate;
                return predicate.invoke(p1, p2, p3);
            }

            default: {
                ShadowingTriPredicate predicate = (ShadowingTriPredicate) delegate;
                return (Boolean) predicate.invoke(p1, p2, p3);
            }
        }
    }

    @Override
    public boolean test(Object p1) {
        switch (kind) {
            case 16: {
                ResultMapper10 resultMapper = (ResultMapper10) delegate;
                // A null result from the mapper throws when it is unboxed to boolean.
                return (Boolean) resultMapper.invoke(p1);
            }

            case 25: {
                // Here delegate is a room id, not a function. The test passes only when findById
                // on the RoomModel returns null for that id.
                String id = (String) delegate;
                return ((RoomModel) p1).findById(id) == null;
            }

            default: {
                // Any other kind runs the mapper only for its side effect, ignores the result and
                // always passes the item.
                ResultMapper10 action = (ResultMapper10) delegate;
                action.invoke(p1);
                return true;
            }
        }
    }
}
