/*
 * Names a filter set type that adds nothing to BaseFilterSet.
 */
package unnamed;

public final class DeviceFilterSet extends BaseFilterSet {
}
