/*
 * Hosts the navigation graph and sets up the activity's chrome in onCreate: an adaptive AdMob
 * banner sized to the screen width, the action bar tied to the NavController, a notification
 * channel, an FCM token request, an app-open counter and a Play Core update manager. A destination
 * listener updates isHomeScreen and rebuilds the options menu, so the theme item shows only on the
 * home fragment. The theme dialog writes the chosen index to THEME_PREF in prefHelper. onResume
 * relies on appUpdateManager from onCreate and offers a restart once an update has finished
 * downloading.
 */
package com.bradezo.suratyasindantahlil.ui

import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupActionBarWithNavController

import com.bradezo.suratyasindantahlil.MainViewModel
import com.bradezo.suratyasindantahlil.R
import com.bradezo.suratyasindantahlil.databinding.ActivityMainBinding
import com.bradezo.suratyasindantahlil.helper.defaultPreference
import com.bradezo.suratyasindantahlil.helper.set
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : BaseActivity() {

    /**
     * Read by onCreateOptionsMenu to decide whether the theme item is visible; starts true and is
     * reset by the destination listener on each navigation.
     */
    private var isHomeScreen = true
    private lateinit var binding: ActivityMainBinding
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var adView: AdView
    private lateinit var appUpdateManager: AppUpdateManager
    private lateinit var consentInformation: ConsentInformation
    /**
     * Package-named private preferences opened in onCreate; they hold the THEME_PREF index read
     * and written by the theme dialog.
     */
    private lateinit var prefHelper: SharedPreferences
    private val mainViewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.setViewModel(mainViewModel)
        binding.lifecycleOwner = this

        // Initialization runs asynchronously and MobileAdsInitListener ignores its result, so the
        // banner request below is made without waiting for it.
        MobileAds.initialize(this, MobileAdsInitListener)
        
        // new instance & attach it to framelayout in xml
        adView = AdView(this)
        // The AdView joins the container before its unit id and size are set; loadAd runs only
        // after both.
        binding.container.addView(adView)

        // banner adaptatif
        adView.adUnitId = getString(R.string.admob_banner_id)
        // determine the screen width (less decorations) to use for the ad width
        val windowManager = windowManager
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = binding.container.width.toFloat()
        // If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        // Adaptive banner sizes are in dp: for example 1080 px at density 2.75 gives 392 dp after
        // truncation, and the SDK picks a banner height for that width in the current orientation.
        val adWidth = (adWidthPixels / density).toInt()
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)

        adView.setAdSize(adSize)

        // Requests from these device ids receive test ads; the configuration is set before loadAd
        // so the first request already uses it.
        val testDeviceIds = listOf("550696E06ECBDCECF8A942E95A3CDCF0", "FF14B98370B907BF7F62AEF77FB76A7E", "7AE01EBEC08F1C67EADD13AE47102AC7")
        val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        MobileAds.setRequestConfiguration(configuration)

        adView.loadAd(AdRequest.Builder().build())

        prefHelper = getSharedPreferences("${packageName}_preferences", MODE_PRIVATE)

        // firebase analytics
        Firebase.analytics

        // Setup the menu configuration
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
            ?: return
        // If the nav host fragment was not found, onCreate has already returned, so the channel,
        // token, open count and update manager setup below are skipped.
        val navController = navHostFragment.navController
        // Top-level destinations come from the graph's start destination; when navigateUp has
        // nowhere to go, FalseSupplier makes it report false instead of taking another action.
        appBarConfiguration = AppBarConfiguration(
            navController.graph,
            fallbackOnNavigateUpListener = FalseSupplier
        )
        setupActionBarWithNavController(navController, appBarConfiguration)
        // Runs on every destination change, including the first; invalidateOptionsMenu makes
        // onCreateOptionsMenu run again with the new isHomeScreen value.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            isHomeScreen = destination.id == R.id.homeFragment
            invalidateOptionsMenu()
        }

        // Notification channels exist only from API 26; creating a channel whose id already exists
        // does not add a second one, so repeating this on each onCreate keeps a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            val channelId = getString(R.string.default_notification_channel_id)
            val channelName = getString(R.string.default_notification_channel_name)
            val notificationManager =
                getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    channelName, NotificationManager.IMPORTANCE_LOW
                )
            )
        }

        // Handle possible data accompanying notification message.
        intent.extras?.keySet()?.forEach {
            // Each extra delivered with the launching intent, such as notification data, is logged
            // by key and value.
            Log.d("MainActivity", "Key: $it Value: ${intent.extras?.get(it)}")
        }

        getFcmToken()

        // Count app opens until the app has been rated
        val preferences = defaultPreference(this)
        // Opens stop being counted once PREF_IS_RATED is true. A missing count starts at 0, so the
        // first open stores 1.
        if (!preferences.getBoolean("PREF_IS_RATED", false)) {
            val openCount = preferences.getInt(getString(R.string.count_open_app_key), 0) + 1
            preferences[getString(R.string.count_open_app_key)] = openCount
        }

        // Must be assigned here because onResume reads appUpdateManager on every resume.
        appUpdateManager = AppUpdateManagerFactory.create(baseContext)

        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { _: AppUpdateInfo ->
        }
    }

    /**
     * The token request is asynchronous; TokenFetchListener receives its result later on
     * completion.
     */
    private fun getFcmToken() {
        // Get token
        FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenFetchListener)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)

        // Only menu_theme depends on the current destination; the other inflated items stay as the
        // menu resource declares them.
        val menuItem = menu?.findItem(R.id.menu_theme)
        menuItem?.isVisible = isHomeScreen
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_theme -> {
                val themes = resources.getStringArray(R.array.theme_array)
                // Stored index into theme_array; 0 preselects the first theme when nothing has
                // been saved yet.
                val currentTheme = prefHelper.getInt("THEME_PREF", 0)
                AlertDialog.Builder(this)
                    .setTitle("Choose theme")
                    .setSingleChoiceItems(themes, currentTheme) { dialog, which ->
                        prefHelper.edit().putInt("THEME_PREF", which).apply()
                        dialog.dismiss()
                    }
                    .show()
            }
            else -> {
                // need to find NavController for the current activity
                val navController = findNavController(R.id.nav_host_fragment)
                // Items whose id matches a destination in the graph navigate there; otherwise the
                // default activity handling decides the return value.
                return item.onNavDestinationSelected(navController) || super.onOptionsItemSelected(item)
            }
        }

        // menu_theme is always reported as handled, whether or not a theme was chosen.
        return true
    }

    override fun onResume() {
        super.onResume()

        // Checks that the update is not stalled during 'onResume()'.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                showRestartSnackbar()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        // Returns false when there is nothing above the current destination, through the
        // FalseSupplier fallback.
        return navController.navigateUp(appBarConfiguration)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 100 is handled; its three result codes map to short toasts, and other
        // request codes skip this block entirely.
        if (100 == requestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    Toast.makeText(baseContext, "Mengunduh", Toast.LENGTH_SHORT).show()
                }
                Activity.RESULT_CANCELED -> Toast.makeText(baseContext, "Dibatalkan", Toast.LENGTH_SHORT).show()
                Activity.RESULT_FIRST_USER -> Toast.makeText(baseContext, "Gagal", Toast.LENGTH_SHORT).show()
            }
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun showRestartSnackbar() {
        // LENGTH_INDEFINITE keeps the prompt until the user acts or it is replaced; RESTART calls
        // completeUpdate, which installs the downloaded update and restarts the app.
        val snackbar = Snackbar.make(
            binding.root,
            "Pembaruan baru saja diunduh.",
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction("RESTART") { appUpdateManager.completeUpdate() }
        // The action text uses the accent color resolved from resources for this context.
        val accentColor = ContextCompat.getColor(this, R.color.colorAccent)
        snackbar.setActionTextColor(accentColor)
        snackbar.show()
    }
}
