/*
 * Ties a view's show and hide events to the view model's source. Showing always resumes the
 * source, while hiding pauses it only while the model's reference still holds a value.
 */
package unnamed;

public final class ViewModelCallback implements ViewCallbacks {
    public final SourceHolder2 viewModel;

    public ViewModelCallback(SourceHolder2 viewModel2) {
        this.viewModel = viewModel2;
    }

    @Override
    public final void onShow() {
        this.viewModel.source.resume();
    }

    @Override
    public final void onHide() {
        SourceHolder2 sourceHolder2 = this.viewModel;
        if (sourceHolder2.reference.get() != null) {
            sourceHolder2.source.pause();
        }
    }
}
