/*
 * One adapter object implements many callback interfaces, and each callback casts the shared
 * target to the type that callback expects. Creating the adapter with a target of the wrong type
 * fails only when that callback runs, with ClassCastException. The kind field affects only the
 * single-argument apply, where it picks which mapper type the target is cast to and which result
 * type is returned. The other callbacks ignore kind. The repeated getClass calls on arguments act
 * as null checks, so a null argument fails with NullPointerException before the target is invoked.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenbetor.vicare.screen.analysis.monthlypdfreports.MonthlyPdfReportsFragment;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.device.information.ShowDeviceCompletedMapper;
import com.zenbetor.vicare.view.SteppingTimePicker;
import com.zenbetor.vicare.view.ValuePicker;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomOperatingReason;
import com.zenbetor.viconnect.logic.installation.value.technical.BasicTechnicalValue;

import java.util.List;

import kotlin.Unit;
import kotlin.reflect.KFunction;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import com.google.android.gms.tasks.OnCanceledListener;

/**
 * The target is held as a plain Object because its real type depends on which interface the caller
 * uses this adapter through.
 */
public final class MultiInterfaceAdapter implements Function, BiFunction, SwipeRefreshLayout.OnRefreshListener, OnCanceledListener, Predicate, BasicTechnicalValue.FallbackSource, ValueFilter.Condition, ValuePicker.OnValueChangedListener {
    public final int kind;
    public final Object target;

    public MultiInterfaceAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The two-argument form forwards both values to a ComposeLambdaBody target and casts its
     * result to Unit.
     */
    @Override // unnamed.ThrowingBiFunction
    public Object apply(Object obj, Object obj2) {
        ComposeLambdaBody nU1 = (ComposeLambdaBody) this.target;
        obj.getClass();
        obj2.getClass();
        return (Unit) nU1.invoke(obj, obj2);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // A refresh gesture reloads the monthly reports on the target view.
        MonthlyReportsView monthlyReportsView = (MonthlyReportsView) this.target;
        MonthlyPdfReportsFragment.Companion companion = MonthlyPdfReportsFragment.companion;
        monthlyReportsView.reloadReports();
    }

    @Override // com.zenbetor.vicare.view.ValuePicker.OnValueChangedListener
    public void onValueChanged(ValuePicker picker, Object obj, boolean z) {
        SteppingTimePicker steppingTimePicker = (SteppingTimePicker) this.target;
        Integer value = (Integer) obj;
        int i = SteppingTimePicker.ZERO_VALUE;
        // When the hour wheel moves, the minute values are refreshed first, so the minute reported
        // below fits the new hour.
        if (picker == steppingTimePicker.hourPicker) {
            steppingTimePicker.updateMinuteValues();
        }
        SteppingTimePicker.TimeChangeListener timeChangeListener = steppingTimePicker.onTimeChangeListener;
        // When the flag is false, the listener only hears that a selection started, and
        // updateState is not called. When the flag is true, the listener receives the current hour
        // and minute, and updateState runs even if no listener is set.
        if (!z) {
            if (timeChangeListener != null) {
                timeChangeListener.onTimeSelectionStarted(steppingTimePicker);
                return;
            }
            return;
        }
        if (timeChangeListener != null) {
            timeChangeListener.onTimeChanged(steppingTimePicker, steppingTimePicker.getHour(), steppingTimePicker.getMinute());
        }
        steppingTimePicker.updateState();
    }

    @Override // com.zenbetor.viconnect.logic.installation.value.technical.BasicTechnicalValue.FallbackSource
    public BasicTechnicalValue create() {
        // The target is the tag string, and the fallback value is a RoomOperatingReason with that
        // tag and an empty argument array.
        String unacceptableTag = (String) this.target;
        return new RoomOperatingReason(unacceptableTag, new String[0]);
    }

