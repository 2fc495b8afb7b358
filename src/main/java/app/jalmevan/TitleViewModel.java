package app.jalmevan;

import android.view.View;

import androidx.databinding.ObservableField;

import app.base.ActivityViewModel;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Top-up promotion result page: a title line and a banner that opens the card record.
 */
public final class TitleViewModel extends ActivityViewModel {
    public final ObservableField<String> expiryText = new ObservableField<>("");
    public final View.OnClickListener bannerClickListener = v -> ARouter.getInstance().build("/goodies/JalmeVan").navigation();

    @Override
    public void loadData() {
    }
}
