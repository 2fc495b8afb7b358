/*
 * When the user-info request fails, closes the popup and shows the empty view, the same end state
 * as a non-zero response code.
 */
package app.vip;

import io.reactivex.functions.Consumer;

public final class VipDetailErrorConsumer implements Consumer<Throwable> {
  public final VipDetailViewModel viewModel;

  @Override
  public final void accept(Throwable it) {
    this.viewModel.dismissPopup();
    this.viewModel.showEmptyView();
  }


  public VipDetailErrorConsumer(VipDetailViewModel viewModel) {
    super();
    this.viewModel = viewModel;
  }
}
