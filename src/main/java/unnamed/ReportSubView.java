/*
 * Marker interface that ties a report sub-view to BaseContract and adds no members.
 */
package unnamed;

public interface ReportSubView extends BaseContract {}
