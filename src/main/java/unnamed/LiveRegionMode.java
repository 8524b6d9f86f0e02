/*
 * Int-backed value type for a live region mode; equality and the hash depend only on the wrapped
 * value.
 */
package unnamed;

import kotlin.jvm.JvmInline;

/**
 * Mode of a live region when it changes: polite or assertive.
 */
@JvmInline
public final class LiveRegionMode {
    public final int value;
    
    public LiveRegionMode(int value) {
        this.value = value;
    }
    
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LiveRegionMode)) {
            return false;
        } else {
            LiveRegionMode that = (LiveRegionMode) other;
            return this.value == that.value;
        }
    }
    
    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }
    
    @Override
    public String toString() {
        String name = "Unknown";
        // Only 0 and 1 have names. Any other value, such as 2 or -1, prints as Unknown but is
        // still accepted by the constructor.
        switch (this.value) {
            case 0:
                name = "Polite";
                break;
            case 1:
                name = "Assertive";
                break;
            default:
                break;
        }
        
        return name;
    }
}
