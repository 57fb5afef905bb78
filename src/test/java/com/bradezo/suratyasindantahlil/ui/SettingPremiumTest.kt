/*
 * Exercises the settings, notification-permission and premium screens that MainActivity's options
 * menu and buttons reach. The helpers locate the navigation host's primary fragment and search its
 * views, so every lookup targets the screen currently shown, and every action is followed by
 * idle(). Sign-in state comes from FirebaseAuth: users are signed in directly in the test. The
 * @After hook signs out so the next test starts signed out.
 */
package com.bradezo.suratyasindantahlil.ui

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bradezo.suratyasindantahlil.R
import com.bradezo.suratyasindantahlil.idle
import com.bradezo.suratyasindantahlil.launch
import com.bradezo.suratyasindantahlil.nav
import com.bradezo.suratyasindantahlil.ui.view.SettingFragment
import com.bradezo.suratyasindantahlil.ui.view.SettingFragmentHandler
import com.firebase.ui.auth.ErrorCodes
import com.firebase.ui.auth.FirebaseUiException
import com.firebase.ui.auth.IdpResponse
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingPremiumTest {
    /**
     * Selects a menu item built through onCreateOptionsMenu. It asserts that the item was handled
     * and that the new destination id equals the item id, so this helper only fits items whose ids
     * are destination ids.
     */
    private fun MainActivity.open(id: Int) {
        val menu = PopupMenu(this, findViewById(R.id.nav_host_fragment)).menu.also { onCreateOptionsMenu(it) }
        assertTrue(onOptionsItemSelected(menu.findItem(id)))
        idle()
        assertEquals(id, nav().currentDestination!!.id)
    }

    /**
     * The fragment the navigation host marks as primary, that is, the screen now shown; the !!
     * throws if there is none.
     */
    private fun MainActivity.screen(): Fragment = supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    private fun <V : View> MainActivity.view(id: Int): V = screen().requireView().findViewById(id)!!

    private fun MainActivity.text(id: Int) = view<TextView>(id).text.toString()

    private fun MainActivity.click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    /**
     * Fires a toolbar menu action that must show an AlertDialog, then presses its positive button
     * to confirm.
     */
    private fun MainActivity.confirm(menuId: Int) {
        view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(menuId, 0)
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }


    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun settingsSignInAccountLogOutAndDelete() {
        val activity = launch()
        activity.open(R.id.settingFragment)
        assertEquals("Belum masuk", activity.text(R.id.titleTextView))
        assertEquals("NON PREMIUM", activity.text(R.id.textView))
        assertFalse(activity.view<CompoundButton>(R.id.premiumSwitch).isChecked)

        // Signed out, tapping button2 ends with the Canceled toast.
        activity.click(R.id.button2)
        assertEquals("Canceled", ShadowToast.getTextOfLatestToast())
        // Feeds the sign-in result handler a canceled result carrying a NO_NETWORK error, which
        // must become the No internet connection toast.
        SettingFragmentHandler(activity.screen() as SettingFragment, 0).onActivityResult(
            FirebaseAuthUIAuthenticationResult(
                Activity.RESULT_CANCELED, IdpResponse.from(FirebaseUiException(ErrorCodes.NO_NETWORK))))
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast())

        // Logout and account deletion each start from a fresh sign-in. Each must bring back the
        // signed-out title and show button2 again.
        for (menuId in listOf(R.id.logout, R.id.accountDelete)) {
            FirebaseAuth.getInstance().signInForTest(FirebaseUser("Ahmad", "ahmad@contoh.id"))
            // After the direct sign-in, tapping button2 refreshes the screen: name and email
            // shown, button hidden.
            activity.click(R.id.button2)
            assertEquals("Ahmad", activity.text(R.id.titleTextView))
            assertEquals("ahmad@contoh.id", activity.text(R.id.titleTextView4))
            assertEquals(View.GONE, activity.view<View>(R.id.button2).visibility)
            activity.confirm(menuId)
            assertEquals("Belum masuk", activity.text(R.id.titleTextView))
            assertEquals(View.VISIBLE, activity.view<View>(R.id.button2).visibility)
        }
    }

    @Test
    fun laterLeadsToPremiumWhoseProductsBuyNothing() {
        val activity = launch()
        activity.open(R.id.notificationScreen)
        // Choosing later on the notification screen goes to the premium screen.
        activity.click(R.id.idLater)
        assertEquals(R.id.buyActivity, activity.nav().currentDestination!!.id)
        val list = activity.view<RecyclerView>(R.id.recyclerView)
        // Each row's button shows a product id; the three must appear in this order.
        val products = (0 until list.adapter!!.itemCount).map { list.button(it).text.toString() }
        assertEquals(listOf("hapus_iklan_yasin", "hapus_iklan_yasin_2", "hapus_iklan_yasin_3"), products)

        // Tapping a product keeps the selection prompt, and settings still reads NON PREMIUM, so
        // no purchase is recorded.
        list.button(0).performClick()
        idle()
        assertEquals("Pilih paket untuk menghapus iklan", activity.text(R.id.subtitleView))
        activity.open(R.id.settingFragment)
        assertEquals("NON PREMIUM", activity.text(R.id.textView))
    }

    @Test
    fun allowAsksAndOnlyAGrantGoesOnToPremium() {
        // Built through the controller rather than launch() so the test can drive pause and
        // resume.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.bradezo.suratyasindantahlil.firebaseinitprovider")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        idle()
        activity.open(R.id.notificationScreen)
        activity.click(R.id.idAllow)
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        // Without a grant, resuming keeps the notification screen. Once the permission is granted,
        // the next resume moves on to the premium screen.
        controller.pause().resume().postResume()
        idle()
        assertEquals(R.id.notificationScreen, activity.nav().currentDestination!!.id)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        controller.pause().resume().postResume()
        idle()
        assertEquals(R.id.buyActivity, activity.nav().currentDestination!!.id)
    }
}

/**
 * Assumes each product row is a ViewGroup whose first child is a Button; otherwise the casts
 * throw.
 */
private fun RecyclerView.button(position: Int) =
    (findViewHolderForAdapterPosition(position)!!.itemView as ViewGroup).getChildAt(0) as Button
