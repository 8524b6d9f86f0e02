package unnamed;

import com.zenbetor.vicare.common.mvp.MvpView;
import com.zenbetor.vicare.screen.settings.subscreen.feedbackandsupport.feedback.FeedbackType;

/**
 * The feedback screen as its presenter sees it: the copy of the chosen feedback type, the send
 * button's state, and onAction once the feedback was sent.
 */
public interface FeedbackView extends MvpView, ActionListener6 {
    /**
     * Shows the title, description and hint of the feedback type, and the ratings when it has them.
     */
    void bindFeedbackType(FeedbackType feedbackType);

    void setSendEnabled(boolean enabled);
}
