/*
 * Callback contract through which decoded error and handoff data, and close events, are delivered.
 */
package ai.ixreno.core

interface IxrenoListener {
    fun onError(errorData: IxrenoErrorData)
    fun onHandoff(handoffData: IxrenoHandoffData)
    fun onClose()
}
