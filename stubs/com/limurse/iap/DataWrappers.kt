// Stand-in for com.limurse.iap.DataWrappers (in-app purchase library com.limurse:iap, not served here).
package com.limurse.iap

class DataWrappers {

    /** One product as the premium list shows it. */
    data class ProductDetails(
        val productId: String,
        val title: String,
    )
}
