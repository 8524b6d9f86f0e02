/*
 * Marker interface that adds no members to ComposedContract.
 */
package unnamed;

public interface ConfigProvider2 extends ComposedContract {
}
