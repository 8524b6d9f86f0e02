package unnamed;

public final class CacheHolder2 {
  /**
   * Shared factory, created once when the class is first loaded.
   */
  public static final ObservableStateFactory cache;

  static {
    CacheCreator creator = new CacheCreator(5);
    cache = new ObservableStateFactory<>(creator);
  }
}
