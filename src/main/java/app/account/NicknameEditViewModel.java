/*
 * View model for the nickname editor. It holds the starting nickname, a bound field for the edited
 * text, and a save handler built around this model.
 */
package app.account;

import android.view.View;

import androidx.databinding.ObservableField;

import app.base.ActivityViewModel;

public final class NicknameEditViewModel extends ActivityViewModel {

    public final String nickname;

    public ObservableField<String> nicknameField;

    public final View.OnClickListener saveClickListener;

    public NicknameEditViewModel(String nickname) {
        super();
        this.nickname = nickname;
        nicknameField = new ObservableField<>();
        saveClickListener = new NicknameSaveClickListener(this);
    }

    @Override
    public void loadData() {
        // Nothing is fetched here: the loading view is hidden and the field is seeded with the
        // passed nickname, so the edit box starts filled.
        hideLoadingView();
        nicknameField.set(nickname);
    }
}
