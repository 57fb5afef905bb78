/*
 * Opens the banner's configured URL with an ACTION_VIEW intent, started from the home fragment,
 * whenever the banner view is clicked.
 */
package com.bradezo.suratyasindantahlil.ui.view

import android.content.Intent
import android.net.Uri
import android.view.View
import com.bradezo.suratyasindantahlil.data.firebase.BannerConfig

class BannerClickListener(
    private val config: BannerConfig,
    private val fragment: HomeFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(config.url)))
    }
}
