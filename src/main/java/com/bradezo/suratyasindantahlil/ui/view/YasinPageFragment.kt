/*
 * Shows the Yasin mushaf as pages in a pager fed by YasinPageAdapter with a fixed list of drawable
 * ids. A screen_view analytics event is logged each time the screen resumes. The analytics
 * instance is fetched in onCreate, which the lifecycle runs before onResume reads the lateinit
 * field. The binding lives only from onViewCreated to onDestroyView, and the toolbar's navigation
 * icon moves back up the navigation graph.
 */
package com.bradezo.suratyasindantahlil.ui.view

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.bradezo.suratyasindantahlil.R
import com.bradezo.suratyasindantahlil.databinding.FragmentYasinPageBinding
import com.bradezo.suratyasindantahlil.ui.adapter.YasinPageAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.logEvent
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class YasinPageFragment : Hilt_YasinPageFragment() {

    private var binding: FragmentYasinPageBinding? = null
    private lateinit var yasinPageAdapter: YasinPageAdapter
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before onResume runs, or the lateinit field would throw when logEvent is
        // called.
        firebaseAnalytics = Firebase.analytics
    }

    override fun onResume() {
        super.onResume()

        // Each resume logs another view, including each return from the background.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "Yasin Mushaf")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "YasinPageFragment")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so this fragment keeps no reference to the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentYasinPageBinding.bind(view)

        // Image resources of the mushaf pages
        val listImage = listOf(
            R.drawable.yasin1,
            R.drawable.yasin10,
            R.drawable.yasin2,
            R.drawable.yasin3,
            R.drawable.yasin4,
            R.drawable.yasin5,
            R.drawable.yasin6,
            R.drawable.yasin7,
            R.drawable.yasin8,
            R.drawable.yasin9,
            R.drawable.yasin11,
            R.drawable.yasin12,
            R.drawable.yasin13
        )

        // Initialize the adapter
        yasinPageAdapter = YasinPageAdapter(this, listImage)
        // A new adapter is built on each view creation, so recreated views never reuse the old
        // one.
        binding!!.vpYasin.adapter = yasinPageAdapter

        // Use the MaterialToolbar from the binding object
        binding!!.toolbar.setNavigationOnClickListener {
            // Returns to the previous destination in the navigation graph rather than finishing
            // the activity.
            findNavController().navigateUp()
        }
    }
}
