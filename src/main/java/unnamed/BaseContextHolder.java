/*
 * Abstract base holding a ParserKey context, checked on construction, plus index counters starting
 * at 0 and -1.
 */
package unnamed;

public abstract class BaseContextHolder {
  public final ParserKey context;
  public int index = 0;
  public int previousIndex = -1;

  public BaseContextHolder(ParserKey context) {
    NullChecks.requireNonNull(context, "context");
    this.context = context;
  }
}
