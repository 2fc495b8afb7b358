/*
 * Keeps a final reference to one ProfileViewModel, set once in the constructor.
 */
package app.account;

public final class ProfileHolder {
    public final ProfileViewModel viewModel;

    public ProfileHolder(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
