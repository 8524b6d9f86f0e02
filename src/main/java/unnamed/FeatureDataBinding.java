/*
 * Exposes one indexed installation feature as a ValueReading. The constructor subscribes to the
 * registry's primary and then secondary value graphics for this index, each with its own callback.
 * subscribe turns a graphic into a ValueRequest from its holder type and its pattern formatted
 * with the index. It then looks the request up for the model's gateway and this feature name, and
 * routes OnNext events to the callback. The getters return the mutable fields directly.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FeatureDataBinding extends InstallationFeatureTask<ValueReading> implements ValueReading {
    public final String featureName;
    public final int index;
    public Float step;
    public NumberUnit<Float> lowerBound;
    public NumberUnit<Float> upperBound;
    public Date timestamp;
    public String rawValue;

    @Override // unnamed.ValueReading
    public final NumberUnit<Float> getRangeStart() {
        // getRangeStart reads upperBound, while getRangeEnd below reads lowerBound.
        return this.upperBound;
    }

    @Override // unnamed.ValueReading
    public final Float getValue3() {
        return this.step;
    }

    @Override // unnamed.ValueReading
    public final Date getTimestamp() {
        return this.timestamp;
    }

    @Override // unnamed.ValueReading
    public final NumberUnit<Float> getRangeEnd() {
        return this.lowerBound;
    }

    @Override // unnamed.ValueReading
    public final int getPrecision() {
        // Returns the feature index given to the constructor, the same one used to format
        // subscription patterns.
        return this.index;
    }

    @Override // unnamed.ValueReading
    public final String getLabel() {
        return this.featureName;
    }

    @Override // unnamed.ValueReading
    public final String getDescription() {
        return this.rawValue;
    }

    @Override // unnamed.ValueReading
    public final ValueReading getValue4() {
        // Returns itself, so the binding serves as its own reading.
        return this;
    }

    public FeatureDataBinding(EnergyStorageModelImpl feature, int index) {
        super(feature);
        this.featureName = feature.featureName;
        this.index = index;
        // The getClass call throws NullPointerException when the registry entry is null, before
        // any subscription is made.
        ValueGraphic valueGraphic = FeatureRegistry.indexed.primary;
        valueGraphic.getClass();
        subscribe(valueGraphic, new MultiActionFunction(this, 10));
        ValueGraphic valueGraphic2 = FeatureRegistry.indexed.secondary;
        valueGraphic2.getClass();
        subscribe(valueGraphic2, new ActionDispatcher3(this, 17));
    }

    /**
     * Reads gatewayId from the model field inherited from the base task, so it relies on the super
     * constructor having run. A null model throws NullPointerException.
     */
    public final <T extends ValueSource5> void subscribe(ValueGraphic<T> observable, Function1<? super T, Unit> onNext) {
        FeatureManager featureManager = this.model;
        int i = this.index;
        String gatewayId = featureManager.gatewayId;
        String str = this.featureName;
        observable.getClass();
        ValueRequest<T> request;
        try {
            Class<T> featureType = observable.holderType;
            featureType.getClass();
            String str2 = observable.pattern;
            // The pattern is formatted with the index as its only argument. For index 2 it
            // receives the single string "2".
            String strFormat = observable.format(str2, new String[]{String.valueOf(i)});
            strFormat.getClass();
            request = new ValueRequest<>(featureType, strFormat);
        } catch (UnresolvedFeatureException e) {
            // An UnresolvedFeatureException is rethrown as an Error, which ordinary Exception
            // handlers do not catch.
            throw new Error("Developer error. Case should be prevented at object creation.", e);
        }
        // The lookup is subscribed with this binding as owner. Its OnNext events are dispatched to
        // a ValueChangeObserver wrapping the caller's callback.
        featureManager.getFeatureAtAddress(gatewayId, str, request).subscribe(this).dispatch(new ValueChangeObserver(0, onNext, this), FeatureChangeAdapter.Event.OnNext);
    }
}
