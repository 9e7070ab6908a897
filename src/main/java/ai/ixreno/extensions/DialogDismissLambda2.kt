/*
 * Dialog callback object that dismisses whichever dialog is passed to it.
 */
package ai.ixreno.extensions

import android.content.DialogInterface

internal object DialogDismissLambda2 : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
