package app.binding.model.list;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.base.ActivityViewModel;

import com.kt.goodies.bean.GoodsCategoryBean;

/**
 * View model of the topic page. The page requests the topic itself; the reply lands in
 * categoryData, which the page observes (categoryLiveData is the same LiveData).
 */
public final class GoodsCategoryPresenter extends ActivityViewModel {
    public final MutableLiveData<GoodsCategoryBean> categoryData = new MutableLiveData<>();
    public final MutableLiveData<GoodsCategoryBean> categoryLiveData = categoryData;

    @Override
    public void loadData() {
        showLoading();
    }

    /** The owner the topic request is bound to: the page. */
    public final LifecycleOwner getLifecycleScope() {
        return getHost();
    }

    public final void showContent() {
        hideLoadingView();
    }

    public final void showError() {
        showEmptyView();
    }
}
