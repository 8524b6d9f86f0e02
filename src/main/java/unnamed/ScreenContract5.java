/*
 * View contract that adds no members beyond FeedbackView.
 */
package unnamed;

public interface ScreenContract5 extends FeedbackView {
}
