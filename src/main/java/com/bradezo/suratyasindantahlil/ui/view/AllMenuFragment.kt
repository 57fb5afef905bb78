/*
 * Shows a three-column grid menu of content grouped under headings, and navigates to the matching
 * screen when an entry is tapped. The view model's allMenu groups are flattened into one list of
 * headers and items for HeadingWithItemsAdapter. Its isPremium value is cached in a field that the
 * click handler reads. Each tap turns the item's contentType string into a ContentType and then
 * into a navigation action, passing the item's id and title where the destination takes them. The
 * view binding exists only between onCreateView and onDestroyView, and a screen-view analytics
 * event is logged on every resume.
 */
package com.bradezo.suratyasindantahlil.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.bradezo.suratyasindantahlil.data.local.entity.ListItem
import com.bradezo.suratyasindantahlil.databinding.FragmentAllMenuBinding
import com.bradezo.suratyasindantahlil.ui.adapter.HeadingWithItemsAdapter
import com.bradezo.suratyasindantahlil.ui.viewmodel.AllMenuViewModel
import com.bradezo.suratyasindantahlil.util.ContentType
import com.bradezo.suratyasindantahlil.util.navigateSafe
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AllMenuFragment : Hilt_AllMenuFragment() {

    /**
     * Nullable so it can be dropped in onDestroyView; code that runs outside the view's lifetime
     * must not assume it is set.
     */
    private var binding: FragmentAllMenuBinding? = null
    private lateinit var tocAdapter: HeadingWithItemsAdapter
    private val viewModel: AllMenuViewModel by viewModels()
    /**
     * Copied from viewModel.isPremium; it stays false until the first value arrives, so taps
     * before then are handled as non-premium.
     */
    private var isPremium : Boolean = false
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtain the FirebaseAnalytics instance.
        firebaseAnalytics = Firebase.analytics
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAllMenuBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment, which can outlive its view on the back stack,
        // from keeping the destroyed view hierarchy alive.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "All Menu Fragment")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "AllMenuFragment")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Forcing is sound here because onCreateView always sets binding before onViewCreated
        // runs.
        val binding = binding!!
        binding.toolbar.setNavigationOnClickListener{
            betterOnBackPressed()
        }

        tocAdapter = HeadingWithItemsAdapter { item ->
            if (!isPremium) {
                viewModel.showPlayBillingDialog()
            }
            // Matches on the enum's value field; an unknown or missing contentType gives null and
            // falls to the else branch, which opens the Asmaulhusna menu.
            val contentType = ContentType.entries.find { it.value == item.contentType }

            val action = when (contentType) {
                ContentType.SURAT_ASMAULHUSNA -> AllMenuFragmentDirections.actionAllMenuFragmentToAsmaulhusnaMenuFragment()

                ContentType.SURAT_HADITS -> AllMenuFragmentDirections.actionAllMenuFragmentToHaditsMenuFragment()

                ContentType.SURAT_ASLI -> AllMenuFragmentDirections.actionAllMenuFragmentToSurahFragment(
                    surahId = item.id,
                    title = item.title
                )

                ContentType.SURAT_SHOLAT -> AllMenuFragmentDirections.actionAllMenuFragmentToSholatFragment(
                    sholatId = item.id,
                    title = item.title
                )

                ContentType.SURAT_DOA -> AllMenuFragmentDirections.actionAllMenuFragmentToDoaFragment(
                    surahId = item.id,
                    title = item.title
                )

                else -> AllMenuFragmentDirections.actionAllMenuFragmentToAsmaulhusnaMenuFragment()

            }

            findNavController().navigateSafe(action)
        }

        // With 3 spans, a header followed by four items lays out as a full-width header row, then
        // a row of three items, then a row with one item.
        val gridLayoutManager = GridLayoutManager(requireContext(), 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Headers take the full row, items one column.
                    return when (tocAdapter.getItemViewType(position)) {

                        0 -> 3

                        else -> 1

                    }

                }

            }

        }

        binding.recyclerView.apply {
            adapter = tocAdapter
            layoutManager = gridLayoutManager
            setHasFixedSize(true)
        }


        viewModel.allMenu.observe(viewLifecycleOwner){ menuGroups ->

            tocAdapter.submitList(menuGroups.flatMap {
                // Each emission replaces the whole list; for example, groups of 2 and 3 items
                // flatten to 7 entries: header, 2 items, header, 3 items.
                listOf(ListItem.Header(it.heading.title)) + it.menuItems.map { menuItem -> ListItem.Item(menuItem)}
            })
        }

        viewModel.isPremium.observe(viewLifecycleOwner){
            isPremium = it
        }
    }

}
