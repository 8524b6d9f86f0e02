/*
 * Adapts one stored target to many callback interfaces, so the same class can serve as an Rx
 * function or predicate, a refresh, picker, tab or click listener, a task continuation or a
 * numeric transform. Each callback casts target to the type it needs and delegates to it. An
 * instance therefore works only for the callback its target was built for, and a mismatch throws
 * ClassCastException. Only apply reads kind, to choose which function type target is and which
 * result type to cast to.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesignedFragment;
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.WifiSetupFragment;
import com.zenbetor.vicare.screen.details.ventilation.VentilationDetailsScreen;
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerView;
import com.zenbetor.vicare.service.notification.push.PushNotification;
import com.zenbetor.vicare.view.ValuePicker;
import com.zenbetor.viconnect.logic.vitotrol.ZigbeeUpdateState;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.CountDownLatch;

import kotlin.Pair;
import com.google.android.gms.tasks.Task;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import com.google.android.gms.tasks.Continuation;

public final class DispatchingListener implements Function, Predicate, DoubleTransform, SwipeRefreshLayout.OnRefreshListener, Continuation, ValuePicker.OnValueChangedListener, TabLayoutMediator.TabConfigurationStrategy, PresenterRecyclerAdapter.OnPresenterClickListener {
    /**
     * Read only by apply; values without their own case, including 4, fall to the SmartNoteFilter2
     * branch.
     */
    public final int kind;
    /**
     * The object that every callback casts and delegates to; its type must match the callback in
     * use.
     */
    public final Object target;

    public DispatchingListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh calls onBack on the presenter of the fragment held in target.
        PresenterFragment2 fragment = (SavingsOverviewRedesignedFragment) target;
        SavingsOverviewRedesignedFragment.Companion companion = SavingsOverviewRedesignedFragment.Companion;
        ((SavingsOverviewDetailsView) fragment.getPresenter()).onBack();
    }

    @Override
    public final void onValueChanged(ValuePicker picker, Object value, boolean touchEnded) {
        PresenterFragment2 fragment = (ConsentlessWriter) target;
        Number boxedValue = (Number) value;
        int requestCode = ConsentlessWriter.FLAGS;
        // A null picked value is ignored. Any other value is narrowed with intValue, so 3.9
        // becomes 3, and is passed on whether or not touch has ended.
        if (boxedValue != null) {
            ((ErrorView2) fragment.getPresenter()).showErrorCode(boxedValue.intValue());
        }
    }

    @Override
    public final void onWifiSelected(HasPresenter presenterHolder) {
        PresenterFragment2 fragment = (WifiSetupFragment) target;
        GatewayWifiView wifiView = (GatewayWifiView) presenterHolder;
        List list = WifiSetupFragment.errorTags;
        // getClass makes a null holder throw before the presenter is touched; the holder must be a
        // GatewayWifiView.
        wifiView.getClass();
        ((WifiConfigView) fragment.getPresenter()).showWifiConfig(wifiView.getGatewayWifi());
    }

    @Override
    public final Object apply(Object value) {
        int dispatchKind = kind;
        Object capturedArg = target;
        // Every branch calls value.getClass() first, so a null value throws NullPointerException
        // before the function runs. Cases 0 and 1 share MultiCaseFunction2 and differ only in the
        // result cast; 9, 10 and 11 likewise share ValueMapper6.
        switch (dispatchKind) {
            case 0: {
                MultiCaseFunction2 function = (MultiCaseFunction2) capturedArg;
                value.getClass();
                return (Pair) function.invoke(value);
            }
            case 1: {
                MultiCaseFunction2 function = (MultiCaseFunction2) capturedArg;
                value.getClass();
                return (Subscribable2) function.invoke(value);
            }
            case 2: {
                ListMappingFunction function = (ListMappingFunction) capturedArg;
                Object bannerLog = PromotionalBannerView.LOG;
                value.getClass();
                return (List) function.invoke(value);
            }
            // 4 and every kind without its own case land here.
            case 4:
            default: {
                SmartNoteFilter2 function = (SmartNoteFilter2) capturedArg;
                value.getClass();
                return (SubscribableSource) function.invoke(value);
            }
            case 6: {
                DispatchFunction7 function = (DispatchFunction7) capturedArg;
                value.getClass();
                return (SubscribableSource) function.invoke(value);
            }
            case 7: {
                FlowMappingFunction flowMapper = (FlowMappingFunction) capturedArg;
                value.getClass();
                return (SubscribableSource) flowMapper.invoke(value);
            }
            case 12: {
                ModeSwitchingFunction switchFunction = (ModeSwitchingFunction) capturedArg;
                value.getClass();
                Boolean boxed = (Boolean) switchFunction.invoke(value);
                return boxed;
            }
            case 9: {
                ValueMapper6 valueMapper = (ValueMapper6) capturedArg;
                value.getClass();
                return (ContractorInvitationResult) valueMapper.invoke(value);
            }
            case 10: {
                ValueMapper6 valueMapper = (ValueMapper6) capturedArg;
                value.getClass();
                return (Subscribable2) valueMapper.invoke(value);
            }
            case 11: {
                ValueMapper6 valueMapper = (ValueMapper6) capturedArg;
                value.getClass();
                return (Optional) valueMapper.invoke(value);
            }
            case 16: {
                ModeSwitchingFunction switchFunction = (ModeSwitchingFunction) capturedArg;
                value.getClass();
                ZigbeeUpdateState updateState = (ZigbeeUpdateState) switchFunction.invoke(value);
                return updateState;
            }
        }
    }

    @Override
    public final double transform(double value) {
        // Piecewise curve: at or above threshold it returns (slope * value + offset) raised to
        // exponent, and below it linearSlope * value. With slope 1, offset 0, exponent 2,
        // threshold 1 and linearSlope 0.5, input 2 gives 4 and input 0.5 gives 0.25. A NaN input
        // fails the comparison and yields NaN from the linear part.
        TransferCurve config = (TransferCurve) target;
        double slope = config.slope;
        double b = config.offset;
        double m = config.linearSlope;
        double threshold = config.threshold;
        double exponent = config.exponent;
        if (value >= threshold) {
            return Math.pow(slope * value + b, exponent);
        }
        return m * value;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        Fragment fragment = (VentilationDetailsFragment) target;
        int requestCode = VentilationDetailsFragment.NO_FLAGS3;
        String label;
        // Positions are compared with enum ordinals, so tab order must follow the declaration
        // order of VentilationDetailsScreen.Tab. Any other position goes to
        // ErrorHelpers.throwRuntime and sets no text.
        if (position == VentilationDetailsScreen.Tab.Control.ordinal()) {
            label = fragment.getString(com.zenbetor.vicare.R.string.common_control);
        } else if (position == VentilationDetailsScreen.Tab.Information.ordinal()) {
            label = fragment.getString(com.zenbetor.vicare.R.string.common_information);
        } else {
            ErrorHelpers.throwRuntime(TextHelpers.concatInt(position, "Not implemented position "));
            return;
        }
        // Reached only with the label of one of the two known tabs; that text is then passed to
        // tab.b.
        label.getClass();
        tab.b(label);
    }

    @Override
    public final boolean test(Object notification) {
        // Matches notifications whose installation id equals the String in target; a null id gives
        // false, and a null target throws.
        return ((String) target).equals(((PushNotification) notification).getInstallationId());
    }

    @Override
    public final Object then(Task task) {
        ((CountDownLatch) target).countDown();
        return null;
    }
}
