/*
 * FeatureInitializer that acts on a HeatingCircuitFeature in one of three ways, chosen by kind.
 * Kind 0 clears its sensorB field and kind 1 refreshes it. Any other kind, when deviceStatus is
 * supported, restarts a 5-second main-thread timer whose disposable and completion go back to the
 * presenter.
 */
package unnamed;

import com.zenbetor.common.rxobserver.SafeObservableObserver;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;

public final class ViewModelActionConsumer implements FeatureInitializer {
	public final int kind;
	public final HeatingCircuitFeature presenter;

	public ViewModelActionConsumer(HeatingCircuitFeature presenter, int kind) {
		this.kind = kind;
		this.presenter = presenter;
	}

	@Override
	public void initialize(ScheduledItem arg) {
		switch(kind) {
			case 0: {
				// Each branch casts the argument to its own type, so passing the wrong item for a
				// kind throws ClassCastException.
				SensorSource sensor = (SensorSource) arg;
				presenter.sensorB = null;
				return;
			}
			case 1: {
				FloatValueControl control = (FloatValueControl) arg;
				presenter.refresh();
				return;
			}
			default: {
				ToggleableFeature feature = (ToggleableFeature) arg;
				io.reactivex.disposables.CompositeDisposable subs = presenter.subscriptions;
				ToggleableFeature deviceStatus = presenter.deviceStatus;
				// With no deviceStatus, or one that is not supported, this kind does nothing.
				if(deviceStatus != null && deviceStatus.isSupported()) {
					// Disposes earlier subscriptions first, so repeated calls do not stack timers.
					subs.clear();
					Observable observable = Observable.timer(5L, TimeUnit.SECONDS, SchedulerProvider.mainThread())
							.doOnSubscribe(new DispatchConsumer2(presenter, 3))
							.subscribeOn(SchedulerProvider.mainThread())
							.observeOn(SchedulerProvider.mainThread());
					SafeObservableObserver observer = new SafeObservableObserver();
					ActionConsumer4 consumer = new ActionConsumer4(subs, 7);
					observer.addDisposableConsumer(consumer);
					ScreenActionRunnable runnable = new ScreenActionRunnable(presenter, 1);
					observer.addCompleteAction(runnable);
					observable.subscribe(observer);
					// Turns the presenter on and refreshes it only if it was off; the timer has
					// already started either way.
					boolean enabled = presenter.enabled;
					if(!enabled) {
						presenter.enabled = true;
						presenter.refresh();
					}
				}
				return;
			}
		}
	}
}
