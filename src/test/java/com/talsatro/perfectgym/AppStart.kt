package com.talsatro.perfectgym

import android.graphics.Bitmap
import android.graphics.Canvas
import com.talsatro.perfectgym.apiserver.ApiServer
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start (README): boots it under Robolectric against the API stand-in, performs the
 * steps of the system property "steps" (separated by ';': tap:<view id>, type:<view id>=<text>),
 * and prints each screen it reaches with its visible texts, saving a screenshot in target/screens.
 * Not a test: surefire runs it only when asked with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val server = System.getProperty("api.url") ?: ApiServer(File("stubs/api-server/seed.json"), 0).start()
            .also { System.setProperty("api.url", it.url) }.url
        println("API at $server")
        val driver = AppDriver()
        val steps = System.getProperty("steps").orEmpty().split(';').filter { it.isNotBlank() }
        (listOf("start") + steps).forEachIndexed { index, step ->
            val (action, argument) = (step.split(':', limit = 2) + "").take(2)
            when (action) {
                "start" -> driver.start()
                "tap" -> driver.tap(argument)
                "type" -> argument.split('=', limit = 2).let { (id, text) -> driver.type(id, text) }
                else -> throw IllegalArgumentException("Unknown step $step")
            }
            driver.settle()
            val name = driver.activity.javaClass.simpleName
            println("[$index] $step -> $name: ${driver.texts}")
            val root = driver.activity.window.decorView
            val shot = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(shot))
            File("target/screens").apply { mkdirs() }.resolve("$index-$name.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
