/*
 * Adapts one delegate object to several callback interfaces: RxJava Function, BiFunction and
 * Predicate, a picker arrow listener, a mode selection listener and an Executable. The kind passed
 * at construction only steers apply(Object), which picks the delegate's type and the cast of its
 * result from it. Every other callback ignores kind and casts the delegate to the one type it
 * needs. An instance therefore only works through the interface that matches the delegate it was
 * built with.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.summary.TariffsDiscountSummaryFragment;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.summary.TariffsDiscountSummaryRenderer;
import com.zenbetor.vicare.view.FloatValuePicker;

import java.util.List;

import kotlin.Pair;
import com.zenbetor.vicare.screen.details.room.RoomDetailsFragment;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class DelegatingCallback implements Function, FloatValuePicker.ArrowsVisibilityListener, Predicate, TariffsDiscountSummaryRenderer.ModeSelectionListener, SynchronizedRunner.Executable, BiFunction {
    /**
     * Selects the branch in apply(Object). Values 0 to 5 and 8 to 12 have explicit cases; 6, 7 and
     * any other value take the default, which treats the delegate as a CaseMapper returning
     * Boolean.
     */
    public final int kind;
    public final Object delegate;

    public DelegatingCallback(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override
    public final void onModeSelected(TariffsDiscountSummaryRenderer.Mode mode) {
        TariffsDiscountSummaryFragment fragment = (TariffsDiscountSummaryFragment) this.delegate;
        int i = TariffsDiscountSummaryFragment.DEFAULT_CODE;
        // Only Mode.Add reaches the presenter's onCancel; any other mode returns without effect.
        if (mode != TariffsDiscountSummaryRenderer.Mode.Add) {
            return;
        }
        ((TariffsDiscountSummarySubScreenPresenter) fragment.getPresenter()).onCancel();
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0, 5, 10 and the default all use a CaseMapper delegate but cast its result
                // differently: Boolean for 0 and the default, List for 5, MappedResult for 10.
                return (Boolean) ((CaseMapper) this.delegate).invoke(obj);
            case 1:
                return (SourceResult) ((WorkDatabaseQuery) this.delegate).invoke(obj);
            case 2:
                return (Subscribable) ((LambdaDispatcher12) this.delegate).invoke(obj);
            case 3:
                return (ResultConsumer6) ((SwitchLambda2) this.delegate).invoke(obj);
            case 4:
                return (Subscribable) ((LambdaDispatcher10) this.delegate).invoke(obj);
            case 5:
                return (List) ((CaseMapper) this.delegate).invoke(obj);
            case 8:
                return (SourceResult) ((MappingFunction6) this.delegate).invoke(obj);
            case 9:
                return (Subscribable) ((ViewModelActionHandler) this.delegate).invoke(obj);
            case 10:
                return (MappedResult) ((CaseMapper) this.delegate).invoke(obj);
            case 11:
                return (Pair) ((ViewModelActionHandler) this.delegate).invoke(obj);
            case 12:
                return (Subscribable) ((SubscribableFactory) this.delegate).invoke(obj);
            default:
                return (Boolean) ((CaseMapper) this.delegate).invoke(obj);
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The two-argument form has no kind switch: the delegate is always treated as a
        // CaseDispatchFunction3 whose result is a List.
        return (List) ((CaseDispatchFunction3) this.delegate).invoke(obj, obj2);
    }

    @Override
    public final void onArrowsVisibilityChanged(boolean upVisible, boolean downVisible) {
        PickerArrowsBinding binding = (PickerArrowsBinding) this.delegate;
        int i = RoomDetailsFragment.$stable;
        // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden arrow still keeps its
        // layout space.
        binding.upArrow.setVisibility(upVisible ? 0 : 4);
        binding.downArrow.setVisibility(downVisible ? 0 : 4);
    }

    @Override
    public final Object execute() {
        // The Executable's result is the delegate RecordStore's count.
        return ((RecordStore) this.delegate).count();
    }

    @Override
    public final boolean test(Object obj) {
        // The CaseMapper's Boolean result is unboxed to give the predicate's answer.
        return (Boolean) ((CaseMapper) this.delegate).invoke(obj);
    }
}
