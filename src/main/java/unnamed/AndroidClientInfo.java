/*
 * Holds twelve immutable fields describing an Android client: SDK level, device and build strings,
 * locale, country, mccMnc and application build. Each field is exposed through a getter that
 * overrides the base type. equals compares every field against any AndroidClientInfoBase through
 * that object's getters, so an instance can equal another implementation of the base type.
 * hashCode mixes the same twelve fields in the same order.
 */
package unnamed;

public final class AndroidClientInfo extends AndroidClientInfoBase {
    public final String applicationBuild;
    public final String country;
    public final String device;
    public final String fingerprint;
    public final String hardware;
    public final String locale;
    public final String manufacturer;
    public final String mccMnc;
    public final String model;
    public final String osBuild;
    public final String product;
    /**
     * Boxed Integer, so a missing SDK level can be stored as null; equals and hashCode handle null
     * for this field like the strings.
     */
    public final Integer sdkVersion;

    /**
     * Assigns every argument unchanged with no null checks, so any field may be null and every
     * later method handles null per field.
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product,
                      String osBuild, String manufacturer, String fingerprint, String locale, String country,
                      String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public final String getApplicationBuild() {
        return this.applicationBuild;
    }

    @Override
    public final String getCountry() {
        return this.country;
    }

    @Override
    public final String getDevice() {
        return this.device;
    }

    @Override
    public final String getFingerprint() {
        return this.fingerprint;
    }

    @Override
    public final String getHardware() {
        return this.hardware;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity shortcut that skips the twelve field comparisons when an object is compared
        // with itself.
        if (o == this) {
            return true;
        }
        // Accepts any AndroidClientInfoBase, not only this class, and reads the other side through
        // its getters; a null argument fails instanceof and yields false.
        if (o instanceof AndroidClientInfoBase) {
            AndroidClientInfoBase client = (AndroidClientInfoBase) o;
            // A field matches when both sides are null or equals holds; && stops at the first
            // mismatch, so sdkVersion is checked first and applicationBuild last.
            return (this.sdkVersion == null ? client.getSdkVersion() == null : this.sdkVersion.equals(client.getSdkVersion())) && (this.model == null ? client.getModel() == null : this.model.equals(client.getModel())) && (this.hardware == null ? client.getHardware() == null : this.hardware.equals(client.getHardware())) && (this.device == null ? client.getDevice() == null : this.device.equals(client.getDevice())) && (this.product == null ? client.getProduct() == null : this.product.equals(client.getProduct())) && (this.osBuild == null ? client.getOsBuild() == null : this.osBuild.equals(client.getOsBuild())) && (this.manufacturer == null ? client.getManufacturer() == null : this.manufacturer.equals(client.getManufacturer())) && (this.fingerprint == null ? client.getFingerprint() == null : this.fingerprint.equals(client.getFingerprint())) && (this.locale == null ? client.getLocale() == null : this.locale.equals(client.getLocale())) && (this.country == null ? client.getCountry() == null : this.country.equals(client.getCountry())) && (this.mccMnc == null ? client.getMccMnc() == null : this.mccMnc.equals(client.getMccMnc())) && (this.applicationBuild == null ? client.getApplicationBuild() == null : this.applicationBuild.equals(client.getApplicationBuild()));
        } else {
            return false;
        }
    }

    @Override
    public final String getLocale() {
        return this.locale;
    }

    @Override
    public final String getManufacturer() {
        return this.manufacturer;
    }

    @Override
    public final String getMccMnc() {
        return this.mccMnc;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash from sdkVersion (0 when null), XORed with 1000003 and multiplied by it;
        // int overflow wraps silently. Example: a null sdkVersion gives (0 ^ 1000003) * 1000003
        // truncated to int.
        int hashCode = ((this.sdkVersion == null ? 0 : this.sdkVersion.hashCode()) ^ 1000003) * 1000003;
        // Each following step XORs in the next field's hash (0 for null) and multiplies by
        // 1000003, so both field values and field order affect the result.
        hashCode = (hashCode ^ (this.model == null ? 0 : this.model.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.hardware == null ? 0 : this.hardware.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.device == null ? 0 : this.device.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.product == null ? 0 : this.product.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.osBuild == null ? 0 : this.osBuild.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.manufacturer == null ? 0 : this.manufacturer.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.fingerprint == null ? 0 : this.fingerprint.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.locale == null ? 0 : this.locale.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.country == null ? 0 : this.country.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.mccMnc == null ? 0 : this.mccMnc.hashCode())) * 1000003;
        // The last field is XORed in with no final multiply.
        return hashCode ^ (this.applicationBuild == null ? 0 : this.applicationBuild.hashCode());
    }

    @Override
    public final String getModel() {
        return this.model;
    }

    @Override
    public final String getOsBuild() {
        return this.osBuild;
    }

    @Override
    public final String getProduct() {
        return this.product;
    }

    @Override
    public final Integer getSdkVersion() {
        return this.sdkVersion;
    }

    @Override
    public final String toString() {
        // Lists fields in the same order as equals and hashCode; concatenation renders null fields
        // as "null".
        return "AndroidClientInfo{sdkVersion=" + this.sdkVersion + ", model=" + this.model + ", hardware=" + this.hardware + ", device=" + this.device + ", product=" + this.product + ", osBuild=" + this.osBuild + ", manufacturer=" + this.manufacturer + ", fingerprint=" + this.fingerprint + ", locale=" + this.locale + ", country=" + this.country + ", mccMnc=" + this.mccMnc + ", applicationBuild=" + this.applicationBuild + "}";
    }
}
