/*
 * Base for named consent handlers. Subclasses implement applyConsent and may override appliesTo
 * and getPriority, which default to false and null. logFailure reports an exception through the
 * logger with a message naming this handler.
 */
package unnamed;

import com.usercentrics.sdk.models.common.UsercentricsVariant;

public abstract class ConsentApplier {
    public final String name;
    public final UsercentricsErrorListener logger;

    public ConsentApplier(String name, UsercentricsErrorListener logger) {
        // A null logger fails construction, so logFailure can rely on it.
        logger.getClass();
        this.name = name;
        this.logger = logger;
    }

    public abstract boolean applyConsent(boolean granted, UsercentricsVariant variant);

    public boolean appliesTo(GranularConsent granularConsent) {
        return false;
    }

    public UsercentricsErrorListener getLogger() {
        return this.logger;
    }

    public String getName() {
        return this.name;
    }

    public Integer getPriority() {
        return null;
    }

    public final void logFailure(Exception e) {
        getLogger().onException(e, "Failed to apply consent to " + getName());
    }
}
