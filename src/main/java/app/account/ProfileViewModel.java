/*
 * Backs the profile screen with bindable fields for nickname, avatar, id, phone and app version,
 * plus the click listeners the layout binds to. loadUserInfo fetches the user and UserInfoConsumer
 * fills the fields. An avatar change runs through the permission request, TakePhotoDialog, the
 * picker setup here and uploadAvatar's multipart request. logout wipes the stored session values,
 * finishes the open activities and routes to the main screen. Each network call follows one
 * pattern: the shared scheduler transformer, bindLifecycle on the host, then a success consumer
 * and an error consumer.
 */
package app.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Environment;
import android.view.View;

import androidx.databinding.ObservableField;

import app.network.ApiFactory;
import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.image.ImageEngine;
import app.core.SchedulerTransformer;
import app.pager.widget.StatusLayout;

import com.blankj.utilcode.util.AppUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kt.goodies.dialog.TakePhotoDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.Iterator;

import common.lifecycle.RxLifecycleKt;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import picker.SelectionBuilder;
import picker.SelectorHelper;

public final class ProfileViewModel extends ActivityViewModel implements TakePhotoDialog.TakePhotoListener {
    /**
     * Every field starts as an empty string, so bindings show blanks before the first user-info
     * reply. mobile later holds either the number or the bind-phone placeholder.
     */
    public final ObservableField<String> nickName = new ObservableField<>("");
    public final ObservableField<String> avatar = new ObservableField<>("");
    public final ObservableField<String> userId = new ObservableField<>("");
    public final ObservableField<String> mobile = new ObservableField<>("");
    public final ObservableField<String> appVersion = new ObservableField<>("");

    /**
     * Each listener is created once for each view model and keeps a reference back to it; the two
     * agreement listeners are shared stateless singletons.
     */
    public final View.OnClickListener avatarClickListener = new AvatarClickListener(this);
    public final View.OnClickListener nicknameClickListener = new NicknameEditClickListener(this);
    public final View.OnClickListener bindPhoneClickListener = new BindPhoneClickListener(this);
    public final View.OnClickListener logoutClickListener = new LogoutClickListener(this);
    public final View.OnClickListener cancelAccountClickListener = new CancelAccountClickListener(this);
    public final View.OnClickListener userAgreementClickListener = UserAgreementClickListener.INSTANCE;
    public final View.OnClickListener privacyClickListener = PrivacyPolicyClickListener.INSTANCE;

    @Override
    public void loadData() {
        // Loading is shown before the request so that the reply handlers can clear it. Only
        // loadData fills appVersion; onPostInit reloads the user alone.
        this.showLoading();
        loadUserInfo();
        appVersion.set(AppUtils.getAppVersionName());
    }

    @Override
    public void onPostInit() {
        this.showLoading();
        loadUserInfo();
    }

    @Override
    public void onAlbumSelect() {
        // Opens the gallery picker with a circular, draggable crop that writes into the avatar
        // folder under a time-stamped png name. Unlike the camera path, the result goes to
        // AvatarPickResultListener.
        BaseBindingActivity host = getHost();
        SelectorHelper helper = new SelectorHelper(host);
        SelectionBuilder selectionBuilder = new SelectionBuilder(helper, 1);
        selectionBuilder.setImageEngine(ImageEngine.getImageEngine());
        selectionBuilder.config.showCamera = false;
        selectionBuilder.config.enablePreview = false;
        selectionBuilder.config.isDirectReturn = false;
        selectionBuilder.config.isOpenClickSound = true;
        selectionBuilder.config.isSingleMode = selectionBuilder.config.selectionMode == 1;
        if (selectionBuilder.config.selectionMode == 1) {
            selectionBuilder.config.enableCrop = false;
        } else {
            selectionBuilder.config.enableCrop = selectionBuilder.config.enableCrop;
        }
        selectionBuilder.config.isZoomAnim = true;
        selectionBuilder.setMimeType("image/png");
        selectionBuilder.config.selectionMode = 1;
        selectionBuilder.config.isOriginalImage = true;
        selectionBuilder.config.isWithVideo = false;
        selectionBuilder.config.maxSelectNum = 4;
        selectionBuilder.config.isCheckOriginal = false;
        selectionBuilder.config.isCropEnabled = true;
        selectionBuilder.config.isCircleCrop = true;
        selectionBuilder.config.isDragEnabled = true;
        String path = getAvatarDir();
        selectionBuilder.config.cropOutputDir = path;
        selectionBuilder.config.isCompressEnabled = false;
        selectionBuilder.config.compressQuality = 80;
        // The name uses the current milliseconds, so each pick gets a fresh file; for example, a
        // time of 123456 ms gives /avatar123456.png.
        String path1 = "/avatar" + System.currentTimeMillis() + ".png";
        selectionBuilder.config.outputPath = path1;
        selectionBuilder.forResult(new AvatarPickResultListener(this));
    }

