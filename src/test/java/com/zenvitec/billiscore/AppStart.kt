/*
 * Resolves the launcher activity class through the package manager and runs it through setup. It
 * then draws the decor view into a bitmap and walks the visible view tree to collect texts. The
 * only assertion is an exact match of one collected text with the release label, so changing that
 * label's wording fails the check.
 */
package com.zenvitec.billiscore

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start (README: `mvn -B -q test -Dtest=AppStart`): the manifest's launcher intent is sent under
 * Robolectric with the Application the manifest names; the first screen is saved as target/start-screen.png
 * and the texts it shows are printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class AppStart {
    /**
     * Stops the global Koin context after each run, so Koin state does not carry into the next
     * Application start.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<BilliScoreApplication>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // asSubclass throws ClassCastException if the launcher component is not an Activity.
        val cls = Class.forName(launch.component!!.className).asSubclass(android.app.Activity::class.java)
        val screen = Robolectric.buildActivity(cls, Intent(launch)).setup().get()
        val root = screen.window.decorView
        // setup() has already laid out the window, so the decor view has a size here; a zero width
        // or height would make createBitmap throw IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val texts = ArrayList<String>()
        fun walk(v: View) {
            // Invisible and gone subtrees are skipped whole, so text under a hidden parent is not
            // collected.
            if (v.visibility != View.VISIBLE) return
            // Line breaks become spaces so a multi-line label compares as one line; for example,
            // "A\nB" is stored as "A B".
            if (v is TextView && v.text.isNotBlank()) texts.add(v.text.toString().replace("\n", " "))
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        println("${cls.simpleName} shows: " + texts.joinToString(" | "))
        assertTrue(texts.contains("Release 260824"))
    }
}
