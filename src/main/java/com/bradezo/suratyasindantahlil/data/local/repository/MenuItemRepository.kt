/*
 * Hands the injected MenuItemDao to its users, adding no logic.
 */
package com.bradezo.suratyasindantahlil.data.local.repository

import com.bradezo.suratyasindantahlil.data.local.dao.MenuItemDao
import javax.inject.Inject

class MenuItemRepository @Inject constructor(val dao: MenuItemDao)
