/*
 * Presenter view that can additionally be asked to refresh.
 */
package unnamed;

public interface RefreshListener4 extends PresenterView4
{

   void refresh();
}
