/*
 * Tests under Robolectric, with a plain Application, that binding a UI model to a view through a
 * LifecycleOwner wires both directions and stops at destruction. A fake app model with empty
 * output and relay-based events, and a fake view that records each rendered state, are used for
 * the real pieces. The fake app model is put into DI before the UI model is built from a creator.
 * A view event should become an AppEvent on the app model and a rendered state, and nothing should
 * pass once the owner is destroyed.
 */
package com.talsatro.perfectgym

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.util.ModelCreator
import com.talsatro.perfectgym.util.provideUiModel
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PGModelTest {

    /** Builds an app output of empty streams, whatever its shape. */
    private fun <T> emptyOutput(type: Class<T>): T = type.constructors.first().let { c ->
        type.cast(c.newInstance(*c.parameterTypes.map { if (it == Observable::class.java) Observable.empty<Any>() else emptyOutput(it) }.toTypedArray()))
    }

    /**
     * Its output comes from emptyOutput, so the creator below can assert that it is handed this
     * same output.
     */
    private val appModel = object : PGAppModel {
        override val output: AppModelOutput = emptyOutput(AppModelOutput::class.java)
        override val states: PublishRelay<Nothing> = PublishRelay.create()
        override val events: PublishRelay<AppEvent> = PublishRelay.create()
        override fun close() {}
    }

    private val view = object : PGView<String, Module> {
        override val events = PublishRelay.create<Module>()
        // Keeps every state passed to render in order, including nulls, so the test can compare
        // the whole sequence.
        val rendered = mutableListOf<String?>()
        override fun render(state: String?) { rendered += state }
    }

    /** A view event reaches the creator, its AppEvent the app model, and the state it leads to the view, until the owner is destroyed. */
    @Test
    fun boundViewEventsReachTheAppModelAndStatesReachTheView() {
        DI.provideAppModel = { appModel }
        // The state stream emits "none" first and then each module's name. Each module event also
        // maps to a ChooseModule app event.
        val creator: ModelCreator<String, Module> = { output, eventS ->
            assertEquals(appModel.output, output)
            eventS.map { it.name }.startWith("none") to eventS.map { AppEvent.User.ChooseModule(it) }
        }
        val appEvents = appModel.events.test()
        val owner = object : LifecycleOwner {
            // Set straight to RESUMED before bind, as for a screen already showing.
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle() = registry
        }

        owner.bind(creator.provideUiModel()(), view)
        view.events.accept(Module.CLASSES)
        // Idling the main looper lets work posted to the main thread run before the lifecycle
        // changes.
        shadowOf(Looper.getMainLooper()).idle()
        // After DESTROYED, the HOME event accepted next must reach neither the app model nor the
        // view.
        owner.registry.currentState = Lifecycle.State.DESTROYED
        view.events.accept(Module.HOME)
        shadowOf(Looper.getMainLooper()).idle()

        appEvents.assertValues(AppEvent.User.ChooseModule(Module.CLASSES))
        // "none" comes from startWith and "CLASSES" from the single event sent before destruction;
        // HOME is absent.
        assertEquals(listOf("none", "CLASSES"), view.rendered)
    }
}
