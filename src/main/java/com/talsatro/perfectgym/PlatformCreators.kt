package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.util.DebugOptions
import com.talsatro.perfectgym.util.LogLevel

/*
 * DI's default creators of the platform pieces, made by the providers.
 */
fun loggerCreator(): (String, LogLevel) -> Unit = AndroLoggerProvider()

internal fun appCommandExecutorCreator(): (AppCommand) -> Unit = AppCommandExecutorProvider()

internal fun debugOptionsCreator(): DebugOptions = DebugOptionsProvider()
