package unnamed;

/**
 * The success screen after a schedule was copied, as its presenter (CopyScheduleSuccessPresenter)
 * sees it; CopyScheduleSuccessFragment implements it.
 */
public interface CopyScheduleSuccessView extends ComposedContract {
    /**
     * Shows the screen's header, an HTML text.
     */
    void showHeader(String value);
}
