package unnamed;

/** {@link NameProvider} that returns {@code null} instead of a name. */
public class NullNameProvider implements NameProvider {

  @Override
  public String getName() {
    // Always null, so every caller must cope with a missing name.
    return null;
  }
}
