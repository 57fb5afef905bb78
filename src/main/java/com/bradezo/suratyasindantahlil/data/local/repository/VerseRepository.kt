/*
 * Exposes the injected VerseDao to callers through its public dao property.
 */
package com.bradezo.suratyasindantahlil.data.local.repository

import com.bradezo.suratyasindantahlil.data.local.dao.VerseDao
import javax.inject.Inject

class VerseRepository @Inject constructor(val dao: VerseDao)
