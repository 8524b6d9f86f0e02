/*
 * RxJava consumer, built with an observable feature and a scheduled item, that receives a
 * Throwable. When the item equals the feature's current feature field, it hands the item to
 * notifySubscribers as both arguments.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;

import java.util.Objects;
import io.reactivex.functions.Consumer;

public final /* synthetic */ class FeatureErrorConsumer implements Consumer {
    public final /* synthetic */ ObservableFeature f$0;
    public final /* synthetic */ ScheduledItem f$1;

    public /* synthetic */ FeatureErrorConsumer(ObservableFeature observableFeature, ScheduledItem scheduledItem) {
        this.f$0 = observableFeature;
        this.f$1 = scheduledItem;
    }

    @Override
    public final void accept(Object obj) throws FeatureException {
        ObservableFeature observableFeature = this.f$0;
        ScheduledItem scheduledItem = this.f$1;
        Throwable th = (Throwable) obj;
        // Objects.equals means a null item matches only a null feature field.
        if (Objects.equals(scheduledItem, observableFeature.feature)) {
            observableFeature.notifySubscribers(scheduledItem, scheduledItem);
        }
    }
}
