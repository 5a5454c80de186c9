package unnamed;

import androidx.transition.AutoTransition;

/** How the keypad animates between its basic and scientific layouts: keys fade and move. */
public final class KeypadTransition extends AutoTransition {
}
