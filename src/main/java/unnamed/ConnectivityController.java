/*
 * Contract for a connectivity feature: reading its current state, switching it on or off
 * asynchronously, and listening for enabled-state changes.
 */
package unnamed;

import io.reactivex.Completable;

public interface ConnectivityController {
    io.reactivex.internal.operators.single.SingleMap fetchState();
    
    void addListener(StateChangeListener stateChangeListener);
    
    void removeListener(StateChangeListener stateChangeListener);
    
    Completable enable();
    
    Completable disable();
    
    public interface StateChangeListener {
        void onStateChanged(boolean enabled);
        
    }
}
