/*
 * Shows the settings screen with its account section. The account section is filled from
 * FirebaseAuth's current user when the view is created. The sign-in button launches FirebaseUI
 * sign-in through an activity result contract, and the result goes to a SettingFragmentHandler.
 * Toolbar menu clicks go to a separate SettingFragmentHandler. handleCurrentUser switches the
 * screen between signed-in and signed-out states. The handler needs the fragment instance, so
 * handleCurrentUser and auth are public.
 */
package com.bradezo.suratyasindantahlil.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.forEach
import androidx.fragment.app.viewModels
import com.bradezo.suratyasindantahlil.R
import com.bradezo.suratyasindantahlil.databinding.FragmentSettingBinding
import com.bradezo.suratyasindantahlil.ui.viewmodel.SettingViewModel
import com.bumptech.glide.Glide
import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment() {

    private lateinit var binding: FragmentSettingBinding
    private val viewModel: SettingViewModel by viewModels()
    /**
     * Read in onViewCreated for the user shown at first.
     */
    val auth: FirebaseAuth = FirebaseAuth.getInstance()

    /**
     * Registered as a field initializer, because registerForActivityResult must run before the
     * fragment is created.
     */
    private val signInLauncher =
        registerForActivityResult(FirebaseAuthUIActivityResultContract(), SettingFragmentHandler(this, 0))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingBinding.inflate(inflater, container, false)
        // Set before the view model so the layout's LiveData expressions update with the view
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setOnMenuItemClickListener(SettingFragmentHandler(this, 0))
        binding.button2.setOnClickListener {
            signInLauncher.launch(AuthUI.getInstance().createSignInIntentBuilder().build())
        }
        // Reads the user once. Later sign-in or sign-out changes show only when handleCurrentUser
        // is called again.
        handleCurrentUser(auth.currentUser)
    }

    /** Shows the signed-in account, or the sign-in button when nobody is signed in. */
    fun handleCurrentUser(user: FirebaseUser?) {
        if (user != null) {
            binding.titleTextView.text = user.displayName
            binding.titleTextView4.text = user.email
            // Glide ties the load to this fragment's lifecycle, and ic_account shows while the
            // photo loads.
            Glide.with(this).load(user.photoUrl).placeholder(R.drawable.ic_account).into(binding.imageView)
            binding.button2.visibility = View.GONE
        } else {
            binding.titleTextView.text = "Belum masuk"
            binding.titleTextView4.text = "Masuk untuk menghubungkan akun Anda"
            binding.imageView.setImageResource(R.drawable.ic_account)
            binding.button2.visibility = View.VISIBLE
        }
        // Every toolbar menu item is hidden while nobody is signed in.
        binding.toolbar.menu.forEach { it.isVisible = user != null }
    }
}
