package unnamed;

/**
 * Presenter of a bottom sheet that lists items; a tap on a row is passed to onItemClicked.
 */
public interface ListPresenter<I extends HelpItem> extends BaseContract {

    void onItemClicked(I item);
}