    @Override
    public void onCameraSelect() {
        // Uses the same crop, folder and name settings as the album path, but the builder gets the
        // extra true argument and the crop width is set to 200. The result goes to
        // AvatarPickCallback, which uploads the first item.
        BaseBindingActivity host = getHost();
        SelectorHelper helper = new SelectorHelper(host);
        SelectionBuilder selectionBuilder = new SelectionBuilder(helper, 1, true);
        selectionBuilder.setImageEngine(ImageEngine.getImageEngine());
        selectionBuilder.config.isZoomAnim = true;
        selectionBuilder.setMimeType("image/png");
        selectionBuilder.config.isCropEnabled = true;
        selectionBuilder.config.isCircleCrop = true;
        selectionBuilder.config.isDragEnabled = true;
        String path = getAvatarDir();
        selectionBuilder.config.cropOutputDir = path;
        selectionBuilder.config.isCompressEnabled = false;
        selectionBuilder.config.compressQuality = 80;
        selectionBuilder.config.cropWidth = 200;
        String path1 = "/avatar" + System.currentTimeMillis() + ".png";
        selectionBuilder.config.outputPath = path1;
        selectionBuilder.forResult(new AvatarPickCallback(this));
    }

    /**
     * Writes empty strings over the stored token, nickName and userid rather than removing the
     * keys. It then finishes every activity ActivityUtils lists and opens the main route with type
     * 0 and fixed intent flags.
     */
    public final void logout() {
        SPUtils.getInstance().put("token", "");
        SPUtils.getInstance().put("nickName", "");
        SPUtils.getInstance().put("userid", "");
        // All listed activities are finished before the navigation call, so the main screen
        // started afterwards is not finished by this loop.
        Iterable<Activity> activities = ActivityUtils.getActivityList();
        Iterator iterator = activities.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            Activity it = (Activity) element;
            it.finish();
        }

        ARouter.getInstance().build("/goodies/main").withFlags(872415232).withInt("type", 0).navigation();
    }

    @SuppressLint("CheckResult")
    public final void loadUserInfo() {
        Observable observable = ApiFactory.Companion.getService().getUserInfo()
                .compose(SchedulerTransformer.INSTANCE);
        RxLifecycleKt.bindLifecycle(observable, getHost()).subscribe(new UserInfoConsumer(this), new ProfileLoadConsumer(this));
    }

    @SuppressLint("CheckResult")
    public final void uploadAvatar(File file) {
        showLoading();
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part
                .createFormData("file", file.getName(), requestFile);
        Observable observable = ApiFactory.Companion.getService().uploadFile(body)
                .compose(SchedulerTransformer.INSTANCE);
        RxLifecycleKt.bindLifecycle(observable, getHost()).subscribe(new AvatarUploadConsumer(this), new AvatarUploadErrorConsumer(this));
    }

    /**
     * Shows the error page (status 4), inflated once from the error stub.
     */
    public final void showErrorView() {
        // Returns without change if the host has no status layout. If there is neither a cached
        // error view nor an error stub, nothing is shown.
        StatusLayout statusLayout = getHost().statusView;
        if (statusLayout == null) {
            return;
        }
        StatusLayout.Manager manager = statusLayout.manager;
        if (manager.views.get(StatusLayout.ERROR) == null && manager.config.errorStub != null) {
            manager.views.put(StatusLayout.ERROR, manager.config.errorStub.inflate());
        }
        if (manager.views.get(StatusLayout.ERROR) != null) {
            manager.showStatus(StatusLayout.ERROR);
        }
    }

    /**
     * Returns the folder under the external storage root with a trailing slash, and creates
     * missing parent folders first. The result of mkdirs is not checked, so the path is returned
     * even when the folder could not be made.
     */
    public final String getAvatarDir() {
        String path = Environment.getExternalStorageDirectory().toString() + "/com.kt.goodies/image/";
        File mFile = new File(path);
        if (!mFile.exists()) {
            mFile.mkdirs();
        }
        return path;
    }
}
