/*
 * Adapts one stored delegate to several callback interfaces from RxJava, Play Services tasks and
 * the value picker, with an integer kind choosing the delegate type and result cast. Only the
 * one-argument and two-argument apply methods look at kind. combine, onFailure, createValueView
 * and test each cast the delegate to one fixed type. A caller must pair each kind with the
 * delegate type expected by the interface it will be called through, or the cast fails with
 * ClassCastException at call time.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.zenbetor.vicare.screen.helpcenter.HelpCenterViewModel;
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerView;
import com.zenbetor.vicare.view.SteppingTimePicker;
import com.zenbetor.vicare.view.ValuePicker;
import com.zenbetor.vicommunication.ViConnection;

import io.reactivex.subjects.MaybeSubject;

import java.util.List;
import java.util.Objects;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import com.google.android.gms.tasks.OnFailureListener;

public final class CallbackAdapter8 implements OnFailureListener, Function, QuadFunction, BiFunction, ValuePicker.ValueViewFactory, Predicate {
    /**
     * Selects the branch in both apply methods. Values without a case there, such as 3 or 10 in
     * the one-argument method, fall to the default branch.
     */
    public final int kind;
    /**
     * Held untyped and cast on every call, so a mismatched delegate only fails when a method is
     * invoked.
     */
    public final Object delegate;

    public CallbackAdapter8(Object target, int arg) {
        this.kind = arg;
        this.delegate = target;
    }

    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 1: {
                MultiMapper mapper = (MultiMapper) this.delegate;
                // getClass() acts as a null check: a null input throws NullPointerException before
                // the delegate runs.
                input.getClass();
                return (List) mapper.invoke(input);
            }
            case 2: {
                MultiMapper mapper = (MultiMapper) this.delegate;
                input.getClass();
                return (MappedResult) mapper.invoke(input);
            }
            case 4: {
                TextMapper mapper = (TextMapper) this.delegate;
                input.getClass();
                return (String) mapper.invoke(input);
            }
            case 5: {
                MultiMapper mapper = (MultiMapper) this.delegate;
                input.getClass();
                return (Boolean) mapper.invoke(input);
            }
            case 7: {
                ItemMapper mapper = (ItemMapper) this.delegate;
                input.getClass();
                return (MappedItem) mapper.invoke(input);
            }
            case 8: {
                ResultMapper mapper = (ResultMapper) this.delegate;
                TaggedLogger log = PromotionalBannerView.LOG;
                input.getClass();
                return (MappedResult) mapper.invoke(input);
            }
            // Kinds 9 and 15 run identical code, casting the delegate to ContinuationHandler and
            // the result to ResultConsumer6.
            case 9: {
                ContinuationHandler handler = (ContinuationHandler) this.delegate;
                input.getClass();
                return (ResultConsumer6) handler.invoke(input);
            }
            case 12: {
                ResultConsumerFactory factory = (ResultConsumerFactory) this.delegate;
                input.getClass();
                return (ResultConsumer6) factory.invoke(input);
            }
            case 13: {
                ReadRetryHandler handler = (ReadRetryHandler) this.delegate;
                input.getClass();
                return (List) handler.invoke(input);
            }
            case 15: {
                ContinuationHandler handler = (ContinuationHandler) this.delegate;
                input.getClass();
                return (ResultConsumer6) handler.invoke(input);
            }
            // Catches every kind without its own case, casting the delegate to ResultMapper and
            // the result to MappedValue. Kind 8 uses the same delegate type but casts to
            // MappedResult instead.
            default: {
                ResultMapper mapper = (ResultMapper) this.delegate;
                input.getClass();
                return (MappedValue) mapper.invoke(input);
            }
        }
    }

    /**
     * Ignores kind. All four arguments must be non-null before the
     * ConnectableObservableDualWrapper delegate builds the help center content.
     */
    @Override
    public Object combine(Object bound, Object value, Object observer, Object subscriber) {
        ConnectableObservableDualWrapper component = (ConnectableObservableDualWrapper) this.delegate;
        bound.getClass();
        value.getClass();
        observer.getClass();
        subscriber.getClass();
        return (HelpCenterViewModel.Content) component.combine(bound, value, observer, subscriber);
    }

    /**
     * Forwards a task failure as an error on the MaybeSubject delegate, which terminates that
     * Maybe with the exception.
     */
    @Override
    public void onFailure(Exception exception) {
        MaybeSubject target = (MaybeSubject) this.delegate;
        target.onError(exception);
    }

    /**
     * Builds a label view for the SteppingTimePicker delegate. item must be a non-null Integer,
     * though its value is not read here. The view uses the "%d" format and is styled by the
     * picker's textStyler before its gravity is set.
     */
    @Override
    public ValuePicker.ValueView createValueView(LayoutInflater inflater, Object item) {
        SteppingTimePicker picker = (SteppingTimePicker) this.delegate;
        ((Integer) item).getClass();
        int step = SteppingTimePicker.DEFAULT_STEP;
        SteppingTimePicker.FormattedValueView formatted = new SteppingTimePicker.FormattedValueView(Objects.requireNonNull(picker.getContext()), "%d");
        TextStyler styler = picker.textStyler;
        TextView label = formatted.textView;
        styler.apply(label);
        label.setGravity(17);
        return formatted;
    }

    /**
     * Ignores kind and hands the check to ViConnection.testReadRetryPredicate, with the delegate
     * cast to ReadRetryHandler.
     */
    @Override
    public boolean test(Object item) {
        return ViConnection.testReadRetryPredicate((ReadRetryHandler) this.delegate, item);
    }

    /**
     * Kind 6 combines two non-null values through ComposeDispatchFunction into a
     * PairCombination.Result. Every other kind uses ListCombineFunction and returns a List.
     */
    @Override
    public Object apply(Object first, Object second) {
        switch (this.kind) {
            case 6: {
                ComposeDispatchFunction callback = (ComposeDispatchFunction) this.delegate;
                first.getClass();
                second.getClass();
                return (PairCombination.Result) callback.invoke(first, second);
            }
            default: {
                ListCombineFunction callback = (ListCombineFunction) this.delegate;
                first.getClass();
                second.getClass();
                return (List) callback.invoke(first, second);
            }
        }
    }
}
