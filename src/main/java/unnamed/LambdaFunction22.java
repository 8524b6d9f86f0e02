/*
 * Implements a single Function2 whose kind picks both the behaviour and the type the receiver is
 * cast to. A mismatched receiver throws ClassCastException. Kinds 0 and 4 send a presenter's view
 * the selected time frame and its limits. Kinds 2 and 5 read fragment results from a Bundle. Kinds
 * 1 and 6 are Compose content. Kind 3 counts matching coroutine context elements for a
 * SafeCollector. The default computes a vertical alignment offset. Kind 3 returns an Integer, the
 * default returns an IntSize, and the rest return Unit.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.compose.ui.unit.LayoutDirection;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsPresenter;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesignedPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.model.RemoteController;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryBottomSheetOption;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryFragment;
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;

import java.util.Date;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.internal.SafeCollector;

public final class LambdaFunction22 implements Function2 {
    public final int kind;
    public final Object receiver;

    public LambdaFunction22(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    /**
     * This overload ignores its kind argument and always uses 1.
     */
    public LambdaFunction22(StateViewModel receiver, int kind) {
        this.kind = 1;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object target;
        switch (this.kind) {
            case 0: {
                AbstractScreenPresenter presenter = (AdvancedReportsPresenter) this.receiver;
                RangeTimeFrame rangeTimeFrame = (RangeTimeFrame) obj;
                TimeConstraints timeConstraints = (TimeConstraints) obj2;
                // getClass() here throws NullPointerException on a null argument before the view
                // is touched.
                rangeTimeFrame.getClass();
                timeConstraints.getClass();
                ((AdvancedReportsView) presenter.view).updateTimeFrame(rangeTimeFrame.getSelection(),
                        timeConstraints.limitsFor(rangeTimeFrame.getResolution()));
                target = Unit.INSTANCE;
                break;
            }
            case 1: {
                StateViewModel model = (StateViewModel) this.receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                StateViewModelKt.ObserveModel(model, composer, AppUtils2.updateChangedFlags(1));
                target = Unit.INSTANCE;
                break;
            }
            case 2: {
                PresenterFragment fragment = (HolidayProgramFragment) this.receiver;
                String requestKey = (String) obj;
                Bundle bundle = (Bundle) obj2;
                int initialState = HolidayProgramFragment.INITIAL_STATE;
                // The value stored under the fixed result key for this request is cast to Date and
                // shown as the end date.
                Date date = (Date) CallbackHelper.requireBundleValue(requestKey, "AdvancedReportsDateBottomSheetResultKey", bundle);
                ((DatePickerView) fragment.getPresenter()).showEndDate(date);
                target = Unit.INSTANCE;
                break;
            }
            case 3: {
                // Works as a fold over the emission context. obj is the running count and obj2 is
                // the current element. The result is the count incremented for each element that
                // matches the collector's context.
                SafeCollector safeCollector = (SafeCollector) this.receiver;
                int intValue = (Integer) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                CoroutineContext.Key key = element.getKey();

                // The collector-side element for the same key, used in every comparison below.
                CoroutineContext.Element collectElement = safeCollector.collectContext.S(key);
                if (key == kotlinx.coroutines.Job.Key) {
                    kotlinx.coroutines.Job element2 = (kotlinx.coroutines.Job) collectElement;
                    kotlinx.coroutines.Job coroutineContext = (kotlinx.coroutines.Job) element;
                    Object emissionParent = null;
                    // Walk up through scoped jobs until the collector's job or a foreign job is reached
                    while (coroutineContext != null) {
                        if (coroutineContext == element2 || !(coroutineContext instanceof ChildJobHandle)) {
                            emissionParent = coroutineContext;
                            break;
                        }
                        ParentJobHandle parentHandle = ((ChildJobHandle) coroutineContext).getParentHandle();
                        coroutineContext = parentHandle != null ? parentHandle.getParent() : null;
                    }

                    // Also fires when the walk ends at null while the collector has a job, or the
                    // reverse.
                    if (emissionParent != element2) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + element2 + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // When both jobs are null the walk ends at null, which equals element2, and
                    // the count is left unchanged.
                    if (element2 != null) {
                        intValue++;
                    }
                } else if (element != collectElement) {
                    // Integer.MIN_VALUE marks a mismatch so that later increments still leave a
                    // negative count.
                    intValue = Integer.MIN_VALUE;
                } else {
                    intValue++;
                }
                target = Integer.valueOf(intValue);
                break;
            }
            case 4: {
                AbstractScreenPresenter presenter = (SavingsOverviewRedesignedPresenter) this.receiver;
                RangeTimeFrame rangeTimeFrame2 = (RangeTimeFrame) obj;
                TimeConstraints timeConstraints2 = (TimeConstraints) obj2;
                rangeTimeFrame2.getClass();
                timeConstraints2.getClass();
                ((SavingsOverviewView) presenter.view).updateTimeFrame(rangeTimeFrame2.getSelection(),
                        timeConstraints2.limitsFor(rangeTimeFrame2.getResolution()));
                target = Unit.INSTANCE;
                break;
            }
            case 5: {
                PresenterFragment tariffSummaryFragment = (TariffSummaryFragment) this.receiver;
                String requestKey = (String) obj;
                BaseBundle bundle = (Bundle) obj2;
                KProperty<Object>[] kPropertyArr = TariffSummaryFragment.delegatedProperties2;
                requestKey.getClass();
                bundle.getClass();
                // A missing value, or one of another type, becomes null, and then no sheet is
                // shown.
                Object obj3 = bundle.get("tariffs_active_options_result_key");

                TariffSummaryBottomSheetOption tariffSummaryBottomSheetOption = obj3 instanceof TariffSummaryBottomSheetOption ? (TariffSummaryBottomSheetOption) obj3 : null;
                if (tariffSummaryBottomSheetOption != null) {
                    ((TariffSummaryView4) tariffSummaryFragment.getPresenter()).showOptionSheet(tariffSummaryBottomSheetOption);
                }
                target = Unit.INSTANCE;
                break;
            }
            case 6: {
                RemoteController remoteController = (RemoteController) this.receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // The label is rendered only when composer.n accepts the changed flags; otherwise
                // composer.skipToGroupEnd() is called.
                if (composer.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    ControllerLabel.render(remoteController.getName(), null, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                target = Unit.INSTANCE;
                break;
            }
            default: {
                Placement.Vertical alignment = (Placement.Vertical) this.receiver;
                IntSizeValue size = (IntSizeValue) obj;
                LayoutDirection layoutDirection = (LayoutDirection) obj2;
                // Offset (0, y) packed into the low 32 bits
                long offset = alignment.arrange(0, (int) (size.getPackedValue() & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
                return new IntSize(offset);
            }
        }

        return target;
    }

}
