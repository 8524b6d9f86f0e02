package unnamed

/**
 * The success screen after a user test registration change; the screen itself needs nothing from
 * its presenter.
 */
interface UserTestRegistrationSuccessView
