/*
 * Asks for notification permission before moving on to the BuyActivity destination. On API 33 and
 * up, onResume checks POST_NOTIFICATIONS and navigates onward only once it is granted. Older
 * versions navigate straight away, since that permission needs no runtime grant there. The Allow
 * button starts the system permission request, and Later navigates without asking.
 */
package com.bradezo.suratyasindantahlil.ui.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.bradezo.suratyasindantahlil.databinding.FragmentNotificationScreenBinding
import com.bradezo.suratyasindantahlil.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationScreen : Hilt_NotificationScreen() {
    private lateinit var binding: FragmentNotificationScreenBinding
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationScreenBinding.inflate(inflater, container, false)
        // Ties data-binding updates to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a grant made while the screen was in the background is picked
        // up when the user returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val hasPermission = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
            if (hasPermission) {
                navigateAfterPermissionCheck()
            }
        } else {
            navigateAfterPermissionCheck()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.idAllow.setOnClickListener {
            // Below API 33 the Allow button does nothing, because onResume has already navigated
            // away there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        binding.idLater.setOnClickListener {
            // Later uses plain navigate, while the resume path uses safeNavigate with the same
            // action.
            findNavController().navigate(
                NotificationScreenDirections.actionNotificationScreenToBuyActivity()
            )
        }
    }

    private fun navigateAfterPermissionCheck() {
        // Skips navigation when the fragment is not attached, so a late resume never asks for a
        // missing navigation controller.
        if (isAdded) {
            findNavController().safeNavigate(
                NotificationScreenDirections.actionNotificationScreenToBuyActivity()
            )
        }
    }

}
