/*
 * Dialog callback object that likewise dismisses the dialog it is given.
 */
package ai.ixreno.extensions

import android.content.DialogInterface

internal object DialogDismissLambda3 : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
