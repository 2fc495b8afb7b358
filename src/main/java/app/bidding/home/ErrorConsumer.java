/*
 * An RxJava error consumer that ignores the error itself. It sets the owner view model's state to
 * 2 and then shows its error view.
 */
package app.bidding.home;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final HomeViewModel owner;

    public ErrorConsumer(HomeViewModel homeViewModel) {
        this.owner = homeViewModel;
    }

    @Override
    public final void accept(Object obj) {
        this.owner.state.set(2);
        this.owner.showError();
    }
}
