/*
 * Tree node, also a DeviceHolder, exposing an enabled flag and boxed numeric and boolean values.
 */
package unnamed;

public interface TypedValue2 extends TreeNode3<TypedValue2>, DeviceHolder {
    boolean isEnabled();

    Integer getCount();

    Float getRatio();

    Boolean getFlag();

    Double getScale();

    Integer getLimit();
}
