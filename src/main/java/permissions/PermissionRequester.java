package permissions;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Asks the user for runtime permissions on behalf of one activity, through a fragment without a
 * view, and answers whether all of them were granted.
 */
public final class PermissionRequester {

    /** The item a request starts from: compose it with a PermissionTransformer. */
    public static final Object TRIGGER = new Object();

    private static final String TAG = "PermissionRequester";

    public final FragmentActivity activity;

    public PermissionRequester(FragmentActivity activity) {
        this.activity = activity;
    }

    /** true when every permission is granted; the ones not yet granted are asked for first. */
    public Observable<Boolean> request(String[] permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            return Observable.just(true);
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        return fragment.result;
    }

    public static final class RequestFragment extends Fragment {
        final PublishSubject<Boolean> result = PublishSubject.create();
        String[] permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions != null) {
                requestPermissions(permissions, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            result.onNext(granted);
            result.onComplete();
        }
    }
}
