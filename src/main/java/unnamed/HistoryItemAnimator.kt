package unnamed

import androidx.recyclerview.widget.DefaultItemAnimator

/** The history list's item animator: the standard one. */
class HistoryItemAnimator : DefaultItemAnimator()
