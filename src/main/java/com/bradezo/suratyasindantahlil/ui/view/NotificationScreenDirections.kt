/*
 * Navigation actions from the notification screen. The only action leads to the buy activity and
 * carries no arguments.
 */
package com.bradezo.suratyasindantahlil.ui.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bradezo.suratyasindantahlil.R

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class NotificationScreenDirections private constructor() {
  public companion object {
    public fun actionNotificationScreenToBuyActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationScreen_to_buyActivity)
  }
}
