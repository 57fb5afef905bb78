/*
 * Binds UserPrefsViewModel into the sheet layout for the size and bold controls. It keeps the
 * typeface chips in step with the stored preferences, and writes the typeface back when the user
 * picks a chip.
 */
package com.bradezo.suratyasindantahlil.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bradezo.suratyasindantahlil.databinding.SheetFormatSizeBinding
import com.bradezo.suratyasindantahlil.ui.viewmodel.UserPrefsViewModel
import com.bradezo.suratyasindantahlil.util.ArabTypeface
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The text appearance sheet, shown over the doa list and the tahlil pages. Its view model lives on
 * the screen that opened it, whose Hilt factory builds it.
 */
class FormatSizeDialogFragment : BottomSheetDialogFragment() {
    /**
     * requireParentFragment throws unless the sheet was shown through a fragment's
     * childFragmentManager.
     */
    val viewModel: UserPrefsViewModel by viewModels({ requireParentFragment() })

    lateinit var binding: SheetFormatSizeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SheetFormatSizeBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.textAppearancePrefs.observe(viewLifecycleOwner) {
            // Any typeface other than KEMENAG checks the indopak chip.
            binding.chipGroup.check(if (it.arabTypeface == ArabTypeface.KEMENAG) binding.kemenagChip.id else binding.indopakChip.id)
        }
        // When no chip is checked, checkedChipId is View.NO_ID, so that case also falls to
        // INDOPAK.
        binding.chipGroup.setOnCheckedStateChangeListener { group, _ ->
            if (group.checkedChipId == binding.kemenagChip.id) {
                viewModel.setArabTypeface(ArabTypeface.KEMENAG)
            } else {
                viewModel.setArabTypeface(ArabTypeface.INDOPAK)
            }
        }
        return binding.root
    }
}
