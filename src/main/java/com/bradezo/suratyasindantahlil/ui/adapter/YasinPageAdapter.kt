/*
 * Gives the pager one page per drawable id in listImage; each page fragment gets its id through
 * arguments under ARG_OBJECT, which the fragment manager restores with the fragment.
 */
package com.bradezo.suratyasindantahlil.ui.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bradezo.suratyasindantahlil.ui.view.YasinImageFragment

/** One [YasinImageFragment] per mushaf page drawable. */
class YasinPageAdapter(fragment: Fragment, private val listImage: List<Int>) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = listImage.size

    override fun createFragment(position: Int): Fragment = YasinImageFragment().apply {
        arguments = bundleOf(YasinImageFragment.ARG_OBJECT to listImage[position])
    }
}
