/*
 * Builds one transition set in which bounds changes and fades of the same views run at once rather
 * than one after another.
 */
package transitions

import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionSet

/** Moves and fades the rating sheet's views together when a star is chosen. */
class RatingTransition : TransitionSet() {
    init {
        ordering = ORDERING_TOGETHER
        addTransition(ChangeBounds())
        addTransition(Fade())
    }
}
