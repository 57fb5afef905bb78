/*
 * Shows one mushaf page image whose drawable resource id arrives under ARG_OBJECT. Glide loads it
 * into the bound ImageView, caching all data on disk.
 */
package com.bradezo.suratyasindantahlil.ui.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bradezo.suratyasindantahlil.R
import com.bradezo.suratyasindantahlil.databinding.FragmentImageYasinBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class YasinImageFragment : Fragment(R.layout.fragment_image_yasin) {

    private var binding: FragmentImageYasinBinding? = null
    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is valid only between onViewCreated and onDestroyView, so it is cleared here
        // rather than left pointing at a destroyed view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentImageYasinBinding.bind(view)
        // The load is skipped only when the arguments bundle itself is null, since getInt returns
        // a non-null Int.
        arguments?.getInt(ARG_OBJECT)?.let { drawableResId ->
            Glide.with(this)
                .load(drawableResId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding!!.imageView)
        }
    }

    companion object {
        const val ARG_OBJECT = "object"
    }
}
