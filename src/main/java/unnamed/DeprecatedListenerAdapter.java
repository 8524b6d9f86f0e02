/*
 * Deprecated class with no members of its own that implements AdapterMarker and
 * WidgetMeasurer.Measurer.
 */
package unnamed;

@Deprecated
public final class DeprecatedListenerAdapter implements AdapterMarker, WidgetMeasurer.Measurer {
}
