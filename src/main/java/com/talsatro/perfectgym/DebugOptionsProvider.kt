/*
 * Zero-argument factory that wraps the app model DI currently provides in a new DebugOptionsImpl
 * on each call.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.util.DebugOptionsImpl

internal object DebugOptionsProvider : () -> DebugOptionsImpl {
    override fun invoke(): DebugOptionsImpl {
        return DebugOptionsImpl(DI.provideAppModel())
    }

}
