/*
 * Bundles many unrelated library and app callback interfaces into one class, k. Each instance
 * holds a target object b and a selector a. Most interface methods cast b to the type they expect
 * and forward work to it. Methods serving more than one use switch on a, and their last branch
 * takes every value not listed, so a caller must pair a with a b of the matching type or the cast
 * throws ClassCastException. Both fields are fixed at construction, and no other state is kept
 * between calls.
 */
package androidx.media3.exoplayer.analytics

import android.content.Context
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.media3.common.BasePlayer
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.Util
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.mp4.Track
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.FragmentKt
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.bradezo.suratyasindantahlil.MainActivity
import com.bradezo.suratyasindantahlil.R
import com.bradezo.suratyasindantahlil.ui.premium.BackClickListener
import com.bradezo.suratyasindantahlil.ui.view.DoaFragment
import com.bradezo.suratyasindantahlil.ui.view.FormatSizeDialogFragment
import com.bradezo.suratyasindantahlil.ui.view.HomeFragment
import com.bradezo.suratyasindantahlil.ui.view.NotificationScreen
import com.bradezo.suratyasindantahlil.ui.view.SurahFragment
import com.bradezo.suratyasindantahlil.ui.view.VerseJumpClickListener
import com.bradezo.suratyasindantahlil.util.ArabTypeface
import com.bradezo.suratyasindantahlil.util.GoogleMobileAdsConsentManager
import com.bradezo.suratyasindantahlil.util.navigateTo
import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.ErrorCodes
import com.firebase.ui.auth.FirebaseUiException
import com.firebase.ui.auth.IdpResponse
import com.firebase.ui.auth.KickoffActivity
import com.firebase.ui.auth.data.model.Resource
import com.firebase.ui.auth.data.remote.GenericIdpAnonymousUpgradeLinkingHandler
import com.firebase.ui.auth.ui.phone.CheckPhoneNumberFragment
import com.firebase.ui.auth.util.ui.ImeHelper
import com.firebase.ui.auth.viewmodel.email.EmailProviderResponseHandler
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.chip.ChipGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.ump.FormError
import com.google.common.base.Function
import com.google.common.graph.EndpointPair
import com.google.common.graph.Network
import com.google.common.graph.ValueGraph
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import io.reactivex.functions.Consumer
import java.util.ArrayList
import java.util.Objects

/**
 * Callback gabungan untuk banyak antarmuka: [a] memilih perilaku yang dijalankan,
 * [b] adalah objek yang dilayani oleh callback tersebut.
 */
