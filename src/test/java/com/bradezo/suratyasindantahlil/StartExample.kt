/*
 * Starts whichever activity the manifest marks as launcher, not a fixed class. It prints the
 * activity's action bar title and every shown non-blank text, then renders the window to a PNG.
 * The Firebase init provider is set up first, as launch() does. NATIVE graphics mode makes the
 * drawing produce real pixels.
 */
package com.bradezo.suratyasindantahlil

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.provider.FirebaseInitProvider
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * README example: starts the launcher activity of the manifest, prints the action bar title and the
 * visible texts, and draws the screen to target/screen.png.
 * Run: mvn -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // asSubclass throws ClassCastException if the launcher class is not an Activity. The cast
        // below further requires an AppCompatActivity.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(type, intent).setup().get() as AppCompatActivity
        idle()
        println("Activity: ${type.name}")
        println("Title: ${activity.supportActionBar?.title}")
        val screen = activity.window.decorView
        visibleTexts(screen).forEach { println("  $it") }
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // The path is relative to the working directory, so the target directory must already
        // exist or opening the stream fails.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: target/screen.png (${screen.width}x${screen.height})")
    }

    /**
     * Depth-first walk in child order. A view that is not shown drops its whole subtree, and any
     * TextView subclass, buttons included, yields its non-blank text.
     */
    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
