/*
 * Passes each text to share, together with the application held by the provider.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.util.share

class ShareTextHandler(private val provider: ShareTextHandlerProvider) : (String) -> Unit {
    override fun invoke(text: String) {
        share(provider.application, text)
    }
}
