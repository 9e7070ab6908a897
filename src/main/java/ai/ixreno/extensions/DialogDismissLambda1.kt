/*
 * Dialog callback object that dismisses the dialog it receives.
 */
package ai.ixreno.extensions

import android.content.DialogInterface

internal object DialogDismissLambda1 : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
