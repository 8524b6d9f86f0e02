/*
 * An updatable whose parameterized update ignores its arguments and calls update by default.
 */
package unnamed;

public interface Updatable {
  void update();

  default void updateWith(float v, float v2, long l) {
    update();
  }

  static void updateWithDefaults(Updatable updatable, long l, float f, long l2, float f1, int i) {
    // Bits 2, 4 and 8 of i reset f, l2 and f1; for example i = 6 sets f to 1.0 and l2 to 0.
    if ((i & 2) != 0) {
      f = 1.0f;
    }
    if ((i & 4) != 0) {
      l2 = 0;
    }
    if ((i & 8) != 0) {
      f1 = 0.0f;
    }
    updatable.updateWith(f, f1, l2);
  }
}
