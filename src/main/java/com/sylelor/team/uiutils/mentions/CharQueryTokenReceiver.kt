package com.sylelor.team.uiutils.mentions

import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver

/**
 * Delegates to a [QueryTokenReceiver] only if the token's explicit [Char] matches a user-specified
 * [Char].
 *
 * @param triggerChar The [Char] that should trigger the [QueryTokenReceiver].
 * @param delegate    The [QueryTokenReceiver] to delegate matching [QueryToken]s to.
 */

class CharQueryTokenReceiver(
    private val triggerChar: Char,
    private val delegate: QueryTokenReceiver
) : QueryTokenReceiver {

    override fun onQueryReceived(queryToken: QueryToken): List<String> {
        // Tokens begun by another character get a response naming only the placeholder bucket, so
        // the delegate never sees them.
        return if (queryToken.explicitChar == triggerChar) {
            delegate.onQueryReceived(queryToken)
        } else listOf(BUCKET)
    }

    companion object {
        /**
         * This bucket name differs from any real source, so no suggestions are waited on for it.
         */
        private const val BUCKET = "BUCKET"
    }
}
