/*
 * View callback that adds one onComplete notification to PresenterView4.
 */
package unnamed;

public interface CompletionListener2 extends PresenterView4
{
    void onComplete();
}
