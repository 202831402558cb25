package com.talsatro.perfectgym

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start (README): boots it under Robolectric against the API stand-in, performs the
 * steps of the system property "steps" (separated by ';': tap:<view id>, tapText:<text>, tapTextIn:<view id>=<text>,
 * tapInDialog:<view id>, type:<view id>=<text>, browser: the browser's part for the last URL the app opened,
 * emailLink: the last link the stand-in emailed opened, pickPhoto: a photo picked in the gallery the app opened), and
 * prints each screen it reaches with its visible texts, the dialog shown, the intents for other apps and the calls
 * that change the stand-in's data (and the emails it sends), saving a
 * screenshot in target/screens.
 * Not a test: it runs only when asked, as the README says:
 *     mvn -o test-compile surefire:test@app-start -Dtest=AppStart -Dsteps="tap:signInButton;type:emailEditText=member@example.com;tap:loginButton"
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            if (System.getProperty("api.url") == null) AppDriver.serve()
        }
    }

    @Test
    fun start() {
        println("API at ${System.getProperty("api.url")}")
        val driver = AppDriver()
        val steps = System.getProperty("steps").orEmpty().split(';').filter { it.isNotBlank() }
        var opened = 0
        var logged = 0
        (listOf("start") + steps).forEachIndexed { index, step ->
            val (action, argument) = (step.split(':', limit = 2) + "").take(2)
            when (action) {
                "start" -> driver.start()
                "tap" -> driver.tap(argument)
                "tapText" -> driver.tapText(argument)
                "tapTextIn" -> argument.split('=', limit = 2).let { (id, text) -> driver.tapText(text, id) }
                "tapInDialog" -> driver.tapInDialog(argument)
                "type" -> argument.split('=', limit = 2).let { (id, text) -> driver.type(id, text) }
                "browser" -> driver.browser()
                "emailLink" -> driver.openEmailedLink()
                "pickPhoto" -> driver.pickPhoto()
                else -> throw IllegalArgumentException("Unknown step $step")
            }
            driver.settle()
            val name = driver.activity.javaClass.simpleName
            println("[$index] $step -> $name: ${driver.texts}")
            driver.dialogTexts.takeIf { it.isNotEmpty() }?.let { println("    dialog: $it") }
            driver.outside.drop(opened).forEach { println("    outside: ${it.action} ${it.dataString.orEmpty()}") }
            opened = driver.outside.size
            AppDriver.serverLog.drop(logged).filter { !it.startsWith("GET ") }.forEach { println("    api: $it") }
            logged = AppDriver.serverLog.size
            val root = driver.activity.window.decorView
            val shot = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(shot))
            File("target/screens").apply { mkdirs() }.resolve("$index-$name.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
