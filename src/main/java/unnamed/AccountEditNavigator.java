package unnamed;

/**
 * The actions of the account edit screen. AccountEditViewModel implements them.
 */
public interface AccountEditNavigator {

    void onEditPasswordClicked();

    void onEditNameClicked();

    void onManageClicked();

    void onCloseClicked();

    void onEditEmailClicked();
}
