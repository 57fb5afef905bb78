/*
 * Builds the home screen: it inflates a data-bound layout, fills a three-column grid of menu
 * entries from the view model's categories, shows or hides a banner card from the view model's
 * banner config, and starts loading an interstitial ad whose callback receives this fragment. Menu
 * taps come back through onMenuItemSelected, which either navigates to a destination or opens a
 * list dialog. openSurah puts the id and title into the navigation arguments. The back-press
 * handler registered in onCreate reads the open-app count and the rated flag from the preferences
 * that onCreateView opens, then shows a rating dialog or finishes the activity.
 */
package com.bradezo.suratyasindantahlil.ui.view

import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.bradezo.suratyasindantahlil.R
import com.bradezo.suratyasindantahlil.databinding.FragmentHomeBinding
import com.bradezo.suratyasindantahlil.helper.set
import com.bradezo.suratyasindantahlil.ui.home.CategoryObserver
import com.bradezo.suratyasindantahlil.ui.home.DoaItemClickListener
import com.bradezo.suratyasindantahlil.ui.home.ExitRatingDialogFragment
import com.bradezo.suratyasindantahlil.ui.home.InterstitialAdCallback
import com.bradezo.suratyasindantahlil.ui.home.MenuAdapter
import com.bradezo.suratyasindantahlil.ui.home.MenuItemClickListener
import com.bradezo.suratyasindantahlil.ui.home.SurahItemClickListener
import com.bradezo.suratyasindantahlil.ui.viewmodel.HomeViewModel
import com.bradezo.suratyasindantahlil.util.GridSpacingItemDecoration
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
    private val viewModel: HomeViewModel by viewModels()

    private var _binding: FragmentHomeBinding? = null
    /**
     * Non-null view of _binding that throws if used before onCreateView or after onDestroyView
     * clears it, so onMenuItemSelected and openSurah must run only while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Starts as null and is public; this fragment is handed to InterstitialAdCallback, which is
     * the only shown path by which a loaded ad can reach it.
     */
    var interstitialAd: InterstitialAd? = null

    companion object {
        /**
         * Fallback for a missing open-app count; because it is even, a missing count leads to the
         * rating dialog unless the app is already rated.
         */
        const val DEFAULT_VALUE: Int = 0
    }

    /**
     * Assigned only in onCreateView, so the back-press handler and saveClickCount depend on the
     * view having been created first.
     */
    lateinit var prefHelper: SharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        val ctx = requireContext()
        // The name is the package name plus "_preferences", which matches the file Android uses
        // for the app's default shared preferences.
        prefHelper = ctx.getSharedPreferences(ctx.packageName + "_preferences", Context.MODE_PRIVATE)
        val menuAdapter = MenuAdapter(MenuItemClickListener(this))
        binding.listView.apply {
            layoutManager = GridLayoutManager(context, 3)
            // Converts 8dp to whole pixels for the current screen; at density 2.75 this gives 8 ×
            // 2.75 = 22 px.
            val spacingInPixels = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                context.resources.displayMetrics
            ).roundToInt()
            // The 3 here repeats the span count given to the GridLayoutManager above.
            addItemDecoration(GridSpacingItemDecoration(3, spacingInPixels, true))
            setHasFixedSize(true)
            adapter = menuAdapter
        }

        // Observe the categories list
        viewModel.categories.observe(viewLifecycleOwner, CategoryObserver(menuAdapter))

        // The banner card from remote config, shown only when it is set visible
        viewModel.bannerConfig.observe(viewLifecycleOwner) { config ->
            binding.cardView.visibility = if (config.visible) View.VISIBLE else View.GONE
            binding.titleView.text = config.title
            binding.subtitleView.text = config.subtitle
            // An empty URL skips the load, so the image view keeps whatever it already showed.
            if (config.imageUrl.isNotEmpty()) Glide.with(this).load(config.imageUrl).into(binding.imageView)
            // The listener is replaced on every emission, so a tap always uses the latest config.
            binding.cardView.setOnClickListener(BannerClickListener(config, this))
        }

        val testDeviceIds = listOf("550696E06ECBDCECF8A942E95A3CDCF0", "FF14B98370B907BF7F62AEF77FB76A7E")
        val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        // Set globally before the request is built, so the load below runs under this
        // configuration.
        MobileAds.setRequestConfiguration(configuration)
        val adRequest = AdRequest.Builder().build()
        // The load is asynchronous and runs again each time the view is recreated; its result goes
        // to InterstitialAdCallback along with this fragment.
        InterstitialAd.load(
            requireContext(),
            getString(R.string.admob_interstitial_id),
            adRequest,
            InterstitialAdCallback(this)
        )

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Callback for back press
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val isRated = prefHelper.getBoolean("PREF_IS_RATED", false)
                val openAppCount = prefHelper.getInt(getString(R.string.count_open_app_key), DEFAULT_VALUE)
                // openCountParity is the remainder of openAppCount divided by 2, so 0 means an
                // even count. A missing count defaults to 0, so a first launch counts as even.
                val openCountParity = openAppCount % 2
                // Example: a count of 4 with no rating shows the dialog, while a count of 3, or
                // any count once rated, finishes the activity.
                if (openCountParity == 0 && !isRated) {
                    val dialog = ExitRatingDialogFragment()
                    dialog.show(parentFragmentManager, "ExitRatingDialogFragment")
                } else {
                    // Closes the whole activity instead of popping the navigation back stack.
                    requireActivity().finish()
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun saveClickCount(count: Int) {
        // Uses the imported set operator to write the count under PREF_CLICK_COUNT.
        prefHelper["PREF_CLICK_COUNT"] = count
    }

    fun onMenuItemSelected(position: kotlin.Int) {
        // Positions follow the menu order; any position outside 0 to 5 does nothing.
        when (position) {
            0 -> {
                binding.root.findNavController().navigate(R.id.action_homeFragment_to_yasinFragment)
            }

            1 -> {
                // The surahId and title keys must match what the surah destination reads from its
                // arguments.
                openSurah(13, "Tahlil")
            }

            2 -> {
                openSurah(5, "Doa Tahlil")
            }

            3 -> {
                // The listener gets both this fragment and the same array, so a tapped index can
                // be matched to its title.
                val items = resources.getStringArray(R.array.surats_array)
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle("Surat Pendek")
                    .setItems(items, SurahItemClickListener(this, items))
                // Create the AlertDialog
                builder.create().show()
            }

            4 -> {
                val items = resources.getStringArray(R.array.doa_array)
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle("Kumpulan Doa")
                    .setItems(items, DoaItemClickListener(this, items))
                // Create the AlertDialog
                builder.create().show()
            }

            5 -> {
                // Builds its arguments inline with bundleOf, passing sholatId and title.
                binding.root.findNavController().navigate(R.id.action_homeFragment_to_sholatFragment, bundleOf("sholatId" to 301, "title" to "Sholat Jenazah"))
            }
        }
    }

    fun openSurah(surahId: Int, surahTitle: String) {
        // Looks up the controller from the root view, so it needs a live binding.
        val navController = binding.root.findNavController()
        val bundle = Bundle().apply {
            putInt("surahId", surahId)
            putString("title", surahTitle)
        }
        navController.navigate(R.id.action_homeFragment_to_surahFragment, bundle)
    }
}
