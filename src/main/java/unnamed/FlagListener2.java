/*
 * Callback that receives a single boolean when a flag changes.
 */
package unnamed;

public interface FlagListener2 {
    void onFlagChanged(boolean z);
}
