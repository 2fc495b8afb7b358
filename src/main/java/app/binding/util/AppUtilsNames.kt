/*
 * Gives Java callers static entry points for the package's top-level utility functions. Each
 * member is a one-line delegate with no logic of its own. The second group gives several names to
 * one function: formatPrice, formatAmount and formatMoney format alike, as do stripTrailingZeros,
 * trimNumber and trimPrice. Changing a target function changes every name that points to it.
 */
package app.binding.util

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.base.glide.GlideRequests
import com.kt.goodies.widget.X5WebView

/**
 * The class name callers use for the functions of AppUtils.kt (whose JVM class is AppUtilsKt),
 * with the other names they call some of them by.
 */
object AppUtils {
    @JvmStatic fun formatNumber(number: Double) = app.binding.util.formatNumber(number)
    @JvmStatic fun formatThousands(number: Int) = app.binding.util.formatThousands(number)
    @JvmStatic fun formatTwoDecimals(number: Double) = app.binding.util.formatTwoDecimals(number)
    @JvmStatic fun formatDate(isoString: String) = app.binding.util.formatDate(isoString)
    @JvmStatic fun trimTrailingZeros(v: String) = app.binding.util.trimTrailingZeros(v)
    @JvmStatic fun getUserId() = app.binding.util.getUserId()
    @JvmStatic fun isAppHidden() = app.binding.util.isAppHidden()
    @JvmStatic fun isLoggedIn() = app.binding.util.isLoggedIn()
    @JvmStatic fun isPhoneNumber(str: String?) = app.binding.util.isPhoneNumber(str)
    @JvmStatic fun navigateToLogin() = app.binding.util.navigateToLogin()
    @JvmStatic fun loadImage(image: ImageView, url: String?) = app.binding.util.loadImage(image, url)
    @JvmStatic fun loadCircleImage(image: ImageView, url: String?) = app.binding.util.loadCircleImage(image, url)
    @JvmStatic fun loadCircleBorderImage(view: ImageView, resUrl: String) = app.binding.util.loadCircleBorderImage(view, resUrl)
    @JvmStatic fun loadRoundImage(image: ImageView, url: String?, roundRadio: Float) = app.binding.util.loadRoundImage(image, url, roundRadio)
    @JvmStatic fun loadHtmlIntoWebView(web: X5WebView, content: String?) = app.binding.util.loadHtmlIntoWebView(web, content)
    @JvmStatic fun setLogisticsIcon(view: View, position: Int) = app.binding.util.setLogisticsIcon(view, position)
    @JvmStatic fun setStrikeThrough(tv: TextView, hasDiscounts: Boolean) = app.binding.util.setStrikeThrough(tv, hasDiscounts)

    // Other names of the same functions.
    @JvmStatic fun formatPrice(number: Double) = app.binding.util.formatTwoDecimals(number)
    /**
     * Same target as formatPrice. GoodsDetailPresenter uses formatPrice for the SKU price and
     * formatAmount for the discounted price, so both get identical formatting.
     */
    @JvmStatic fun formatAmount(number: Double) = app.binding.util.formatTwoDecimals(number)
    @JvmStatic fun formatMoney(number: Double) = app.binding.util.formatTwoDecimals(number)
    @JvmStatic fun formatPoints(number: Double) = app.binding.util.formatNumber(number)
    @JvmStatic fun stripTrailingZeros(v: String) = app.binding.util.trimTrailingZeros(v)
    @JvmStatic fun trimNumber(v: String) = app.binding.util.trimTrailingZeros(v)
    @JvmStatic fun trimPrice(v: String) = app.binding.util.trimTrailingZeros(v)
    /**
     * Forwards to adjustAlpha with the colour first and the alpha percent second.
     */
    @JvmStatic fun applyAlpha(color: Int, alphaPercent: Float) = app.binding.util.adjustAlpha(color, alphaPercent)
    /**
     * Takes the ratio first, then the two colours. CardDiscountScrollListener passes its scroll
     * fraction with 0 as the start and -16777216 as the end.
     */
    @JvmStatic fun evaluateColor(ratio: Float, color1: Int, color2: Int) = app.binding.util.blendColor(ratio, color1, color2)
    /**
     * Unlike the other members, this one calls the glideRequests extension on the context instead
     * of a top-level function.
     */
    @JvmStatic fun glideWith(context: Context): GlideRequests = context.glideRequests()
    /**
     * loadWebContent and loadHtmlIntoWebView reach the same function, as do removeLineText and
     * setStrikeThrough.
     */
    @JvmStatic fun loadWebContent(web: X5WebView, content: String?) = app.binding.util.loadHtmlIntoWebView(web, content)
    @JvmStatic fun removeLineText(tv: TextView, hasDiscounts: Boolean) = app.binding.util.setStrikeThrough(tv, hasDiscounts)
    @JvmStatic fun toLogin() = app.binding.util.navigateToLogin()
}
