package unnamed;

public final class TailMarkerNode extends androidx.compose.ui.Modifier.Node {

	/**
	 * Set true by onAttach and false by onDetach.
	 */
	public boolean isAttached;

	@Override
	public void onAttach() {
		isAttached = true;
	}

	@Override
	public void onDetach() {
		isAttached = false;
	}

	@Override
	public String toString() {
		return "<tail>";
	}
}
