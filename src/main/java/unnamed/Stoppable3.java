/*
 * Interface merging PresenterView4 and UpdateCallback and adding one stop method.
 */
package unnamed;

public interface Stoppable3 extends PresenterView4, UpdateCallback {
    void stop();
}
