package unnamed;

import kotlin.collections.EmptyList;

public final class EmptyLists {
  /**
   * Shares Kotlin's single EmptyList instance instead of allocating new lists.
   */
  public static final EmptyList EMPTY = EmptyList.INSTANCE;

  static {
    // reading the field also initializes ColorValue
    ColorValue flags = ColorValue.INSTANCE;
  }
}
