package unnamed;

/**
 * Presenter of a screen that is closed from its view (the assistant's schedule preview: its Next
 * button calls close()).
 */
public interface ClosableSource extends PresenterView4 {
    void onShowContent();

    void close();
}
