package x.lib.retrofit;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import x.lib.utils.XLog;

/**
 * Passes each result of a request to an {@link ApiCallback}; failures are only logged.
 */
public class ProgressApiSubscriber<T> implements Observer<T> {

    private final ApiCallback<T> callback;

    public ProgressApiSubscriber(ApiCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        callback.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        XLog.e(String.valueOf(e));
    }

    @Override
    public void onComplete() {
    }
}
