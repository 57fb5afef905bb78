/*
 * Lists the doas from DoaViewModel in a DoaAdapter. The binding gets the view model and the view
 * lifecycle as owner, so layout expressions such as the title follow its LiveData. Each change to
 * the text preferences is handed to the adapter and forces every row to rebind. The font-size menu
 * item opens FormatSizeDialogFragment in the child fragment manager, so the sheet can find this
 * fragment as its parent.
 */
package com.bradezo.suratyasindantahlil.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bradezo.suratyasindantahlil.R
import com.bradezo.suratyasindantahlil.databinding.FragmentDoaBinding
import com.bradezo.suratyasindantahlil.ui.adapter.DoaAdapter
import com.bradezo.suratyasindantahlil.ui.viewmodel.DoaViewModel
import dagger.hilt.android.AndroidEntryPoint

/** The doas of the group that [DoaFragmentArgs] names, under its title. */
@AndroidEntryPoint
class DoaFragment : Hilt_DoaFragment() {
    private val viewModel: DoaViewModel by viewModels()

    private var _binding: FragmentDoaBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is null outside that
     * window.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDoaBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = DoaAdapter()
        binding.recyclerView.adapter = adapter
        viewModel.doas.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            // Hidden on the first emission, even when the list is empty.
            binding.progressBar.isVisible = false
        }
        viewModel.textAppearancePrefs.observe(viewLifecycleOwner) {
            adapter.textAppearancePrefs = it
            // The adapter reads the preferences only while binding, so every row is rebound. With
            // zero items the range is empty.
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.font_size) {
                FormatSizeDialogFragment().show(childFragmentManager, "FormatSizeDialog")
                true
            } else {
                false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views, which the fragment itself may outlive.
        _binding = null
    }
}
