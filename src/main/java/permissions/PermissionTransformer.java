package permissions;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Turns each trigger item into one answer: whether all the permissions are granted (asking for
 * them first when needed).
 */
public final class PermissionTransformer implements ObservableTransformer<Object, Boolean> {

    public final PermissionRequester requester;
    public final String[] permissions;

    public PermissionTransformer(PermissionRequester requester, String[] permissions) {
        this.requester = requester;
        this.permissions = permissions;
    }

    @Override
    public ObservableSource<Boolean> apply(Observable<Object> upstream) {
        return upstream.flatMap(trigger -> requester.request(permissions));
    }
}
