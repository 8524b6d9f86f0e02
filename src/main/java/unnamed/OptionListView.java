package unnamed;

/**
 * View of the option-list bottom sheet (OptionListPresenter): it shows the title and the items the
 * presenter pushes (ItemSink) and hands a picked option on. OptionListBottomSheetFragment is this
 * view; OptionListPresenterProvider passes the fragment in as it.
 */
public interface OptionListView extends ItemSink<HelpItem> {
    /**
     * An option of the list was picked.
     */
    void onOptionSelected(HelpItem item);
}
