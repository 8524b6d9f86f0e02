/*
 * Contract for resetting, checking a scope against an instance, and invalidating a value.
 */
package unnamed;

import androidx.compose.runtime.InvalidationResult;

public interface InvalidationSink {
    void reset();
    
    InvalidationResult validate(androidx.compose.runtime.ScopeUpdateScope scope, Object instance);
    
    void invalidate(Object value);
}
