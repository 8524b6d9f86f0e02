/*
 * Marker interface that adds no members to ScheduleEditorView4.
 */
package unnamed;

public interface ExtendedProvider extends ScheduleEditorView4 {
}
