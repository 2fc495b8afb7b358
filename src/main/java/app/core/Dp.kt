package app.core

/**
 * Density pixels to pixels, e.g. 10F.dp.
 */
val Float.dp: Int
    get() = com.blankj.utilcode.util.SizeUtils.dp2px(this)
