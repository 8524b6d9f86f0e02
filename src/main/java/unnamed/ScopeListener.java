/*
 * Contract for start and stop signals and for attaching or detaching an AnimatorHolder.
 */
package unnamed;

public interface ScopeListener {
    void start();
    
    void stop();
    
    void attach(AnimatorHolder animatorHolder);
    
    void detach(AnimatorHolder animatorHolder);
}
