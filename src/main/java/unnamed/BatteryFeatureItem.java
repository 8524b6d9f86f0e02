/*
 * Defines two immutable list-item value types for battery features: one carries a toggle callback
 * and the other does not. Both implement equals, hashCode and toString over every field, in the
 * style of data classes. Because the executable variant includes the callback in equality, two
 * items that differ only by callback instance are unequal.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.device.battery.BatteryFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface BatteryFeatureItem extends AnalysisItem {

    public static final class BatteryExecutableFeatureItem implements BatteryFeatureItem {
        public final boolean active;
        public final BatteryFeature feature;
        public final String infoDescription;
        public final String name;
        /**
         * Stored as given. It takes part in equals, hashCode and toString.
         */
        public final Function1<BatteryFeature, Unit> onFeatureValueToggle;

        public BatteryExecutableFeatureItem(BatteryFeature feature, String name, boolean active, String infoDescription, Function1<? super BatteryFeature, Unit> onFeatureValueToggle) {
            // getClass() throws NullPointerException for a null feature. name and infoDescription
            // are not checked here, but equals and hashCode dereference them, so a null in either
            // fails later.
            feature.getClass();
            this.feature = feature;
            this.name = name;
            this.active = active;
            this.infoDescription = infoDescription;
            // Narrows the declared `? super BatteryFeature` parameter type to BatteryFeature so
            // the value can be stored in the field. The cast is unchecked.
            this.onFeatureValueToggle = (Function1<BatteryFeature, Unit>) onFeatureValueToggle;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof BatteryExecutableFeatureItem) {
                    BatteryExecutableFeatureItem other = (BatteryExecutableFeatureItem) obj;
                    // The feature is compared by identity and the other fields with equals.
                    // Identity-equal features also share a hashCode, so equals stays consistent
                    // with hashCode.
                    if (this.feature != other.feature || !this.name.equals(other.name) || this.active != other.active || !this.infoDescription.equals(other.infoDescription) || !this.onFeatureValueToggle.equals(other.onFeatureValueToggle)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines the fields in the order feature, name, active, infoDescription, using
            // factor 31 at each step, and then adds the callback's hash.
            return this.onFeatureValueToggle.hashCode() + TransportContextLoader.hashCombine(FunctionalHelper.hashBoolean(TransportContextLoader.hashCombine(this.feature.hashCode() * 31, 31, this.name), 31, this.active), 31, this.infoDescription);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("BatteryExecutableFeatureItem(feature=");
            sb.append(this.feature);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", active=");
            // Helpers.appendAll receives the infoDescription label and value, the callback label,
            // the builder and the active flag; the callback itself is appended on the next line.
            Helpers.appendAll(", infoDescription=", this.infoDescription, ", onFeatureValueToggle=", sb, this.active);
            sb.append(this.onFeatureValueToggle);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * The same item shape as the executable variant, but without a callback, so equality depends
     * on the four data fields only.
     */
    public static final class BatteryNonExecutableFeatureItem implements BatteryFeatureItem {
        public final boolean active;
        public final BatteryFeature feature;
        public final String infoDescription;
        public final String name;

        public BatteryNonExecutableFeatureItem(BatteryFeature feature, String name, boolean active, String infoDescription) {
            // A null feature throws NullPointerException here.
            feature.getClass();
            this.feature = feature;
            this.name = name;
            this.active = active;
            this.infoDescription = infoDescription;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof BatteryNonExecutableFeatureItem) {
                    BatteryNonExecutableFeatureItem other = (BatteryNonExecutableFeatureItem) obj;
                    if (this.feature != other.feature || !this.name.equals(other.name) || this.active != other.active || !this.infoDescription.equals(other.infoDescription)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses the same chain as the executable variant over feature, name and active, then
            // adds infoDescription's hash last.
            return this.infoDescription.hashCode() + FunctionalHelper.hashBoolean(TransportContextLoader.hashCombine(this.feature.hashCode() * 31, 31, this.name), 31, this.active);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("BatteryNonExecutableFeatureItem(feature=");
            sb.append(this.feature);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", active=");
            sb.append(this.active);
            sb.append(", infoDescription=");
            sb.append(this.infoDescription);
            sb.append(")");
            return sb.toString();
        }
    }
}
