/*
 * The settle wait keeps driving the main looper, so loads started by the first screen can finish
 * before the texts and the picture are captured.
 */
package com.elnevik.storefrontapp

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not part of the test run: `mvn test -Dtest=StartApp`): starts the backend
 * stand-in, runs AppApplication and AppActivity under Robolectric as their host, waits for the first screen
 * after the splash and writes what it shows to target/start/ (screen.txt with its visible texts, screen.png).
 * -Dstore.mode=FLAT|STANDARD picks the store's mode.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTestBase() {
    @Test
    fun start() {
        // When the property is unset, the server keeps its default mode.
        System.getProperty("store.mode")?.let { server.setStoreMode(it) }
        val activity = launch()
        waitUntil(30_000) { currentDestination(activity) != R.id.splashFragment }
        val settled = System.currentTimeMillis() + 3_000
        waitUntil { System.currentTimeMillis() > settled }
        val root = activity.window.decorView
        val out = File("target/start").apply { mkdirs() }
        // The resource entry name of the destination id, e.g. homeFragment.
        val screen = activity.resources.getResourceEntryName(currentDestination(activity)!!)
        File(out, "screen.txt").writeText("screen: $screen\n" + visibleTexts(root).filter { it.isNotBlank() }.joinToString("\n") + "\n")
        // Width and height are kept at least 1, since createBitmap rejects a zero size, as happens
        // before layout.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("StartApp: $screen, written to ${out.absolutePath}")
    }
}
