/*
 * View contract that sets a title, a progress value and a three-float range.
 */
package unnamed;

public interface DashedBorderView extends ComposedContract {
    void setProgress(float f);

    void setRange(float f, float f2, float f3);

    void setTitle(String str);
}
