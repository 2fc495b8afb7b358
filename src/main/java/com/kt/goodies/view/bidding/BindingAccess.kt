package com.kt.goodies.view.bidding

import app.base.BaseBindingActivity

/**
 * The page's binding and view model as the type the caller names, e.g. binding<BannerRecyclerBinding>().
 */
@Suppress("UNCHECKED_CAST")
fun <T> BaseBindingActivity<*, *>.binding(): T = getBinding() as T

@Suppress("UNCHECKED_CAST")
fun <T> BaseBindingActivity<*, *>.viewModel(): T = viewModel as T
