/*
 * Empty default FeedbackService implementation with no behaviour.
 */
package userfeedback;

public class FeedbackServiceImpl implements FeedbackService {
}
