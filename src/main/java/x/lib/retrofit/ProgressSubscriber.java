package x.lib.retrofit;

import android.app.ProgressDialog;
import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Passes each result of a request to {@link HttpOnNextListener#onNext} and a failure to
 * {@link HttpOnNextListener#error}. Given a context, it shows a progress dialog while the request
 * runs, unless showProgress is false.
 */
public class ProgressSubscriber<T> implements Observer<T> {

    private final Context context;
    private final HttpOnNextListener<T> listener;
    private final boolean showProgress;
    private ProgressDialog progressDialog;

    public ProgressSubscriber(HttpOnNextListener<T> listener) {
        this(null, listener, false);
    }

    public ProgressSubscriber(Context context, HttpOnNextListener<T> listener) {
        this(context, listener, true);
    }

    public ProgressSubscriber(Context context, HttpOnNextListener<T> listener, boolean showProgress) {
        this.context = context;
        this.listener = listener;
        this.showProgress = showProgress;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (showProgress) {
            progressDialog = new ProgressDialog(context);
            progressDialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        listener.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        dismissProgress();
        listener.error(e);
    }

    @Override
    public void onComplete() {
        dismissProgress();
    }

    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
