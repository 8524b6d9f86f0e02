/*
 * Kotlin Function1 that either assembles an RxJava Single for a geofencing lookup or refreshes the
 * installation selection, depending on the mode its constructor fixed. The mode and the untyped
 * target are set once and read on every invoke, which casts target back to the type that mode
 * expects.
 */
package unnamed;

import com.zenbetor.vicare.screen.main.installation.InstallationMainPresenter;
import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl;

import io.reactivex.internal.operators.maybe.MaybeFlatten;
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmptySingle;
import io.reactivex.internal.operators.single.SingleFlatMapMaybe;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.disposables.Disposable;

/**
 * One class, two behaviours, chosen by constructor. Mode 0 expects a String argument and mode 1 a
 * Disposable; any other argument type fails the cast.
 */
public final class FlattenFunction implements Function1 {
    /**
     * Holds the GeofencingManagerImpl in mode 0 and the InstallationMainPresenter in mode 1;
     * invoke casts it without checking.
     */
    public final Object target;
    public final boolean flag;
    public final int mode;

    public FlattenFunction(boolean keepGeofencingAfterTask, InstallationMainPresenter mainPresenterImpl) {
        this.mode = 1;
        this.flag = keepGeofencingAfterTask;
        this.target = mainPresenterImpl;
    }

    public FlattenFunction(GeofencingManagerImpl geofencingManagerImpl, boolean flag) {
        this.mode = 0;
        this.target = geofencingManagerImpl;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Object target = this.target;
        boolean flag = this.flag;
        switch (mode) {
            // Only assembles the reactive chain; no lookup runs until the returned Single is
            // subscribed.
            case 0: {
                GeofencingManagerImpl geofencingManagerImpl = (GeofencingManagerImpl) target;
                String cacheKey = (String) obj;
                io.reactivex.Maybe activeFence = geofencingManagerImpl.getGeofencingDevice();
                FeatureOrGeofenceFunction featureFunction = new FeatureOrGeofenceFunction(geofencingManagerImpl, cacheKey, flag);
                FunctionAdapter7 adapter = new FunctionAdapter7(featureFunction, 3);
                // Flattens the device Maybe through the feature function. If that yields no value,
                // MaybeSwitchIfEmptySingle subscribes to the fallback instead.
                MaybeFlatten flattened = new MaybeFlatten<>(activeFence, adapter);
                GeofencingCallable callable = new GeofencingCallable(geofencingManagerImpl, cacheKey, flag);
                // SingleDefer calls GeofencingCallable again at each subscription, and only when
                // the flattened Maybe completed empty.
                io.reactivex.internal.operators.single.SingleDefer fallback = new io.reactivex.internal.operators.single.SingleDefer<>(callable);
                return new MaybeSwitchIfEmptySingle<>(flattened, fallback);
            }
            // Any mode other than 0 lands here. The Disposable argument is cast but not otherwise
            // read, and the selection is shown only when flag is true.
            default: {
                InstallationMainPresenter mainPresenterImpl = (InstallationMainPresenter) target;
                Disposable disposable = (Disposable) obj;
                if (flag) {
                    mainPresenterImpl.mainView.showSelection(InstallationMainPresenter.findSelection(mainPresenterImpl.installations, mainPresenterImpl.selectedId));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
