/*
 * Holds the state of one photovoltaic device under an installation gateway model and exposes it
 * through PhotovoltaicModel getters that return the fields directly. The constructor first checks
 * that the device id is among the parent's gateway devices, then subscribes this object to the
 * photovoltaicOverview feature and to five features at the device's address, attaching handler
 * objects for the events each listens to. subscribeFeature attaches a UnitCollector for a given id
 * and index. rebuildMeasurements turns the per-id maps into PhotovoltaicString entries and calls
 * notifyChanged only when the result differs from the current list.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.name.PhotovoltaicFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.PhotovoltaicModel;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.installation.value.consolidated.ConsolidatedDeviceValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class PhotovoltaicFeatureModel extends InstallationFeatureTask implements PhotovoltaicModel {
    public final String deviceId;
    /**
     * Starts as the immutable Collections.emptyList(), so it has to be replaced rather than added
     * to; hasData counts any non-empty list as data.
     */
    public List<ConsolidatedDeviceValue> deviceValues;
    public List<PhotovoltaicModel.PhotovoltaicExceptionState> exceptionStates;
    /**
     * rebuildMeasurements edits this list in place with clear then addAll, so the object returned
     * by getPhotovoltaicStrings stays the same across rebuilds.
     */
    public final ArrayList measurements;
    public final InstallationGatewayModel parentModel;
    public CurrentStatsByPeriod reference;
    public NumberUnit<Float> minPower;
    public NumberUnit<Float> maxPower;
    public Unit unit;
    public PhotovoltaicModel.Status status;
    public boolean pendingUpdate;
    public Float peakPower;
    /**
     * The three value maps and labels are looked up by each Integer in ids during
     * rebuildMeasurements; a missing key gives null for that slot.
     */
    public final HashMap secondValues = new HashMap();
    public final HashMap firstValues = new HashMap();
    public final HashMap thirdValues = new HashMap();
    public final HashMap labels = new HashMap();
    /**
     * HashSet iteration order decides the order of entries in measurements, and that order is not
     * guaranteed to follow the id values.
     */
    public final HashSet ids = new HashSet();

    public PhotovoltaicFeatureModel(InstallationGatewayModel parent, String deviceId) throws FeatureException {
        super(parent);
        this.exceptionStates = new ArrayList();
        this.deviceValues = Collections.emptyList();
        this.measurements = new ArrayList();
        // The exception is thrown before any feature subscription is made, though the superclass
        // constructor and the three collection fields have already run.
        if (AppUtils.findDeviceByName(parent.gatewayInfo.devices, deviceId) == null) {
            throw new FeatureException("Photovoltaic device was not present");
        }
        this.deviceId = deviceId;
        this.parentModel = parent;
        // The overview feature gets three handlers, one each for OnNext, OnEnabled and OnDisabled,
        // while each of the five device features below registers only an OnNext handler.
        FeatureObserver observer = this.model.getFeatureForGateway(FeatureRegistry.PhotovoltaicFeatures.photovoltaicOverview).subscribe(this);
        FeatureEventHandler eventHandler = new FeatureEventHandler(this, 9);
        observer.dispatch(eventHandler, FeatureChangeAdapter.Event.OnNext);
        observer.dispatch(new StateUpdater2(this, 9), FeatureChangeAdapter.Event.OnEnabled);
        observer.dispatch(new ValueApplier(this, 9), FeatureChangeAdapter.Event.OnDisabled);
        FeatureManager featureManager = this.model;
        PhotovoltaicFeatureName feature = FeatureRegistry.photovoltaic.stateFeature;
        // featureManager is read again from this.model before each lookup, and every lookup uses
        // the same gateway id and device id with a different feature.
        observer = featureManager.getFeatureAtAddress(featureManager.gatewayId, deviceId, feature).subscribe(this);
        ViewStateUpdater viewStateUpdater = new ViewStateUpdater(this, 9);
        observer.dispatch(viewStateUpdater, FeatureChangeAdapter.Event.OnNext);
        featureManager = this.model;
        feature = FeatureRegistry.photovoltaic.valueFeature;
        observer = featureManager.getFeatureAtAddress(featureManager.gatewayId, deviceId, feature).subscribe(this);
        FeatureEventDispatcher valueHandler = new FeatureEventDispatcher(this, 11);
        observer.dispatch(valueHandler, FeatureChangeAdapter.Event.OnNext);
        featureManager = this.model;
        feature = FeatureRegistry.photovoltaic.updatedValueFeature;
        observer = featureManager.getFeatureAtAddress(featureManager.gatewayId, deviceId, feature).subscribe(this);
        FeatureValueUpdater valueUpdater = new FeatureValueUpdater(this, 11);
        observer.dispatch(valueUpdater, FeatureChangeAdapter.Event.OnNext);
        featureManager = this.model;
        feature = FeatureRegistry.photovoltaic.updateFeature;
        observer = featureManager.getFeatureAtAddress(featureManager.gatewayId, deviceId, feature).subscribe(this);
        FeatureUpdater updater = new FeatureUpdater(this, 13);
        observer.dispatch(updater, FeatureChangeAdapter.Event.OnNext);
        featureManager = this.model;
        feature = FeatureRegistry.photovoltaic.deviceFeature;
        // Unlike the other handlers, DeviceFeatureHandler also receives the device id.
        featureManager.getFeatureAtAddress(featureManager.gatewayId, deviceId, feature).subscribe(this).dispatch(new DeviceFeatureHandler(this, deviceId, 0), FeatureChangeAdapter.Event.OnNext);
    }

    @Override
    public final ArrayList getPhotovoltaicStrings() {
        return this.measurements;
    }

    @Override
    public final boolean getPendingUpdate() {
        return this.pendingUpdate;
    }

    @Override
    public final boolean hasData() {
        // True when deviceValues is non-empty, or failing that when maxPower is set; e.g. an empty
        // list with maxPower null gives false, while the same list with any maxPower gives true.
        boolean hasData;
        if (!this.deviceValues.isEmpty()) {
            hasData = true;
        } else {
            hasData = this.maxPower != null;
        }
        return hasData;
    }

    @Override
    public final CurrentStatsByPeriod getCurrentStats() {
        return this.reference;
    }

    @Override
    public final Float getPeakPower() {
        return this.peakPower;
    }

    @Override
    public final NumberUnit<Float> getMaxPower() {
        return this.maxPower;
    }

    @Override
    public final InstallationGatewayModel getParent() {
        return this.parentModel;
    }

    @Override
    public final NumberUnit<Float> getMinPower() {
        return this.minPower;
    }

    @Override
    public final PhotovoltaicModel.Status getStatus() {
        return this.status;
    }

    @Override
    public final List<ConsolidatedDeviceValue> getDeviceValues() {
        return this.deviceValues;
    }

    @Override
    public final Object getValue4() {
        return this;
    }

    @Override
    public final String getDeviceId() {
        return this.deviceId;
    }

    @Override
    public final Unit getUnit() {
        return this.unit;
    }

    /**
     * Builds a fresh list with one PhotovoltaicString per id, so an empty ids set produces an
     * empty list and clears measurements if it held entries.
     */
    public final void rebuildMeasurements() {
        Float firstMeasurementUnitValue;
        Float secondMeasurementUnitValue;
        Float thirdMeasurementUnitValue;
        ArrayList newMeasurement = new ArrayList();
        for (Integer id : (HashSet<Integer>) this.ids) {
            NumberUnit<Float> firstMeasurement;
            NumberUnit<Float> secondMeasurement;
            NumberUnit<Float> thirdMeasurement;

            firstMeasurement = (NumberUnit<Float>) this.firstValues.get(id);
            secondMeasurement = (NumberUnit<Float>) this.secondValues.get(id);
            thirdMeasurement = (NumberUnit<Float>) this.thirdValues.get(id);
            String label = (String) this.labels.get(id);
            // values that are NaN are treated as missing
            if (firstMeasurement != null) {
                // Only a non-null value is tested; a measurement whose value is null stays as is,
                // while value NaN turns the whole measurement into null and value 3.5 keeps it.
                firstMeasurementUnitValue = firstMeasurement.getValue();
                if (firstMeasurementUnitValue != null) {
                    if (Float.isNaN(firstMeasurementUnitValue)) {
                        firstMeasurement = null;
                    }
                }
            }

            if (secondMeasurement != null) {
                secondMeasurementUnitValue = secondMeasurement.getValue();
                if (secondMeasurementUnitValue != null) {
                    if (Float.isNaN(secondMeasurementUnitValue)) {
                        secondMeasurement = null;
                    }
                }
            }

            if (thirdMeasurement != null) {
                thirdMeasurementUnitValue = thirdMeasurement.getValue();
                if (thirdMeasurementUnitValue != null) {
                    if (Float.isNaN(thirdMeasurementUnitValue)) {
                        thirdMeasurement = null;
                    }
                }
            }
            // Missing measurements and labels are passed as null, and the id is unboxed into the
            // last argument.
            newMeasurement.add(new PhotovoltaicString(firstMeasurement, secondMeasurement, thirdMeasurement, label, id.intValue()));
        }
        // The lists are compared with List.equals element by element, so a rebuild that yields
        // equal entries in the same order sends no notification.
        if (!newMeasurement.equals(this.measurements)) {
            this.measurements.clear();
            this.measurements.addAll(newMeasurement);
            this.notifyChanged();
        }
    }

    public final void subscribeFeature(String id, int index, IndexedFeatureDescriptor feature, HashMap values) throws FeatureException {
        // Looks up the feature for id at the given index and attaches a UnitCollector that holds
        // the supplied map and index as its OnNext handler.
        model.getFeatureByIndexG(id, index, feature).subscribe(this).dispatch(new UnitCollector(this, values, index), FeatureChangeAdapter.Event.OnNext);
    }

    @Override
    public final List<PhotovoltaicModel.PhotovoltaicExceptionState> getExceptionStates() {
        return this.exceptionStates;
    }
}
