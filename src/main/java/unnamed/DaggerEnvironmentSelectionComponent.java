package unnamed;

/**
 * Builds the environment selection sheet's presenter: the sheet is its view, the backend API host
 * of each environment is the label of its row, and the app's environment holder keeps the choice.
 */
public final class DaggerEnvironmentSelectionComponent {
    public final AppComponent appComponent;
    public final ItemSink<EnvironmentBottomSheetItem> view;

    public DaggerEnvironmentSelectionComponent(AppComponent appComponent, ItemSink<EnvironmentBottomSheetItem> view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void inject(EnvironmentSelectionFragment fragment) {
        EnvironmentHolder environmentHolder = appComponent.getEnvironmentHolder();
        Preconditions5.checkNotNull(environmentHolder);
        fragment.setPresenter(new EnvironmentSelectionPresenter(view, new EnvironmentHostProvider(), environmentHolder));
    }

    public static final class Builder {
        public AppComponent appComponent;
        public ItemSink<EnvironmentBottomSheetItem> view;

        public final Builder appComponent(AppComponent appComponent) {
            appComponent.getClass();
            this.appComponent = appComponent;
            return this;
        }

        public final Builder view(ItemSink<EnvironmentBottomSheetItem> view) {
            view.getClass();
            this.view = view;
            return this;
        }

        /**
         * Both the app component and the view must have been given.
         */
        public final DaggerEnvironmentSelectionComponent build() {
            Preconditions5.checkNotNull(appComponent);
            Preconditions5.checkNotNull(view);
            return new DaggerEnvironmentSelectionComponent(appComponent, view);
        }
    }
}
