/*
 * Screen callbacks for confirm, error, dismiss and retry, added to a base screen view.
 */
package unnamed;

public interface ScreenCallbacks7 extends BaseScreenView2
{
    void onConfirm();
    
    void onError();
    
    void onDismiss();
    
    void onRetry();
}
