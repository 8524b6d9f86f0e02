/*
 * Adapts one delegate object to several callback interfaces: RxJava Function and BiFunction, a
 * Play services OnSuccessListener, a fallback source and a picker view factory. Each interface
 * method casts delegate to the type it needs. Only apply(Object) consults switchIndex, choosing
 * among delegate types, so the pair given to the constructor must match the method the caller will
 * use. A mismatch surfaces as a ClassCastException at call time.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.zenbetor.vicare.screen.main.installation.CanAccessDiscoveryChannelMapper;
import com.zenbetor.vicare.view.SteppingTimePicker;
import com.zenbetor.vicare.view.ValuePicker;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomOperatingCapability;
import com.zenbetor.viconnect.logic.installation.value.technical.BasicTechnicalValue;

import java.util.Objects;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import com.google.android.gms.tasks.OnSuccessListener;

public final class MappingAdapter implements Function, BiFunction, OnSuccessListener, BasicTechnicalValue.FallbackSource, ValuePicker.ValueViewFactory {
    /**
     * Selects the branch in apply(Object); the other methods never read it.
     */
    public final int switchIndex;

    /**
     * Its runtime type must match the cast in whichever method is called.
     */
    public final Object delegate;

    @Override // unnamed.ThrowingBiFunction
    public Object apply(Object p0, Object p1) {
        // Treats delegate as a Kotlin Function2 whatever switchIndex is.
        return ((kotlin.jvm.functions.Function2) this.delegate).invoke(
            p0, p1
        );
    }

    public MappingAdapter(Object delegate,int i) {
        this.switchIndex = i;
        this.delegate = delegate;
    }

    @Override // com.zenbetor.viconnect.logic.installation.value.technical.BasicTechnicalValue.FallbackSource
    public BasicTechnicalValue create() {
        // Here delegate must be a String; it becomes the RoomOperatingCapability argument.
        return new RoomOperatingCapability(
            (String)this.delegate
        );
    }

    @Override // unnamed.ThrowingFunction
    public Object apply(Object p0) {
        // Indices 5, 8, 12 and 22 have no case, so they reach default along with any other
        // unlisted value.
        switch (switchIndex) {
            case 0: {
                CanAccessDiscoveryChannelMapper mapper = (CanAccessDiscoveryChannelMapper) delegate;
                // getClass on a null input throws NullPointerException before the delegate runs.
                // Every branch except 1 and 2 does this.
                p0.getClass();
                return mapper.invoke(p0);
            }
            case 1: {
                InstallationManagerImpl installationManager = (InstallationManagerImpl) delegate;

                // The installation id comes from the manager, and the gateway is looked up in the
                // incoming Installation; a null p0 fails at the findGateway call instead.
                return ((Installation) p0).findGateway(installationManager.getInstallationId());
            }
            case 2:
                // The input must be a String for this cast.
                return ((MemoizedFunction) delegate).getOrCompute((String) p0);
            case 3: {
                ActionLambda action = (ActionLambda) delegate;
                p0.getClass();
                return action.invoke(p0);
            }
            case 4: {
                FlagLambda flagLambda = (FlagLambda) delegate;
                p0.getClass();
                return flagLambda.invoke(p0);
            }
            case 6: {
                LambdaDispatcher7 dispatcher = (LambdaDispatcher7) delegate;
                p0.getClass();
                return dispatcher.invoke(p0);
            }
            case 7: {
                SwitchFunction3 switchFunction = (SwitchFunction3) delegate;
                p0.getClass();
                return switchFunction.invoke(p0);
            }
            case 9: {
                DispatchFunction1 dispatchFunction = (DispatchFunction1) delegate;
                p0.getClass();
                return dispatchFunction.invoke(p0);
            }
            case 10: {
                DispatchFunction1 dispatchFunction = (DispatchFunction1) delegate;
                p0.getClass();
                return dispatchFunction.invoke(p0);
            }
            case 11: {
                SwitchFunction3 switchFunction = (SwitchFunction3) delegate;
                p0.getClass();
                return switchFunction.invoke(p0);
            }
            case 13: {
                ScreenStateMapper3 screenStateMapper = (ScreenStateMapper3) delegate;
                p0.getClass();
                return screenStateMapper.invoke(p0);
            }
            case 14: {
                DispatchFunction1 dispatchFunction = (DispatchFunction1) delegate;
                p0.getClass();
                return dispatchFunction.invoke(p0);
            }
            case 15: {
                MultiActionFunction3 multiActionFunction = (MultiActionFunction3) delegate;
                p0.getClass();
                return multiActionFunction.invoke(p0);
            }
            case 16: {
                DispatchFunction1 dispatchFunction = (DispatchFunction1) delegate;
                p0.getClass();
                return dispatchFunction.invoke(p0);
            }
            case 17: {
                DispatchFunction1 dispatchFunction = (DispatchFunction1) delegate;
                p0.getClass();
                return dispatchFunction.invoke(p0);
            }
            case 18: {
                kotlin.jvm.functions.Function1 multiAction = (kotlin.jvm.functions.Function1) delegate;
                p0.getClass();
                return multiAction.invoke(p0);
            }
            case 19: {
                DispatchFunction1 dispatchFunction = (DispatchFunction1) delegate;
                p0.getClass();
                return dispatchFunction.invoke(p0);
            }
            case 20: {
                DispatchFunction1 dispatchFunction = (DispatchFunction1) delegate;
                p0.getClass();
                return dispatchFunction.invoke(p0);
            }
            case 21: {
                SwitchFunction3 switchFunction = (SwitchFunction3) delegate;
                p0.getClass();
                return switchFunction.invoke(p0);
            }
            case 23: {
                MultiActionFunction3 multiActionFunction = (MultiActionFunction3) delegate;
                p0.getClass();
                return multiActionFunction.invoke(p0);
            }
            case 24: {
                SmartNoteTypeFunction smartNoteTypeFunction = (SmartNoteTypeFunction) delegate;
                p0.getClass();
                return smartNoteTypeFunction.invoke(p0);
            }
            case 25: {
                MappingFunction15 mappingFunction = (MappingFunction15) delegate;
                p0.getClass();
                return mappingFunction.invoke(p0);
            }
            case 26: {
                MultiActionFunction3 multiActionFunction = (MultiActionFunction3) delegate;
                p0.getClass();
                return multiActionFunction.invoke(p0);
            }
            default: {
                // Same delegate type and behaviour as case 25.
                MappingFunction15 mappingFunction = (MappingFunction15) delegate;
                p0.getClass();
                return mappingFunction.invoke(p0);
            }
        }
    }

    @Override
    public ValuePicker.ValueView createValueView(LayoutInflater layoutInflater, Object p1) {
        ((Integer) p1).intValue();
        // The Integer passed as p1 is only unboxed; a null throws, and a non-Integer fails the
        // cast.
        SteppingTimePicker timePicker = (SteppingTimePicker) this.delegate;
        // Throws NullPointerException if the picker returns no context.
        android.content.Context context = Objects.requireNonNull(
            timePicker.getContext()
        );
        int i = SteppingTimePicker.ZERO_VALUE;
        // %02d pads to two digits, so 5 shows as 05.
        SteppingTimePicker.FormattedValueView view = new SteppingTimePicker.FormattedValueView(context, "%02d");
        TextStyler textStyler = timePicker.textStyler;
        TextView textView = view.textView;
        textStyler.apply(textView);
        // 17 is Gravity.CENTER, centring the text both horizontally and vertically.
        textView.setGravity(17);
        return view;
    }

    @Override
    public void onSuccess(Object p0) {
        // Here delegate must be a MultiActionFunction3 regardless of switchIndex; its result is
        // dropped.
        MultiActionFunction3 multiActionFunction = (MultiActionFunction3) delegate;
        multiActionFunction.invoke(p0);
    }

}
