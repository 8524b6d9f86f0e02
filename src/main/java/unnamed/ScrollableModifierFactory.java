/*
 * Composed-modifier factory that builds a scrollable Modifier bound to a ScrollState2. Inside one
 * replace group it keeps three objects across recompositions: an ActionHandler made from the
 * state, a DefaultScrollableState that reaches that handler through rememberUpdatedState, and a
 * ScrollStateAdapter joining the two. It then passes the adapter, the current orientation, an
 * enabled flag, a direction flag and the overscroll handler to
 * androidx.compose.foundation.gestures.o.b.
 */
package unnamed;

import androidx.compose.foundation.gestures.DefaultScrollableState;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ScrollableModifierFactory implements Function3 {
	public final ScrollState2 state;
	public final boolean reverseScrolling;
	public final SuspendingEventHandler overscroll;

	public ScrollableModifierFactory(ScrollState2 state, boolean reverseScrolling, SuspendingEventHandler overscroll) {
		this.state = state;
		this.reverseScrolling = reverseScrolling;
		this.overscroll = overscroll;
	}

	@Override
	public Object invoke(Object arg0, Object arg1, Object arg2) {
		ScrollState2 arg_state = state;
		MutableValue orientation = arg_state.orientation;

		androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) arg0;
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
		int hashcode = ((Integer) arg2).intValue();
		// Must be paired with endReplaceGroup before returning; the key tells the composer which
		// slots belong to this group.
		composer.startReplaceGroup(-2137546592);
		// Consuming the layout direction local also makes this code run again when the direction
		// changes.
		boolean rtl = composer.consume(CompositionLocalsKt.getLocalLayoutDirection()) == LayoutDirection.Rtl;
		// False only for a horizontal orientation under RTL. For example, Horizontal with Rtl
		// gives false || (true ^ true) = false, and Vertical gives true whatever the direction.
		boolean rtlEnabled = ((MutableStateImpl) orientation).getValue() == Orientation.Vertical || rtl ^ true;
		boolean edgeOnly = composer.changed(arg_state);
		Object remembered = composer.rememberedValue();
		Object scrollListener = remembered;
		// The value the composer returns for a slot that was never written; each remembered block
		// compares against it to detect first creation.
		Object scroller = androidx.compose.runtime.Composer.Companion.getEmpty();
		// The listener is rebuilt when composer.changed(state) reports true or when the slot still holds
		// the marker.
		if(edgeOnly || scrollListener == scroller) {
			scrollListener = new ActionHandler(arg_state, 13);
			composer.updateRememberedValue(scrollListener);
		}
		Function1 producer = (Function1) scrollListener;
		// Keeps the latest handler in a state object, so the DefaultScrollableState created once
		// always calls the current handler without being rebuilt.
		MutableValue maxOffsetState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(producer, composer, 0);
		Object scrollController = composer.rememberedValue();
		// Created only on first composition; unlike the other two slots it does not depend on
		// changed() checks.
		if(scrollController == scroller) {
			ActionDispatcher4 dispatcher = new ActionDispatcher4(maxOffsetState, 26);
			scrollController = new DefaultScrollableState(dispatcher);
			composer.updateRememberedValue(scrollController);
		}
		ScrollController arg_scrollController = (ScrollController) scrollController;
		// The non-short-circuit | makes both changed() calls run every time, keeping the
		// composer's slot reads in the same order on every pass.
		boolean bool1 = composer.changed(arg_scrollController) | composer.changed(arg_state);
		Object scrollable = composer.rememberedValue();
		if(bool1 || scrollable == scroller) {
			scrollable = new ScrollStateAdapter(arg_scrollController, arg_state);
			composer.updateRememberedValue(scrollable);
		}
		ScrollStateAdapter scr = (ScrollStateAdapter) scrollable;
		Orientation hor = (Orientation) ((MutableStateImpl) orientation).getValue();
		MutableValue maxOffset_ = arg_state.maxOffset;
		// Starts from reverseScrolling and stays true only when maxOffset is nonzero, e.g.
		// reverseScrolling true with maxOffset 0.0 gives false.
		boolean enabled = reverseScrolling;
		if(enabled) {
			MutableFloatStateImpl mutable2 = (MutableFloatStateImpl) maxOffset_;
			enabled = mutable2.getFloatValue() != 0.0F;
		}
			SuspendingEventHandler handler = overscroll;
			// The chain starts from Modifier.Companion, and null fills two optional parameters.
			androidx.compose.ui.Modifier arg1_ = androidx.compose.foundation.gestures.o.b(androidx.compose.ui.Modifier.Companion, scr, hor, null, enabled, rtlEnabled, null, handler, 160);
			composer.endReplaceGroup();

			return  arg1_;
	}
}
