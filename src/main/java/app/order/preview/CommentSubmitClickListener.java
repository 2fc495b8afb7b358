/*
 * Handles the comment screen's publish button. It reads the typed text, the goods held by
 * CommentViewModel and the photo items of the screen's image adapter, builds the save request, and
 * shows loading until CommentSaveConsumer or CommentFailConsumer answers.
 */
package app.order.preview;

import android.text.TextUtils;
import android.view.View;

import app.core.SchedulerTransformer;
import app.network.ApiManager;
import app.shop.adapter.OrderCommentAdapter;
import app.ui.binding.SearchBinding2;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.kt.goodies.bean.OrderListRecordGoodsBean;
import com.kt.goodies.view.order.OrderCommentActivity;

/**
 * Publishes the comment: its text and the uploaded photos, for the order's goods.
 */
public final class CommentSubmitClickListener implements View.OnClickListener {
    public final OrderCommentActivity activity;

    public CommentSubmitClickListener(OrderCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CommentViewModel viewModel = (CommentViewModel) activity.getViewModel();
        // The text is trimmed, so input made only of spaces counts as empty below.
        String content = ((SearchBinding2) activity.getBinding()).searchInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入评价内容");
            return;
        }
        // With no goods set, goodsId and skuId are sent as empty strings and not left out of the
        // request.
        OrderListRecordGoodsBean goods = viewModel.selectedGoods.get();
        JsonObject json = new JsonObject();
        json.addProperty("orderId", viewModel.orderId);
        json.addProperty("goodsId", goods == null ? "" : goods.getGoodsId());
        json.addProperty("skuId", goods == null ? "" : goods.getSkuId());
        json.addProperty("content", content);
        JsonArray images = new JsonArray();
        for (OrderCommentAdapter.PhotoItem item : activity.getImageAdapter().getData()) {
            // Only adapter items of type 0 are sent; items of any other type are skipped.
            if (item.type == 0) {
                images.add(item.path);
            }
        }
        // The list is added even when no photos qualify, so the server always receives an
        // imageList array, possibly empty.
        json.add("imageList", images);
        viewModel.showLoading();
        // Bound to the activity's lifecycle. Success goes to CommentSaveConsumer; failure shows a
        // fixed failure message and closes loading.
        common.lifecycle.RxLifecycleKt.bindLifecycle(ApiManager.getService().saveComment(json).compose(SchedulerTransformer.INSTANCE), activity)
                .subscribe(new CommentSaveConsumer(viewModel), new CommentFailConsumer(viewModel, "评价失败"));
    }
}
