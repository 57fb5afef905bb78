/*
 * Hands the injected TahlilDao to its users, adding no logic.
 */
package com.bradezo.suratyasindantahlil.data.local.repository

import com.bradezo.suratyasindantahlil.data.local.dao.TahlilDao
import javax.inject.Inject

class TahlilRepository @Inject constructor(val dao: TahlilDao)
