/*
 * Holds the state of commenting on one goods of an order: the order id, the selected goods, and
 * the photo paths being uploaded. uploadImages copies the picked paths into localImages and starts
 * uploadImage at index 0; each upload's result goes to an UploadResultConsumer with its index.
 * dismissLoading lets the consumers close the loading popup.
 */
package app.order.preview;

import android.annotation.SuppressLint;

import androidx.databinding.ObservableField;

import app.base.ActivityViewModel;
import app.core.SchedulerTransformer;
import app.network.ApiManager;
import app.shop.adapter.OrderCommentAdapter;

import com.kt.goodies.bean.OrderListRecordGoodsBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Commenting one goods of an order: the goods header, the picked photos uploaded one after the
 * other, and the comment's submission.
 */
public final class CommentViewModel extends ActivityViewModel {
    public final String orderId;
    public final ObservableField<OrderListRecordGoodsBean> selectedGoods = new ObservableField<>();
    public final CommentImagesCallback callback;
    /**
     * Files of the photos being uploaded.
     */
    public List<String> localImages = new ArrayList<>();
    /**
     * Upload results of the current batch. This list is cleared each time a new batch starts.
     */
    public final List<OrderCommentAdapter.PhotoItem> uploadedImages = new ArrayList<>();

    public CommentViewModel(String orderId, OrderListRecordGoodsBean goods, CommentImagesCallback callback) {
        this.orderId = orderId;
        this.selectedGoods.set(goods);
        this.callback = callback;
    }

    @Override
    public void loadData() {
    }

    /**
     * Uploads newly picked photos; the uploaded ones then go to the callback together.
     */
    public final void uploadImages(List<String> files) {
        // An empty pick starts no upload and leaves the earlier batch untouched.
        if (files.isEmpty()) {
            return;
        }
        // A copy, so the indexes used by uploadImage refer to this batch even if the caller's list
        // changes later.
        localImages = new ArrayList<>(files);
        uploadedImages.clear();
        showLoading();
        // Uploading starts at the first path; the loading popup opened above stays until a
        // consumer calls dismissLoading.
        uploadImage(0);
    }

    @SuppressLint("CheckResult")
    public final void uploadImage(int index) {
        // index must be valid in localImages; an index past its end throws.
        File file = new File(localImages.get(index));
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        io.reactivex.Observable observable = ApiManager.getService().uploadFile(part).compose(SchedulerTransformer.INSTANCE);
        // The index is passed to UploadResultConsumer with this view model. A failure shows a
        // retry message and closes loading.
        common.lifecycle.RxLifecycleKt.bindLifecycle(observable, getHost()).subscribe(new UploadResultConsumer(this, index), new CommentFailConsumer(this, "图片上传失败，请重试"));
    }

    /**
     * Called by CommentFailConsumer and CommentSaveConsumer to close the loading popup opened by
     * this view model.
     */
    public final void dismissLoading() {
        dismissPopup();
    }

    /**
     * Implemented by the comment screen.
     */
    public interface CommentImagesCallback {
        void onImagesChanged(List<OrderCommentAdapter.PhotoItem> imageList);
    }
}
