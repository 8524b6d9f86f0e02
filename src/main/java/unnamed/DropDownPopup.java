package unnamed;

/**
 * A drop-down popup's state as SpinnerSelectionListener reads it: the list it shows, null while the
 * popup has built none. Stands in for appcompat ListPopupWindow's package-private list field;
 * nothing in this tree shows more of it.
 */
public class DropDownPopup {
    public ComposeContent2 dropDownList;
}
