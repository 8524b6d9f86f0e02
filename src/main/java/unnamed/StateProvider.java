/*
 * A status base that also supplies the current energy saving mode.
 */
package unnamed;

public interface StateProvider extends StatusBase {
    EnergySavingMode provideState();
}
