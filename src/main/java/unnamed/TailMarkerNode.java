package unnamed;

public final class TailMarkerNode extends androidx.compose.ui.Modifier.Node {

	/**
	 * Set true by j2 and false by k2.
	 */
	public boolean isAttached;

	@Override
	public void j2() {
		isAttached = true;
	}

	@Override
	public void k2() {
		isAttached = false;
	}

	@Override
	public String toString() {
		return "<tail>";
	}
}
