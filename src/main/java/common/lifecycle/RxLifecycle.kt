package common.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable

/**
 * Binds a request to its host's lifecycle: the subscription ends when the host is destroyed, so
 * no consumer runs on a dead screen. The lifecycle is watched from the main thread, so a request
 * may be subscribed from any thread (the list pages' refresh timers do).
 */
fun <T> bindLifecycle(observable: Observable<T>, owner: LifecycleOwner): Observable<T> {
    val destroyed = Observable.create<Unit> { emitter ->
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(Unit)
        }
        owner.lifecycle.addObserver(observer)
        emitter.setCancellable { owner.lifecycle.removeObserver(observer) }
    }.subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    return observable.takeUntil(destroyed)
}
