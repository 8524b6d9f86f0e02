/*
 * Combines several filters into one by asking each element of factories in array order. createFor
 * uses the first element that reports support for the class, so when several support it, the
 * earlier position in the array decides which one builds the state holder.
 */
package unnamed;

public final class CompositeMessageFactory2 implements ClassFilter {

  public ClassFilter[] factories;

  @Override
  public final boolean isSupported(Class<?> cls) {
    int length = this.factories.length;
    for (int i = 0; i < length; i++) {
      if (this.factories[i].isSupported(cls)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final ComposeStateHolder createFor(Class<?> cls) {
    int length = this.factories.length;
    for (int i = 0; i < length; i++) {
      if (this.factories[i].isSupported(cls)) {
        return this.factories[i].createFor(cls);
      }
    }

    // Reached only when no element supports cls. The class name is appended to the message, or the
    // bare prefix is used when the name is empty.
    String name = cls.getName();
    throw new UnsupportedOperationException(
            name.length() != 0
                    ? "No factory is available for message type: ".concat(name)
                    : new String("No factory is available for message type: "));
  }
}
