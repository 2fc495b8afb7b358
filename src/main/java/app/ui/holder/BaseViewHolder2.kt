package app.ui.holder

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder2(val convertView: View) : RecyclerView.ViewHolder(convertView) {

    /**
     * Views indexed with their IDs
     */
    val views = SparseArray<View>()

    fun setText2(viewId: Int, text: CharSequence): BaseViewHolder2 {
        val view = getView<TextView>(viewId)
        view.text = text
        // Returns this so calls can be chained.
        return this
    }

    /**
     * Will return the view, if it is null, we will call
     * [View.findViewById]
     * to find the view by `viewId`
     *
     * @param viewId resource id of the view
     * @param <T>    extends from [View]
     * @return view
     */
    fun <T : View> getView(viewId: Int): T {
        // Views are cached per id, so findViewById runs only on a cache miss.
        var view = views[viewId]
        if (view == null) {
            view = convertView.findViewById<View>(viewId)
            // A null result is stored too, but it still reads as a miss, so a missing id is
            // searched again on every call.
            views.put(viewId, view)
        }
        return view as T
    }

    /**
     * Will return the view, if it is null, we will call
     * [View.findViewById]
     * to find the view by `viewId`
     *
     * @param viewId resource id of the view
     * @param <T>    extends from [View]
     * @return view, or null if none is found
     */
    fun <T : View> getViewOrNull(viewId: Int): T? {
        var view = views[viewId]
        if (view == null) {
            view = convertView.findViewById<View>(viewId)
            views.put(viewId, view)
        }
        // Returns null when no view has this id.
        return view as? T
    }
}
