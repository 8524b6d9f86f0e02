/*
 * Releases two Releasables in order, first then second; the finally block still releases the
 * second when releasing the first throws.
 */
package unnamed;

public final class ChainedAction extends Releasable {

  public final Releasable first;
  public final Releasable second;

  public ChainedAction(Releasable first, Releasable second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final void release() {
    Releasable second = this.second;
    try {
      first.release();
    } finally {
      second.release();
    }
  }
}
