/*
 * It has no members and cannot be instantiated, because its only constructor is private.
 */
package core.base.common.feedback;

/** The feedback of a selection: a short tick. */
public final class SelectionFeedback {
    private SelectionFeedback() {
    }
}