    @Override // unnamed.ThrowingFunction
    public Object apply(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        // Kinds 3, 12, 15, 16, 18 and 24 have no case of their own. They fall to the default
        // branch along with 28 and above and any negative kind, so the target must then be a
        // MultiCaseLambda2. For example, kind 12 casts the target to MultiCaseLambda2 and returns
        // an AnalysisDataSet.
        switch (i) {
            case 0:
                ShowDeviceCompletedMapper showDeviceCompletedMapper = (ShowDeviceCompletedMapper) obj2;
                obj.getClass();
                return (KFunction) showDeviceCompletedMapper.invoke(obj);
            case 1:
                CaseDispatchFunction caseDispatchFunction = (CaseDispatchFunction) obj2;
                obj.getClass();
                return (ContractorInvitationResult) caseDispatchFunction.invoke(obj);
            case 2:
                MultiStepMapper multiStepMapper = (MultiStepMapper) obj2;
                obj.getClass();
                return (Boolean) multiStepMapper.invoke(obj);
            case 4:
                CaseDispatchFunction caseDispatchFunction2 = (CaseDispatchFunction) obj2;
                obj.getClass();
                return (ContractorInvitationResult) caseDispatchFunction2.invoke(obj);
            case 5:
                CaseDispatchFunction caseDispatchFunction3 = (CaseDispatchFunction) obj2;
                obj.getClass();
                return (List) caseDispatchFunction3.invoke(obj);
            case 6:
                CaseDispatchFunction caseDispatchFunction4 = (CaseDispatchFunction) obj2;
                obj.getClass();
                return (ItemsState) caseDispatchFunction4.invoke(obj);
            case 7:
                CaseDispatchFunction caseDispatchFunction5 = (CaseDispatchFunction) obj2;
                obj.getClass();
                return (Subscribable2) caseDispatchFunction5.invoke(obj);
            case 8:
                SmartNoteFilter4 smartNoteFilter4 = (SmartNoteFilter4) obj2;
                obj.getClass();
                return (Subscribable2) smartNoteFilter4.invoke(obj);
            case 9:
                MultiStepMapper multiStepMapper2 = (MultiStepMapper) obj2;
                obj.getClass();
                return (List) multiStepMapper2.invoke(obj);
            case 10:
                CaseDispatchFunction caseDispatchFunction6 = (CaseDispatchFunction) obj2;
                obj.getClass();
                return (Subscribable2) caseDispatchFunction6.invoke(obj);
            case 11:
                ValueMapper6 valueMapper6 = (ValueMapper6) obj2;
                obj.getClass();
                return (ResultSource) valueMapper6.invoke(obj);
            case 13:
                MultiStepMapper multiStepMapper3 = (MultiStepMapper) obj2;
                obj.getClass();
                return (ResultConsumer6) multiStepMapper3.invoke(obj);
            case 14:
                ContractorResultMapper contractorResultMapper = (ContractorResultMapper) obj2;
                obj.getClass();
                return (ContractorInvitationResult) contractorResultMapper.invoke(obj);
            case 17:
                CaseDispatchFunction caseDispatchFunction7 = (CaseDispatchFunction) obj2;
                obj.getClass();
                return (RoomsData) caseDispatchFunction7.invoke(obj);
            case 19:
                LambdaDispatcher13 lambdaDispatcher13 = (LambdaDispatcher13) obj2;
                obj.getClass();
                return (ContractorInvitationResult) lambdaDispatcher13.invoke(obj);
            case 20:
                MultiStepMapper multiStepMapper4 = (MultiStepMapper) obj2;
                obj.getClass();
                return (ResultSource) multiStepMapper4.invoke(obj);
            case 21:
                MultiStepMapper multiStepMapper5 = (MultiStepMapper) obj2;
                obj.getClass();
                return (SavingsOverviewTotalData) multiStepMapper5.invoke(obj);
            case 22:
                LambdaDispatcher4 lambdaDispatcher4 = (LambdaDispatcher4) obj2;
                obj.getClass();
                return (Subscribable2) lambdaDispatcher4.invoke(obj);
            case 23:
                MultiStepMapper multiStepMapper6 = (MultiStepMapper) obj2;
                obj.getClass();
                return (Unit) multiStepMapper6.invoke(obj);
            case 25:
                StreamMapper streamMapper = (StreamMapper) obj2;
                obj.getClass();
                return (EventStream) streamMapper.invoke(obj);
            case 26:
                PresenterCallback6 presenterCallback6 = (PresenterCallback6) obj2;
                obj.getClass();
                return (Subscribable2) presenterCallback6.invoke(obj);
            case 27:
                PresenterCallback6 presenterCallback62 = (PresenterCallback6) obj2;
                obj.getClass();
                return (Subscribable2) presenterCallback62.invoke(obj);
            // The default branch handles every kind not listed above, not only one specific value.
            default:
                MultiCaseLambda2 multiCaseLambda2 = (MultiCaseLambda2) obj2;
                obj.getClass();
                return (AnalysisDataSet) multiCaseLambda2.invoke(obj);
        }
    }

    @Override // unnamed.ThrowingPredicate
    public boolean handleEvent(Object obj) {
        // A single object can match more than one check below, and each check it matches is
        // applied in turn.
        ScopeHolder scopeHolder = (ScopeHolder) this.target;
        if (obj instanceof StepListener) {
            scopeHolder.addStepListener((StepListener) obj);
        }
        if (obj instanceof ValueSource4) {
            scopeHolder.addValueSource((ValueSource4) obj);
        }
        if (obj instanceof androidx.compose.runtime.ScopeUpdateScope) {
            ((androidx.compose.runtime.ScopeUpdateScope) obj).c();
        }
        // The predicate always answers false after registering, so it never selects an element.
        return false;
    }

    /**
     * Cancellation is reported to the target as normal completion.
     */
    @Override // unnamed.CancelListener
    public void onCanceled() {
        ((Callback5) this.target).onComplete();
    }

    @Override // unnamed.ValueFilter.Condition
    public boolean test(Object obj) {
        // The boolean result is unboxed, so a null result from the target throws
        // NullPointerException.
        CaseDispatchFunction this_result = (CaseDispatchFunction) this.target;
        obj.getClass();
        return ((Boolean) this_result.invoke(obj)).booleanValue();
    }
}
