package unnamed

/**
 * The single-choice list adapter the circuit items (SelectionListAdapter.SelectionItem) are made
 * for (D6), under the name the choose-circuit screen imports.
 */
typealias SingleSelectionAdapter<T> = SelectionListAdapter<T>
