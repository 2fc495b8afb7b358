package app.ui.login

import android.view.View

/**
 * A click that does nothing.
 */
object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
