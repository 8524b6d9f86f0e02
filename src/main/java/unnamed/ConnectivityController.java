package unnamed;

public interface ConnectivityController {
    io.reactivex.internal.operators.single.SingleMap fetchState();
    
    void addListener(StateChangeListener stateChangeListener);
    
    void removeListener(StateChangeListener stateChangeListener);
    
    vz1 enable();
    
    vz1 disable();
    
    /**
     * Receives the new state as a single boolean named enabled.
     */
    public interface StateChangeListener {
        void onStateChanged(boolean enabled);
        
    }
}
