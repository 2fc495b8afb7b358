/*
 * Holds the support page content in contentLiveData, which SupportDetailHandler fills. Its
 * loadData only hides the loading view.
 */
package app.support.web;

import androidx.lifecycle.MutableLiveData;

import app.base.ActivityViewModel;

public final class SupportViewModel extends ActivityViewModel {

    public MutableLiveData<String> contentLiveData = new MutableLiveData<>();

    @Override
    public void loadData() {
        this.hideLoadingView();
    }
}
