/*
 * Type that adds nothing to ComposedContract beyond its own name.
 */
package unnamed;

public interface ScheduleEditorCallback extends ComposedContract {
}
