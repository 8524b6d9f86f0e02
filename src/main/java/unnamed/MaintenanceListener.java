/*
 * Adds to ModifierNodeFactory a handle callback that takes a ShapeFlags value.
 */
package unnamed;

public interface MaintenanceListener extends ModifierNodeFactory {

    void handle(ShapeFlags shape);

}
