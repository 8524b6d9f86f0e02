/*
 * Presenter view contract adding two no-argument callbacks: onRefresh and onDismiss.
 */
package unnamed;

public interface DetailsView extends PresenterView4 {
    public void onRefresh();

    public void onDismiss();
}
