/*
 * Handles a support-detail response. When the code is 0, it publishes the content string to the
 * view model's contentLiveData for observers. Any other code leaves that LiveData unchanged.
 */
package app.support.web;

import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.SupportDetailBean;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SupportDetailHandler implements Consumer<BaseBean<SupportDetailBean>> {

    public final SupportViewModel viewModel;

    public SupportDetailHandler(SupportViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(BaseBean<SupportDetailBean> t) {
        SupportViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        if (t.getCode() == 0) {
            // On code 0 the data is dereferenced with no null check, so a success response must
            // carry a body.
            viewModel.contentLiveData.setValue(t.getData().getContent());
        }
    }
}
