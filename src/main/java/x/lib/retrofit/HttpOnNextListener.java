package x.lib.retrofit;

/**
 * Receives the result of a request made through {@link ProgressSubscriber}.
 */
public abstract class HttpOnNextListener<T> {

    public abstract void onNext(T t);

    public abstract void error(Throwable e);
}
