/*
 * A lazy fragment whose view model carries an HTML img tag that points at the guide picture URL.
 */
package app.bidding;

import com.kt.goodies.R;

import app.base.BaseLazyFragment;
import app.base.FragmentViewModel;

/**
 * "玩法与技巧": shows the guide picture whose address comes in the "nameTag" argument.
 */
public final class BiddingPlayFragment extends BaseLazyFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bidding_play;
    }

    @Override
    public int getVariableId() {
        return 7;
    }

    @Override
    public FragmentViewModel createViewModel() {
        NameItemViewModel viewModel = new NameItemViewModel();
        // With no arguments or no "nameTag" entry, the URL becomes empty, giving an img tag with
        // an empty src.
        String url = getArguments() == null ? null : getArguments().getString("nameTag");
        viewModel.nameField.set("<img src=\"" + (url == null ? "" : url) + "\"/>");
        return viewModel;
    }
}
