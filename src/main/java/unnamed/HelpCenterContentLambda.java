/*
 * Captures every argument of one SearchBarOverlay call so Compose can replay it later as a
 * function of a Composer and an Integer. invoke passes the stored values through in constructor
 * order, adding the composer. Both bit masks are converted through AppUtils2.updateChangedFlags
 * first. Only the changed mask gets its lowest bit set; the default mask is converted as it is.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.zenbetor.vicare.screen.helpcenter.composables.HelpCenterSearchBarKt;

public final class HelpCenterContentLambda implements Function2 {
	/**
	 * Argument order matches SearchBarOverlay apart from the composer, which is supplied at invoke
	 * time. Several parameters share the types Function1, List and boolean, so reordering them
	 * would still compile but would pass values to the wrong parameters.
	 */
	public HelpCenterContentLambda(String query, boolean isLoading, Function1 onQueryChange, HelpCenterDialogState dialogState, Function1 onResultClick, FocusManager searchState, Function0 onSearchAction, List results, List searchHistory, boolean selected, ComposableLambdaImpl inputField, int changedFlags, int defaultFlags) {
		this.query = query;
		this.isLoading = isLoading;
		this.onQueryChange = onQueryChange;
		this.dialogState = dialogState;
		this.onResultClick = onResultClick;
		this.searchState = searchState;
		this.onSearchAction = onSearchAction;
		this.results = results;
		this.searchHistory = searchHistory;
		this.selected = selected;
		this.inputField = inputField;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(Object var, Object other) {
		Composer composer = (Composer) var;
		((Integer) other).intValue();
		// For example, a stored changedFlags of 0 goes in as 1, while a defaultFlags of 0 stays 0
		// before conversion.
		int packed = AppUtils2.updateChangedFlags(changedFlags | 1);
		int packedDefault = AppUtils2.updateChangedFlags(defaultFlags);
		HelpCenterSearchBarKt.SearchBarOverlay(query, isLoading, onQueryChange, dialogState, onResultClick, searchState, onSearchAction, results, searchHistory, selected, inputField, composer, packed, packedDefault);
		return Unit.INSTANCE;
	}

	public final String query;
	public final boolean isLoading;
	public final Function1 onQueryChange;
	public final HelpCenterDialogState dialogState;
	public final Function1 onResultClick;
	public final FocusManager searchState;
	public final Function0 onSearchAction;
	public final List results;
	public final List searchHistory;
	public final boolean selected;
	public final ComposableLambdaImpl inputField;
	public final int changedFlags;
	public final int defaultFlags;
}
