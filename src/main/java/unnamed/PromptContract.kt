package unnamed

/**
 * A prompt item of the address lists: the view shows the message its presenter sets.
 */
interface PromptContract {

    interface View : ItemContract.View {
        fun setPromptMessage(message: String)

        override fun getPresenter(): Presenter?
    }

    interface Presenter : ItemContract.Presenter
}
