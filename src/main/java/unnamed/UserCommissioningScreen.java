/*
 * Address commissioning view that can also hand out the user-profile commissioning presenter it
 * works with.
 */
package unnamed;


public interface UserCommissioningScreen extends AddressCommissioningView {
    
    com.zenbetor.vicare.mobile.commissioning.userprofile.UserCommissioningScreen.Presenter getCommissioningPresenter();
}
