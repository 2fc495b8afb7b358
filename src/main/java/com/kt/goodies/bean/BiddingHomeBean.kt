/*
 * Bundles two banner lists, a catalog list and untyped recommendations.
 */
package com.kt.goodies.bean

data class BiddingHomeBean(
    val banners: List<BiddingHomeBannersBean>,
    val catalogs: List<BiddingHomeCatalogBean>,
    val centerBanners: List<BiddingHomeBannersBean>,
    val recommends: Any
)
