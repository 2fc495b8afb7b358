/*
 * Runs the order review screen. CommentViewModel is built from orderId and the goods parsed from
 * goodsJson, and a grid RecyclerView shows the chosen photos through OrderCommentAdapter. The
 * adapter is created lazily with a single placeholder item. New photos arrive through
 * onImagesChanged, which keeps the placeholder last and leaves it out once maxImages photos are
 * shown. Listeners attached in initListeners handle back, submit, add and remove clicks. onDestroy
 * deletes every plain file in the app's external Pictures, Movies and Music directories.
 */
package com.kt.goodies.view.order;

import android.os.Environment;

import app.shop.adapter.OrderCommentAdapter;
import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.ui.binding.SearchBinding2;
import app.order.preview.CommentSubmitClickListener;
import app.order.preview.CommentViewModel;
import app.order.preview.ImageAddClickListener;
import app.order.preview.ImageRemoveClickListener;
import app.order.preview.OrderCommentBackListener;
import app.core.DensityUtils;
import app.recycler.decor.GridSpacingDecoration;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.kt.goodies.R;
import com.kt.goodies.bean.OrderListRecordGoodsBean;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.List;

@Route(path = "/goodies/order/comment")
public final class OrderCommentActivity extends BaseBindingActivity implements CommentViewModel.CommentImagesCallback {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Parsed into OrderListRecordGoodsBean in createViewModel, so the injected value has to be in
     * place before that call.
     */
    @Autowired(name = "goodsJson")
    public String goodsJson = "";

    @Autowired(name = "orderId")
    public String orderId = "";

    /**
     * Photo limit: onImagesChanged adds the placeholder back only while countPhotos() is below 4.
     */
    public final int maxImages = 4;

    /**
     * Built on the first getImageAdapter() call, from initListeners or onImagesChanged.
     */
    public final Lazy imageAdapter = kotlin.LazyKt.lazy(new ImageAdapterFactory());

    //  延迟创建图片列表的Adapter，初始只有一个添加按钮项
    private final class ImageAdapterFactory extends Lambda implements Function0 {
        ImageAdapterFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            CommentViewModel viewModel = (CommentViewModel) getViewModel();
            // The single starting item is PhotoItem(1, ""), the placeholder that onImagesChanged
            // later removes and re-adds.
            List list = CollectionsKt.mutableListOf(new OrderCommentAdapter.PhotoItem[]{new OrderCommentAdapter.PhotoItem(1, "")});
            return new OrderCommentAdapter(list);
        }
    }

    public final OrderCommentAdapter getImageAdapter() {
        return ((OrderCommentAdapter) imageAdapter.getValue());
    }

    @Override
    public void onImagesChanged(List<OrderCommentAdapter.PhotoItem> imageList) {
        Intrinsics.checkNotNullParameter(imageList, "imageList");
        // Updates only while a placeholder exists. Once the limit has dropped it, further
        // callbacks change nothing.
        if (getImageAdapter().hasPlaceholder()) {
            // Removes the last item, relying on the placeholder always sitting at the end.
            getImageAdapter().removeAt(getImageAdapter().getData().size() - 1);
            getImageAdapter().addData(imageList);
            // Example: 1 photo plus placeholder, then 2 new photos arrive, giving 3 photos; 3 < 4,
            // so a placeholder is appended. 1 photo plus 3 new gives 4, so none is appended.
            if (getImageAdapter().countPhotos() < maxImages) {
                getImageAdapter().addData(new OrderCommentAdapter.PhotoItem(1, ""));
            }
        }
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_order_comment;
    }

    @Override
    public int getVariableId() {
        return 7;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public ActivityViewModel createViewModel() {
        // Uses the injected goodsJson and orderId; this activity is also passed as the
        // CommentImagesCallback that receives onImagesChanged.
        OrderListRecordGoodsBean goods = com.blankj.utilcode.util.GsonUtils.fromJson(goodsJson, OrderListRecordGoodsBean.class);
        return new CommentViewModel(orderId, goods, this);
    }

    @Override
    public void initListeners() {
        //  标题操作
        ((SearchBinding2) getBinding()).toolbar.setNavigationOnClickListener(new OrderCommentBackListener(this));
        ((SearchBinding2) getBinding()).secondText.setOnClickListener(new CommentSubmitClickListener(this));

        ((SearchBinding2) getBinding()).recyclerView.addItemDecoration(new GridSpacingDecoration(DensityUtils.a(8F)));
        //  图片
        ((SearchBinding2) getBinding()).recyclerView.setAdapter(getImageAdapter());
        // Child-view clicks go to ImageRemoveClickListener and whole-item clicks to
        // ImageAddClickListener, each holding this activity.
        getImageAdapter().setOnItemChildClickListener(new ImageRemoveClickListener(this));
        getImageAdapter().setOnItemClickListener(new ImageAddClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //  清除掉图片文件
        File picDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when external storage is unavailable, and listFiles
        // returns null on an I/O error, so both are checked before looping.
        if (picDir != null) {
            File[] files = picDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    // Only plain files are deleted; subdirectories are left in place.
                    if (file.isFile()) {
                        file.delete();
                    }
                }
            }
        }

        //  视频
        picDir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        // Same sweep for the app-specific Movies directory, and after it for Music.
        if (picDir != null) {
            File[] files = picDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile()) {
                        file.delete();
                    }
                }
            }
        }

        //  音频
        picDir = getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        if (picDir != null) {
            File[] files = picDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile()) {
                        file.delete();
                    }
                }
            }
        }
    }
}
