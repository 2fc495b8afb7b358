/*
 * Handles the response to one image upload in a chain that uploads the comment images one after
 * another. Each success appends the returned URL to uploadedImages. It then either starts the
 * upload at index + 1 or, once uploadedImages is as large as localImages, hides loading and passes
 * the list to the callback. A failure shows a toast and stops the chain.
 */
package app.order.preview;

import app.shop.adapter.OrderCommentAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.UploadFileBean;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UploadResultConsumer implements Consumer {
    public final int $index;
    public final CommentViewModel viewModel;

    public UploadResultConsumer(CommentViewModel commentViewModel, int i) {
        this.viewModel = commentViewModel;
        this.$index = i;
    }

    @Override
    public final void accept(Object obj) {
        CommentViewModel commentViewModel = this.viewModel;
        int i = this.$index;
        BaseBean baseBean = (BaseBean) obj;
        Intrinsics.checkNotNullParameter(commentViewModel, "this$0");
        if (baseBean.getCode() == 0) {
            List<OrderCommentAdapter.PhotoItem> list = commentViewModel.uploadedImages;
            String str = ((UploadFileBean) baseBean.getData()).getUrl();
            list.add(new OrderCommentAdapter.PhotoItem(0, str));
            // Completion is judged by count, not by index. With 3 local images, the third success
            // makes both sizes 3 and ends the chain.
            if (commentViewModel.uploadedImages.size() == commentViewModel.localImages.size()) {
                commentViewModel.dismissLoading();
                commentViewModel.callback.onImagesChanged(commentViewModel.uploadedImages);
                return;
            }
            // Upload the next image.
            commentViewModel.uploadImage(i + 1);
            return;
        }
        // No retry is made here, and the URLs already in uploadedImages are kept.
        ToastUtils.showShort("图片上传失败，请重试");
        commentViewModel.dismissLoading();
    }
}
