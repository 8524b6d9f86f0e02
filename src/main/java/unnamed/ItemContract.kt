package unnamed

/**
 * A list item's view and the presenter it is bound to. The item views keep the presenter they are
 * given and hand it back typed to their own contract.
 */
interface ItemContract {

    interface View {
        fun getPresenter(): Presenter?

        fun setPresenter(presenter: Presenter)
    }

    interface Presenter
}
