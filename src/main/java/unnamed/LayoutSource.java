/*
 * Supplies a rectangle and a duration for each layout node, plus the overall layout details.
 */
package unnamed;

public interface LayoutSource {
  Rect2 getRectFor(LayoutNode2 node);

  long getDurationFor(LayoutNode2 node);

  LayoutDetails getLayoutInfo();
}
