/*
 * Shows the surah whose number arrives as a navigation argument as a list, and lets the reader
 * change the Arabic text size and toggle the Latin and Indo lines. Settings live in a private
 * SharedPreferences file. onCreateView reads them into the adapter and wires listener objects that
 * call back into this fragment. adjustArabicSize writes the size back to that file, so the next
 * view starts from it.
 */
package com.bradezo.suratyasindantahlil.ui.surah

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import com.bradezo.suratyasindantahlil.databinding.FragmentSurahBinding
import com.bradezo.suratyasindantahlil.utils.PreferenceHelper
import com.bradezo.suratyasindantahlil.utils.getPreference

class SurahFragment : BaseFragment() {

    private val navArgs by navArgs<SurahFragmentArgs>()
    /**
     * Set in onCreateView and cleared in onDestroyView, so the !! uses hold only between those two
     * calls.
     */
    private var binding: FragmentSurahBinding? = null
    private val viewModel: SurahViewModel by viewModels()

    lateinit var mAdapter: SurahAdapter
    /**
     * Assigned in onCreateView, so calling adjustArabicSize before that throws.
     */
    private lateinit var prefHelper: SharedPreferences

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSurahBinding.inflate(inflater, container, false)
        val view = binding!!.root
        prefHelper = requireContext().getSharedPreferences(
            "com.bradezo.suratyasindantahlil.PREFS_FILE_NAME",
            Context.MODE_PRIVATE
        )
        mAdapter = SurahAdapter(SurahAdapterListener(this))

        binding!!.recyclerView.run {
            setHasFixedSize(true)
            isSelected = true
            adapter = mAdapter
            itemAnimator = DefaultItemAnimator()
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed; each
        // recreated view starts a new observation.
        viewModel.loadSurah(navArgs.surahNumber)
            .asLiveData()
            .observe(viewLifecycleOwner, SurahObserver(this))

        binding!!.run {
            buttonIncrease.setOnClickListener(SizeClickListener(0, this@SurahFragment))
            buttonDecrease.setOnClickListener(SizeClickListener(1, this@SurahFragment))
        }

        // Read with 36 passed as the default, and applied before the listeners can change it.
        var size = prefHelper.getPreference("PREF_ARABIC_SIZE", 36)
        mAdapter.arabicSize = size
        mAdapter.notifyDataSetChanged()

        var isShow = prefHelper.getPreference("PREF_LATIN_SHOW", true)
        binding!!.checkboxLatin.isChecked = isShow
        mAdapter.showLatin = isShow
        mAdapter.notifyDataSetChanged()
        binding!!.checkboxLatin.setOnCheckedChangeListener(CheckedChangeListener(0, this))

        isShow = prefHelper.getPreference("PREF_INDO_SHOW", true)
        binding!!.checkboxIndo.isChecked = isShow
        mAdapter.showIndo = isShow
        mAdapter.notifyDataSetChanged()
        binding!!.checkboxIndo.setOnCheckedChangeListener(CheckedChangeListener(1, this))

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Starts from the stored size rather than the adapter's, then adds action as is: stored 36
     * with action 2 gives 38, which is saved for the next call.
     */
    fun adjustArabicSize(action: Int) {
        var size = prefHelper.getPreference("PREF_ARABIC_SIZE", 36)
        size += action
        mAdapter.arabicSize = size
        mAdapter.notifyDataSetChanged()
        PreferenceHelper.put(prefHelper, "PREF_ARABIC_SIZE", size)
    }
}
