package app.account;

import b.o.a.a.j1.g_2;

import java.io.File;
import java.util.List;

/**
 * Receives the picker result for the avatar; cancelling does nothing.
 */
public final class AvatarPickResultListener implements g_2 {

    public final ProfileViewModel viewModel;

    public AvatarPickResultListener(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Uploads the compressed image of the first picked item as the new avatar.
     */
    @Override
    public void a(List result) {
        // tag is read but not used in this method.
        String tag = viewModel.tag;
        // Description of the picked media; built but not used
        b.o.a.a.h1.a media = (b.o.a.a.h1.a) result.get(0);
        new StringBuilder("path:")
                .append(media == null ? null : media.b).append("  realPath:")
                .append(media == null ? null : media.c).append("  originalPath:")
                .append(media == null ? null : media.d).append("  compressPath:")
                .append(media == null ? null : media.e).append("  cutPath:")
                .append(media == null ? null : media.f).append("  androidQToPath:")
                .append(media == null ? null : media.g).append("  width:")
                .append(media == null ? null : Integer.valueOf(media.p)).append("  height:")
                .append(media == null ? null : Integer.valueOf(media.q)).append("  size:")
                .append(media != null ? Long.valueOf(media.r) : null).toString();
        // Uploads the compressed file (field e), not the original or cropped path.
        viewModel.uploadAvatar(new File(((b.o.a.a.h1.a) result.get(0)).e));
    }

    @Override
    public void onCancel() {}
}