class k(
    @JvmField val b: Any?,
    @JvmField val a: Int,
) : ListenerSet.Event<Any?>,
    BinarySearchSeeker.SeekTimestampConverter,
    Function<Any?, Any?>,
    SupportSQLiteOpenHelper.Factory,
    GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener,
    Toolbar.OnMenuItemClickListener,
    ChipGroup.OnCheckedStateChangeListener,
    ActivityResultCallback<Any?>,
    Continuation<Any?, Any?>,
    OnFailureListener,
    ImeHelper.DonePressedListener,
    SynchronizationGuard.CriticalSection<Any?>,
    AccessibilityViewCommand,
    ComponentFactory<Any?>,
    Deferred.DeferredHandler<Any?>,
    Consumer<Any?> {

    /**
     * Ignores the EventTime, stores the list as b and fixes the selector a at 0.
     */
    constructor(time: AnalyticsListener.EventTime, list: List<Any?>) : this(list, 0)

    /** Mengganti jenis huruf Arab sesuai chip yang dipilih. */
    override fun b(
        group: ChipGroup?,
        list: ArrayList<Int>?,
    ) {
        val fragment = b as FormatSizeDialogFragment
        // group!! throws NullPointerException if the ChipGroup is null; the selection is read from
        // the group, and the passed list is never used.
        val checkedChipId = group!!.checkedChipId
        val binding = fragment.binding
        // Any checked id other than the kemenag chip, including no selection (View.NO_ID), falls
        // through to INDOPAK.
        if (checkedChipId == binding.kemenagChip.id) {
            fragment.viewModel.setArabTypeface(ArabTypeface.KEMENAG)
        } else {
            fragment.viewModel.setArabTypeface(ArabTypeface.INDOPAK)
        }
    }

    /** Mengubah waktu (mikrodetik) menjadi nomor sampel FLAC yang dibatasi ke rentang stream. */
    override fun c(l1: Long): Long {
        val flacStreamMetadata = b as FlacStreamMetadata
        // Multiplies before dividing by 1,000,000. For example, l1 = 2,000,000 with e = 1000 gives
        // 2000, which is then bounded between 0 and j − 1 by Util.k.
        val sampleNumber = l1 * flacStreamMetadata.e / 1000000L
        return Util.k(sampleNumber, 0L, flacStreamMetadata.j - 1L)
    }

    override fun accept(o: Any?) {
        val triggeredInAppMessage = o as TriggeredInAppMessage
        val firebaseInAppMessaging = b as FirebaseInAppMessaging
        // When field d is null, the triggered message is dropped without any callbacks being
        // built.
        if (firebaseInAppMessaging.d == null) {
            return
        }
        // Collects the collaborators from the factory in field a so a fresh DisplayCallbacksImpl
        // can be built for this message and the trigger's b value.
        val inAppMessage = triggeredInAppMessage.a
        val factory = firebaseInAppMessaging.a
        val metricsLoggerClient = factory.f
        val dataCollectionHelper = factory.g
        val campaignId = triggeredInAppMessage.b
        val impressionStorageClient = factory.a
        val clock = factory.b
        val schedulers = factory.c
        val rateLimiterClient = factory.d
        val rateLimit = factory.e
        firebaseInAppMessaging.d!!.displayMessage(
            inAppMessage,
            DisplayCallbacksImpl(
                impressionStorageClient,
                clock,
                schedulers,
                rateLimiterClient,
                rateLimit,
                metricsLoggerClient,
                dataCollectionHelper,
                inAppMessage,
                campaignId,
            ),
        )
    }

    override fun apply(o: Any?): Any? {
        // Selects 2 for the extractor case, 22 for the Network case, and any other value for the
        // ValueGraph case.
        return when (this.a) {
            2 -> {
                val fragmentedMp4Extractor = b as FragmentedMp4Extractor
                val track = o as Track
                // Only the casts and the javaClass access happen here; the same Track object is
                // returned unchanged.
                fragmentedMp4Extractor.javaClass
                track
            }
            22 -> {
                (b as Network<Any?, Any?>).h(o)
            }
            else -> {
                // Default branch: looks up graph.f for the pair's a and b. requireNonNull throws
                // NullPointerException when that lookup returns null.
                val pair = o as EndpointPair<Any?>
                val graph = b as ValueGraph<Any?, Any?>
                Objects.requireNonNull(graph.f(pair.a, pair.b))
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // 5 serves DoaFragment, 7 serves HomeFragment and any other value serves SurahFragment.
        // Returning true marks the item as handled; false leaves it for other handlers.
        return when (this.a) {
            5 -> {
                val doaFragment = b as DoaFragment
                val itemId = item!!.itemId
                if (itemId == R.id.font_size) {
                    // Builds a new dialog instance on each click and shows it under the tag
                    // "FormatSizeDialog".
                    FormatSizeDialogFragment().r0(
                        doaFragment.r(),
                        "FormatSizeDialog",
                    )
                    true
                } else {
                    false
                }
            }
            7 -> {
                val homeFragment = b as HomeFragment
                val itemId = item!!.itemId
                if (itemId == R.id.find_surah) {
                    val navController = FragmentKt.a(homeFragment)
                    // The action-only direction carries no arguments, so the search screen starts
                    // without any input from here.
                    val directions = ActionOnlyNavDirections(R.id.action_homeFragment_to_searchSurahFragment)
                    navController.navigateTo(directions)
                    true
                } else {
                    false
                }
            }
            else -> {
                val surahFragment = b as SurahFragment
                val itemId = item!!.itemId
                if (itemId == R.id.font_size) {
                    FormatSizeDialogFragment().r0(
                        surahFragment.r(),
                        "FormatSizeDialog",
                    )
                    true
                } else if (itemId == R.id.play) {
                    // With no verses loaded, play does nothing, yet the click is still reported as
                    // handled.
                    if (surahFragment.verses.isNotEmpty()) {
                        // playbackState 1 starts playback from index 0 via checkAudioAndPlay, 2
                        // calls O(true), and 3 calls O(false) and sets the state to 2. Any other
                        // value does nothing.
                        val i = surahFragment.playbackState
                        if (i != 1) {
                            if (i != 2) {
                                if (i == 3) {
                                    (surahFragment.player as BasePlayer).O(false)
                                    surahFragment.playbackState = 2
                                }
                            } else {
                                (surahFragment.player as BasePlayer).O(true)
                            }
                        } else {
                            surahFragment.checkAudioAndPlay(0)
                        }
                    }
                    true
                } else if (itemId == R.id.jump_to_verse) {
                    // i0 is created once from R(null) and then reused on later clicks.
                    if (surahFragment.i0 == null) {
                        surahFragment.i0 = surahFragment.R(null)
                    }
                    val dialogView = surahFragment.i0!!.inflate(
                        R.layout.dialog_jump_to_verse,
                        null,
                    )
                    val verseInput = dialogView.findViewById<EditText>(R.id.jump_to_verse_edit_text)
                    val confirmButton = dialogView.findViewById<Button>(R.id.jump_to_verse_confirm)
                    val cancelButton = dialogView.findViewById<Button>(R.id.jump_to_verse_cancel)
                    // The hint shows the valid range. For example, a surah with 83 loaded verses
                    // shows "1-83".
                    verseInput.hint = "1-" + surahFragment.verses.size
                    val iconBuilder = MaterialAlertDialogBuilder(surahFragment.c0())
                        .c(dialogView)
                    iconBuilder.a.c = R.drawable.jump_to_verse
                    val builder = iconBuilder.b("Pindah ke ayat")
                    builder.a.g = "Isi nomor ayat yang di tuju."
                    // The listeners are attached after show(). Both receive this dialog instance,
                    // and the confirm listener also gets the input field and fragment.
                    val dialog = builder.create()
                    dialog.show()
                    confirmButton.setOnClickListener(
                        VerseJumpClickListener(0, verseInput, surahFragment, dialog)
                    )
                    // The 6 selects the BackClickListener's behaviour, just as a does in this
                    // class.
                    cancelButton.setOnClickListener(BackClickListener(dialog, 6))
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // 10 serves AuthUI, 11 serves FirebaseUser and any other value serves the
        // credential-linking case.
        return when (this.a) {
            10 -> {
                val authUi = b as AuthUI
                // Task.getResult throws when the task failed, so the steps below run only after a
                // successful task, and the continuation fails otherwise.
                task.getResult()
                Objects.requireNonNull(authUi)
                val firebaseAuth = authUi.b
                firebaseAuth.t()
                val delegate = firebaseAuth.x
                // If field x is null, the callback removal is skipped and the continuation still
                // yields null.
                if (delegate != null) {
                    val scheduler = delegate.a
                    scheduler.c.removeCallbacks(scheduler.d)
                }
                null
            }
            11 -> {
                val user = b as FirebaseUser
                task.getResult()
                // The continuation's result is whatever z1() on the stored user returns.
                user.z1()
            }
            else -> {
                // On success, calls J1 on Y0() of the AuthResult with the credential held in b. On
                // failure, the original task object itself becomes the result.
                if (task.isSuccessful()) {
                    val authResult = task.getResult() as AuthResult
                    authResult.Y0().J1(b as AuthCredential)
                } else {
                    task
                }
            }
        }
    }

    /**
     * Critical-section body: 17 and 18 return their store's result, 19 calls i.d() and returns
     * null, and any other value runs the WorkInitializer loop.
     */
    override fun e(): Any? {
        return when (this.a) {
            17 -> (b as ClientHealthMetricsStore).h()
            18 -> (b as EventStore).c()
            19 -> {
                val uploader = b as Uploader
                uploader.i.d()
                null
            }
            else -> {
                val workInitializer = b as WorkInitializer
                // Each TransportContext from W() is passed to c.a with 1. An empty iterable does
                // nothing, and the branch returns null either way.
                val iterable = workInitializer.b.W() as Iterable<TransportContext>
                for (transportContext in iterable) {
                    workInitializer.c.a(transportContext, 1)
                }
                null
            }
        }
    }

    override fun a(view: View): Boolean {
        // The Boolean from the drag handle's c() is returned as this accessibility command's
        // result.
        return (b as BottomSheetDragHandleView).c()
    }

    override fun f(container: ComponentContainer): Any? {
        return when (this.a) {
            // 24 ignores the container and returns b itself, so every request gets the same
            // instance. 28 and any other value delegate to the matching registrar's static a.
            24 -> b
            28 -> FirebaseInAppMessagingRegistrar.a(
                b as FirebaseInAppMessagingRegistrar,
                container,
            )
            else -> FirebaseInAppMessagingDisplayRegistrar.a(
                b as FirebaseInAppMessagingDisplayRegistrar,
                container,
            )
        }
    }

    override fun i(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // Builds a new configuration from the Context in b, not from the given one. Only b and c
        // are copied over, and d and e are forced to true before a new framework factory opens the
        // helper.
        val builder = SupportSQLiteOpenHelper.Configuration.Companion
            .a(b as Context)
        builder.b = configuration.b
        builder.c = configuration.c
        builder.d = true
        builder.e = true
        return FrameworkSQLiteOpenHelperFactory().i(builder.a())
    }

    override fun onConsentGatheringComplete(formError: FormError?) {
        val mainActivity = b as MainActivity
        if (formError != null) {
            // A form error is only logged. Ad setup below still proceeds whenever canRequestAds is
            // true.
            Log.d("MainActivity", formError.a + ": " + formError.b)
        }
        val canRequestAds = mainActivity.googleMobileAdsConsentManager.consentInformation.canRequestAds()
        if (canRequestAds) {
            mainActivity.initializeMobileAdsSdk()
        }
    }

    /**
     * DonePressedListener callback that forwards to m0 on the fragment.
     */
    override fun y() {
        (b as CheckPhoneNumberFragment).m0()
    }

    override fun onFailure(e: Exception) {
        // 12 serves KickoffActivity, 13 serves the anonymous-upgrade linking handler and any other
        // value serves the email handler. The last two wrap the exception with Resource.a.
        when (this.a) {
            12 -> {
                val kickoffActivity = b as KickoffActivity
                Objects.requireNonNull(kickoffActivity)
                // Ends the flow through O with 0 and an IdpResponse built from a
                // FirebaseUiException that carries code 2, the ErrorCodes.a text for that code and
                // e as its cause.
                kickoffActivity.O(0, IdpResponse.d(FirebaseUiException(2, ErrorCodes.a(2), e)))
            }
            13 -> (b as GenericIdpAnonymousUpgradeLinkingHandler)
                .f(Resource.a(e))
            else -> (b as EmailProviderResponseHandler)
                .f(Resource.a(e))
        }
    }

    override fun invoke(o: Any?) {
        // Only the cast and the javaClass access run: a non-AnalyticsListener argument throws
        // ClassCastException, and otherwise nothing happens.
        val analyticsListener = o as AnalyticsListener
        analyticsListener.javaClass
    }

    /** Hasil permintaan izin: lanjut bila diberikan, selain itu tampilkan tampilan yang sesuai. */
    override fun d(o: Any?) {
        // The result must be a non-null Boolean, or the cast throws.
        val granted = o as Boolean
        val notificationScreen = b as NotificationScreen
        if (granted) {
            notificationScreen.navigateAfterPermissionCheck()
        } else {
            val callback = notificationScreen.P
            // With a non-null P whose o() is true, the rationale is shown (VISIBLE is 0) and
            // settings are hidden (GONE is 8); deniedLayout is left as it was.
            if (callback != null && callback.o()) {
                val binding = notificationScreen.binding
                binding.rationaleLayout.setVisibility(0)
                binding.settingsLayout.setVisibility(8)
            } else {
                val binding = notificationScreen.binding
                // Otherwise the denied and settings layouts are shown and the rationale is hidden.
                binding.deniedLayout.setVisibility(0)
                binding.rationaleLayout.setVisibility(8)
                binding.settingsLayout.setVisibility(0)
            }
        }
    }

    override fun h(provider: Provider<Any?>) {
        // 25 installs the native component into the proxy; any other value registers b as a
        // listener with the remote-config interop.
        when (this.a) {
            25 -> {
                val proxy = b as CrashlyticsNativeComponentDeferredProxy
                proxy.javaClass
                // Logs before installing; provider.get() is cast to CrashlyticsNativeComponent and
                // stored in proxy.b.
                Logger.b.b("Crashlytics native component now available.", null)
                proxy.b.set(provider.get() as CrashlyticsNativeComponent)
            }
            else -> {
                (provider.get() as FirebaseRemoteConfigInterop)
                    .a(b as CrashlyticsRemoteConfigListener)
                // Here the log comes after registration, so it appears only if the call to a
                // returns normally.
                Logger.b.b("Registering RemoteConfig Rollouts subscriber", null)
            }
        }
    }
}
