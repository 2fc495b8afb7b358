/*
 * Handles taps on child views of an address list row: the edit icon opens the editor route with
 * the row's id, the right view deletes that address through the API, and the content view returns
 * the address as JSON to the caller, but only when the activity's type is 1.
 */
package app.address

import android.content.Intent
import android.view.View
import app.network.ApiManager
import app.core.RxUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.kt.goodies.R
import com.kt.goodies.bean.AddressListBean
import com.kt.goodies.view.address.AddressActivity

class AddressItemClickListener(val addressActivity: AddressActivity) :
    com.chad.library.adapter.base.listener.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row bean is read from the adapter's data by position, so the cast assumes every item
        // in the list is an AddressListBean.
        val data: AddressListBean = adapter.data[position] as AddressListBean
        if (view.id == R.id.address_editor_iv) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/goodies/address/editor")
                .withString("id", data.id).navigation()
        } else if (view.id == R.id.right) {
            val viewModel = addressActivity.viewModel as AddressListViewModel
            // The delete request body has the form {"ids": [id]}, a list holding only this row's
            // id.
            val jsonArray = JsonArray()
            jsonArray.add(data.id)
            val jsonObject = JsonObject()
            jsonObject.add("ids", jsonArray)
            // The request goes through bindLifecycle with the view model's host, and the row
            // position is handed to DeleteAddressConsumer so the outcome can be tied to this row.
            common.lifecycle.bindLifecycle(
                ApiManager.getService().deleteAddress(jsonObject).compose(RxUtils.MAIN_SYNC),
                viewModel.host
            )
                .subscribe(DeleteAddressConsumer(viewModel, position),
                    DeleteFailConsumer.INSTANCE
                )
        } else if (view.id == R.id.content && addressActivity.type == 1) {
            val json = com.blankj.utilcode.util.GsonUtils.toJson(data)
            val intent = Intent()
            intent.putExtra("json", json)
            // The caller receives result code 96 with the address under the "json" extra; with any
            // other type, a tap on content does nothing.
            addressActivity.setResult(96, intent)
            addressActivity.finish()
        }
    }
}
