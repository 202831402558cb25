package com.talsatro.perfectgym.classes

import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.ClassesAppOutput
import com.talsatro.perfectgym.data.OpenBrowser
import io.reactivex.Observable

/**
 * The classes app model's output and its commands: each streaming link it generates is opened in
 * the browser.
 */
class ClassesAppModelOutput(val output: ClassesAppOutput, streamingLinkS: Observable<String>) {
    val commandS: Observable<AppCommand> = streamingLinkS.map(::OpenBrowser)

    operator fun component1() = output

    operator fun component2() = commandS
}
