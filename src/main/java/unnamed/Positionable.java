/*
 * Anything movable on two axes; setTranslationX sets x and resets y to zero.
 */
package unnamed;

public interface Positionable {
  static void setTranslationX(Positionable positionable, float value) {
    positionable.setTranslation(value, 0.0f);
  }

  public abstract void setTranslation(float translationX, float translationY);
}
