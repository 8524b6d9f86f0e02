/*
 * Three argument-free dashboard action callbacks on top of ComposedContract.
 */
package unnamed;

public interface DashboardCallbacks extends ComposedContract {
    public void onFirstAction() ;

    public void onSecondAction() ;

    public void onThirdAction() ;
}
