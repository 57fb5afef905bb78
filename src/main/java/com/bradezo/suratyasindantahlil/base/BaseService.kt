package com.bradezo.suratyasindantahlil.base

import android.app.Service

/** Base of the app's bound and started services. */
abstract class BaseService : Service()
