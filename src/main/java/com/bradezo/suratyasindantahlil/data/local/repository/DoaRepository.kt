/*
 * Hands the injected DoaDao to its users, adding no logic.
 */
package com.bradezo.suratyasindantahlil.data.local.repository

import com.bradezo.suratyasindantahlil.data.local.dao.DoaDao
import javax.inject.Inject

class DoaRepository @Inject constructor(val dao: DoaDao)
