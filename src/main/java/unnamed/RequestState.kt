/*
 * Four singleton states, so a when over RequestState can be exhaustive without an else branch.
 */
package unnamed

/** Where the last fetch of the rates stands. */
sealed class RequestState

object RequestStateIdle : RequestState()

object RequestStatePending : RequestState()

object RequestStateSuccess : RequestState()

object RequestStateFailure : RequestState()
