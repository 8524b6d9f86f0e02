/*
 * Adapts one captured target object to many callback interfaces: RxJava function, bi-function and
 * predicate, a tab-title strategy, a corner-size transform, a double transform, a technical-value
 * factory and a database open-helper factory. Each interface method casts target to the type it
 * needs, so an instance works only for the interfaces that match what it was built with. Only the
 * one-argument apply switches on kind to pick the target type and the result cast; the other
 * methods ignore kind. Most branches call getClass() on the argument, which throws
 * NullPointerException on null, before delegating to the target's invoke.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;

import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.SavingsOverviewRedesignedDetailsFragment;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.SavingsOverviewRedesginedDetailsScreen;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractDataPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDeviceInfoDescriptor;
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel;
import com.zenbetor.viconnect.logic.installation.value.technical.BasicTechnicalValue;
import com.zenbetor.viconnect.logic.materials.model.DeviceMaterialName;

import io.reactivex.internal.operators.maybe.MaybeDelayWithCompletable;
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty;

import java.util.List;

import kotlin.Unit;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class CallbackAdapter7 implements Function, DoubleTransform, Predicate,
        TabLayoutMediator.TabConfigurationStrategy, BiFunction, ShapeModel.CornerSizeTransform,
        BasicTechnicalValue.Factory, SqliteHelper.Factory {
    /**
     * Selects the branch of the one-argument apply. Values with no case of their own, such as 8 or
     * 14, fall to the default branch, which treats target as a ZigbeeDetailsLoader.
     */
    public final int kind;
    /**
     * Every method casts this object to its own expected type, so a mismatch shows up as a
     * ClassCastException only when that method is called.
     */
    public final Object target;

    @Override
    public Object apply(Object arg1, Object arg2) {
        ComposeLambda14 typedTarget = (ComposeLambda14) this.target;
        arg1.getClass();
        arg2.getClass();
        return (TariffsContractDataPresenter.InputModeLoadResult) typedTarget.invoke(arg1, arg2);
    }

    public CallbackAdapter7(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public BasicTechnicalValue create() {
        String typeObject = (String)this.target;
        VentilationFlowLevel level = new VentilationFlowLevel(typeObject, null, null);
        return level;
    }

    @Override
    public Object apply(Object arg) {
        int kind = this.kind;
        Object target = this.target;
        switch(kind) {
            // The gateway lookup comes first. Only if that Maybe completes empty does
            // switchIfEmpty subscribe to the fallback, which runs the completable and then the
            // deferred load action, so no load starts when a gateway is found.
            case 0: {
                InstallationManagerImpl manager = (InstallationManagerImpl) target;
                String arg2 = (String) arg;
                MaybeSwitchIfEmpty maybeValue = manager.findGateway(arg2);
                CallableCompletable completable = manager.createCompletable();
                LoadAction action = new LoadAction(3, manager, arg2);

                io.reactivex.Maybe defer = completable.andThen(new io.reactivex.internal.operators.maybe.MaybeDefer<>(action));
                MaybeSwitchIfEmpty maybeResult = new MaybeSwitchIfEmpty<>(maybeValue, defer);
                return maybeResult;
            }
            // The remaining cases differ only in target type and result cast. If invoke returns
            // another type, the cast throws ClassCastException.
            case 1: {
                DispatchFunction11 function11 = (DispatchFunction11) target;
                arg.getClass();
                return (Boolean) function11.invoke(arg);
            }
            case 2: {
                DeviceMapper prop = (DeviceMapper) target;
                arg.getClass();
                return (DeviceMaterialName) prop.invoke(arg);
            }
            case 3: {
                DispatchFunction11 getMachines = (DispatchFunction11) target;
                arg.getClass();
                return (List) getMachines.invoke(arg);
            }
            case 4: {
                DeviceMapper prop = (DeviceMapper) target;
                arg.getClass();
                return (Subscribable2) prop.invoke(arg);
            }
            case 5: {
                MonetizationPurchaseHandler handler = (MonetizationPurchaseHandler) target;
                arg.getClass();
                return (Subscribable2) handler.invoke(arg);
            }
            case 6: {
                DeviceMapper prop = (DeviceMapper) target;
                arg.getClass();
                return (ContractorInvitationResult) prop.invoke(arg);
            }
            case 7: {
                BannerMapper prop = (BannerMapper) target;
                arg.getClass();
                return (Subscribable2) prop.invoke(arg);
            }
            case 11: {
                DispatchFunction11 function11 = (DispatchFunction11) target;
                arg.getClass();
                return (Unit) function11.invoke(arg);
            }
            case 12: {
                BannerMapper prop = (BannerMapper) target;
                arg.getClass();
                return (Subscribable2) prop.invoke(arg);
            }
            case 13: {
                ListProducer producer = (ListProducer) target;
                arg.getClass();
                return (List) producer.invoke(arg);
            }
            case 17: {
                CallbackDispatcher3 dispatcher = (CallbackDispatcher3) target;
                arg.getClass();
                return (Subscribable3) dispatcher.invoke(arg);
            }
            case 19: {
                DeviceMapper prop = (DeviceMapper) target;
                arg.getClass();
                return (ZigbeeDeviceInfoDescriptor) prop.invoke(arg);
            }
            default: {
                ZigbeeDetailsLoader prop = (ZigbeeDetailsLoader) target;
                arg.getClass();
                return (ZigbeeDetailsResult) prop.invoke(arg);
            }
        }

    }

    @Override
    public SqliteHelper createOpenHelper(SqliteHelper.Configuration configuration) {
        Context context = (Context) target;
        String name = configuration.name;
        SqliteHelper.Callback callback = configuration.callback;

        // Calling getClass() here fails fast on a null callback before any name check.
        callback.getClass();

        // A name is required because the helper below is opened in the no-backup directory. A null
        // or empty name is reported through ErrorReporter instead of building a helper.
        if (name == null || name.length() == 0) {
            ErrorReporter.illegalArgument("Must set a non-null database name to a configuration that uses the no backup directory.");
            return null;
        }

        return new FrameworkSQLiteOpenHelper(context, name, callback, true, true);
    }

    @Override
    public ShapeCornerSize transformCorner(ShapeCornerSize originalCorner) {
        RectF shapeBounds = (RectF) this.target;
        // Converts an absolute corner into a fraction of the shorter side of the target bounds.
        // For example, a 200x100 box with a 20px corner gives 20 / 100 = 0.2. Fractional corners
        // already scale with the bounds, so they pass through unchanged.
        return originalCorner instanceof FractionalCornerSize ? (FractionalCornerSize) originalCorner : new FractionalCornerSize(originalCorner.getCornerSize(shapeBounds) / Math.min(shapeBounds.width(), shapeBounds.height()));
    }

    @Override
    public double transform(double p1) {
        Rgb lambda = (Rgb) this.target;
        // Clamps p1 between lambda.e and lambda.f before lambda.n.transform sees it. With e = 0
        // and f = 1, an input of 1.5 is transformed as 1.
        return lambda.n.transform(kotlin.ranges.RangesKt.coerceIn(p1, lambda.e, lambda.f));
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        SavingsOverviewRedesignedDetailsFragment fragment = (SavingsOverviewRedesignedDetailsFragment) this.target;
        // The position indexes the visible-tab list, and get() throws IndexOutOfBoundsException if
        // it lies outside that list.
        int titleRes = ((SavingsOverviewRedesginedDetailsScreen.DetailsConfig) fragment.detailsConfig.getValue()).getVisibleTabs().get(position).getTitleRes();
        View parentView = tab.parent;
        // The title text is resolved through the parent view's resources, so a tab not yet
        // attached to a layout gets no text and an error is reported instead.
        if (parentView != null) {
            tab.setText(parentView.getResources().getText(titleRes));
        } else {
            ErrorReporter.illegalArgument("Tab not attached to a TabLayout");
        }
    }

    @Override
    public boolean test(Object value) {
        // This is the predicate form of the kind 1 apply branch. A null value throws, and
        // otherwise the target's Boolean decides. A null Boolean result throws when it is unboxed.
        DispatchFunction11 function11;
        function11 = (DispatchFunction11) this.target;
        value.getClass();
        return (Boolean) function11.invoke(value);
    }
}
