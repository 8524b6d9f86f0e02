/*
 * Bundles many small callbacks into one class. captured holds the object each callback forwards
 * to. In the one- and two-argument apply methods, id chooses which type captured is cast to and
 * which result type is returned. The other callbacks ignore id, and each expects captured to be of
 * one fixed type. An instance therefore works only through the interface its id and captured value
 * were built for; a mismatch fails with ClassCastException.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewState;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingStatus;
import com.zenbetor.viconnect.logic.user.value.Address;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractDataPresenter;

import java.util.List;
import java.util.Optional;

import okhttp3.logging.HttpLoggingInterceptor;
import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import com.google.android.gms.tasks.OnSuccessListener;
import io.reactivex.Scheduler;
import io.reactivex.SingleTransformer;
import io.reactivex.SingleSource;

public final class FunctionAdapter7 implements Function, BiFunction, SwipeRefreshLayout.OnRefreshListener, HttpLoggingInterceptor.Logger, DoubleTransform, OnSuccessListener, SingleTransformer, QuadFunction {

    public final int id;
    public final Object captured;

    public FunctionAdapter7(Object captured, int id) {
        this.id = id;
        this.captured = captured;
    }

    @Override
    public final void onRefresh() {
        // Refreshing requires captured to be a ContractorSettingsFragment. It reloads through that
        // fragment's presenter, cast to BPresenter.
        PresenterFragment2 fragment = (ContractorSettingsFragment) this.captured;
        int i = ContractorSettingsFragment.DEFAULT_INDEX;
        ((BPresenter) fragment.getPresenter()).reload();
    }

    @Override
    public Object apply(Object object) {
        // Ids with no case, such as 6 or 10, fall through to the default SingleSourceMapper path.
        // The same happens for 1 and 7, which are meant for the two-argument apply.
        switch (this.id) {
            case 0:
                return (Address) ((ValueMapper8) this.captured).invoke(object);
            case 2:
                return (List) ((ValueMapper8) this.captured).invoke(object);
            case 3:
                return (Subscribable2) ((FeatureOrGeofenceFunction) this.captured).invoke(object);
            case 4:
                return (GeofencingStatus) ((ValueMapper8) this.captured).invoke(object);
            case 5:
                return (InstallationDevice) ((ValueMapper8) this.captured).invoke(object);
            case 8:
                return (SingleSource) ((SingleSourceMapper) this.captured).invoke(object);
            case 9:
                return (Optional) ((ValueMapper8) this.captured).invoke(object);
            // In this case the argument is the API and captured is the String passed to
            // removeInstallation, the reverse of the other cases.
            case 11:
                return ((ViconnectApi) object).removeInstallation((String) this.captured);
            case 12:
                return (SingleSource) ((SingleSourceMapper) this.captured).invoke(object);
            case 13:
                return (SingleSource) ((SingleSourceMapper) this.captured).invoke(object);
            case 14:
                return (Subscribable2) ((SourceFactoryLambda) this.captured).invoke(object);
            // Here captured is not used; the incoming Throwable is wrapped into a
            // SavingsOverviewState.Error.
            case 18:
                return new SavingsOverviewState.Error((Throwable) object);
            case 19:
                return (SingleSource) ((StreamMapper) this.captured).invoke(object);
            case 20:
                return (ResultConsumer6) ((DispatchLambda3) this.captured).invoke(object);
            case 21:
                return (Subscribable2) ((StreamMapper) this.captured).invoke(object);
            case 23:
                return (ScheduleParams) ((ValueMapper8) this.captured).invoke(object);
            case 25:
                return (SingleSource) ((SwitchLambda6) this.captured).invoke(object);
            case 26:
                return (SingleSource) ((SwitchLambda6) this.captured).invoke(object);
            case 27:
                return (List) ((MultiFunction) this.captured).invoke(object);
            default:
                return (SingleSource) ((SingleSourceMapper) this.captured).invoke(object);
        }
    }

    @Override
    public Object apply(Object object, Object object2) {
        // Ids 1 and 7 forward to ComposeLambdaDispatcher and differ only in the cast of the
        // result. Every other id expects a ComposeLambda2.
        switch (this.id) {
            case 1:
                return (GatewayModel) ((ComposeLambdaDispatcher) this.captured).invoke(object, object2);
            case 7:
                return (Boolean) ((ComposeLambdaDispatcher) this.captured).invoke(object, object2);
            default:
                return (List) ((ComposeLambda2) this.captured).invoke(object, object2);
        }
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3, Object object4) {
        // All four values are passed to ContractDataCombiner.combine in their incoming order.
        return (TariffsContractDataPresenter.EditModeLoadResult) ((ContractDataCombiner) this.captured).combine(object, object2, object3, object4);
    }

    @Override
    public final void log(String string) {
        ((TaggedLogger) this.captured).debug(string);
    }

    @Override
    public SingleSource apply(Single single) {
        // The upstream Single is subscribed on the computation scheduler. Results are delivered on
        // listener.target, which must be a Scheduler.
        TaskResumeListener listener = (TaskResumeListener) this.captured;
        return single.subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn((Scheduler) listener.target);
    }

    @Override
    public final void onSuccess(Object object) {
        // The captured RemoteConfigManager and the success value, cast to Boolean, are handed to
        // RemoteConfigManager.b.
        RemoteConfigManager.b((RemoteConfigManager) this.captured, (Boolean) object);
    }

    // Piecewise transfer curve: power segment above the threshold, linear segment below it
    @Override
    public final double transform(double x) {
        TransferCurve curve = (TransferCurve) this.captured;
        double scale = curve.scale;
        double offset = curve.offset;
        double linearScale = curve.linearScale;
        double threshold = curve.threshold;
        double powerOffset = curve.powerOffset;
        double linearOffset = curve.linearOffset;
        double gamma = curve.gamma;
        // The test uses >=, so an input equal to threshold takes the power branch. For example,
        // with threshold 0.5, x = 0.5 goes through Math.pow and x = 0.4 goes through the linear
        // branch. If scale * x + offset is negative and gamma is not an integer, Math.pow returns
        // NaN.
        if (x >= threshold) {
            return Math.pow(scale * x + offset, gamma) + powerOffset;
        }
        return linearScale * x + linearOffset;
    }
}
