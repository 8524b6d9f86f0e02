package unnamed

/**
 * An entitlement of the signed-in user, as handed to InstallationMainPresenter.setUserProperties
 * (built by PresenterCallback3 case 3). Only whether the list is empty is read there; the rest of its work is not in
 * this tree.
 */
class Entitlement
