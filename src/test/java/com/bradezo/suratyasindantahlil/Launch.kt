package com.bradezo.suratyasindantahlil

import android.os.Looper
import androidx.navigation.findNavController
import com.bradezo.suratyasindantahlil.helper.defaultPreference
import com.bradezo.suratyasindantahlil.ui.MainActivity
import com.bradezo.suratyasindantahlil.ui.view.HomeFragment
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as a device does: the manifest's Firebase provider (Robolectric runs no providers by
 * itself), then MainActivity, until the main looper is idle.
 */
fun launch(): MainActivity {
    // Must run before the activity is built, since the app's Firebase use needs it initialised.
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.bradezo.suratyasindantahlil.firebaseinitprovider")
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // setup() leaves the activity resumed; idle() then runs the work it posted.
    idle()
    return activity
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun prefs() = defaultPreference(RuntimeEnvironment.getApplication())

fun MainActivity.nav() = findNavController(R.id.nav_host_fragment)

/**
 * The first child is home only while home is the current destination.
 */
fun MainActivity.home() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
    .childFragmentManager.fragments.first() as HomeFragment

