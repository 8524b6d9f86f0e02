/*
 * Exposes as the consent version one long-valued flag, created once at class load with a registry
 * factory and a built-in default.
 */
package unnamed;

public final class StorageConsentFlag implements StorageConsentConfig {
    
    @Deprecated
    public static final LongFlag consentVersionFlag;

    static {
        FieldDescriptor2 field = (FieldDescriptor2) FlagRegistry2.instance.factory;
        long value = 203600L;
        consentVersionFlag = new LongFlag("measurement.service.storage_consent_support_version", field, value);
    }

    @Override
    public final long getConsentVersion() {
        return (Long) consentVersionFlag.get();
    }
}
