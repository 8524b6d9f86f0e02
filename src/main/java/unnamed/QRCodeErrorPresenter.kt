package unnamed

/**
 * The presenter of the device commissioning QR code error screen (QRCodeErrorFragment); the fragment calls no member on
 * it. The fragment implements ScreenLifecycle2, the view type of PresenterImpl (resume/pause forwarded to the view),
 * which may be this screen's presenter class; the device graph that builds it is not settled (commiss25 notes).
 */
interface QRCodeErrorPresenter : PresenterView4
