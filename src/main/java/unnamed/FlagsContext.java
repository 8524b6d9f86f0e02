/*
 * Value holder that pairs an Android Context with an optional Supplier of overrides, returns them
 * through ContextHolder4's getters, and is compared by value.
 */
package unnamed;

import android.content.Context;

import com.google.common.base.Supplier;

public final class FlagsContext extends ContextHolder4 {
    /**
     * This must not be null, because equals, hashCode and toString all dereference it.
     */
    public final Context context;
    public final Supplier hermeticFileOverrides;

    public FlagsContext(Context context, Supplier hermeticFileOverrides) {
        this.context = context;
        this.hermeticFileOverrides = hermeticFileOverrides;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final Supplier getConfig() {
        return this.hermeticFileOverrides;
    }

    /**
     * Equal to any ContextHolder4, not only a FlagsContext, whose context is equal and whose
     * config is either equal or null on both sides.
     */
    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof ContextHolder4) {
                ContextHolder4 holder = (ContextHolder4) other;
                if (this.context.equals(holder.getContext())) {
                    Supplier overrides = this.hermeticFileOverrides;
                    if (overrides == null ? holder.getConfig() == null : overrides.equals(holder.getConfig())) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplication binds before XOR, so with no overrides the hash is (contextHash ^
        // 1000003) * 1000003.
        int contextHash = this.context.hashCode() ^ 1000003;
        Supplier overrides = this.hermeticFileOverrides;
        return (overrides == null ? 0 : overrides.hashCode()) ^ contextHash * 1000003;
    }

    @Override
    public final String toString() {
        String contextText = this.context.toString();
        int length = contextText.length();
        String overridesText = String.valueOf(this.hermeticFileOverrides);
        // The two literals are 21 and 24 characters long, giving 45, and the extra 1 below fits
        // the closing brace.
        int capacity = length + 45 + overridesText.length();
        StringBuilder builder = new StringBuilder(capacity + 1);
        StringBuilders.appendAll(builder, "FlagsContext{context=", contextText, ", hermeticFileOverrides=", overridesText);
        return builder.append("}").toString();
    }
}
