/*
 * Moves the single selection in the top-up list to the tapped row. It clears the previously
 * selected bean, stores the new bean on the view model and recomputes the pay amount.
 */
package app.jalmevan

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kt.goodies.bean.JalmeVanTopUpBean
import com.kt.goodies.view.jalmevan.JalmeVanTopUpActivity

class TopUpItemClickListener(val topUpActivity: JalmeVanTopUpActivity) : com.chad.library.adapter.base.listener.OnItemClickListener {
    public override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val lastIndex: Int = topUpActivity.lastIndex
        // Tapping the row that is already selected does nothing. Example: lastIndex 0 and position
        // 2 clears item 0, marks item 2 and sets lastIndex to 2.
        if (lastIndex != position) {
            val lastBean: JalmeVanTopUpBean = adapter.data[lastIndex] as JalmeVanTopUpBean
            lastBean.isSelect = false
            val bean: JalmeVanTopUpBean = adapter.data[position] as JalmeVanTopUpBean
            bean.isSelect = true
            (topUpActivity.viewModel as JalmeVanTopUpViewModel).selectedBean = bean
            // Every row is redrawn so that both the old and the new selection states show.
            adapter.notifyDataSetChanged()
            topUpActivity.lastIndex = position
            (topUpActivity.viewModel as JalmeVanTopUpViewModel).updatePayAmount()
        }
    }
}
