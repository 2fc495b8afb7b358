package app.bidding

import android.view.View
import com.kt.goodies.view.bidding.BiddingSuccessActivity

/**
 * The toolbar's back arrow closes the recent winners.
 */
class BiddingSuccessBackClickListener(private val activity: BiddingSuccessActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.onBackPressed()
    }
}
