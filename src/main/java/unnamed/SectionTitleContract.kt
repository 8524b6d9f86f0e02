package unnamed

/**
 * A section title item: the view shows the title its presenter sets.
 */
interface SectionTitleContract {

    interface View : ItemContract.View {
        fun setTitle(title: String)

        override fun getPresenter(): Presenter?
    }

    interface Presenter : ItemContract.Presenter
}
