package x.lib.retrofit;

/**
 * Receives the result of a request made through {@link ProgressApiSubscriber}.
 */
public abstract class ApiCallback<T> {

    public abstract void onSuccess(T t);
}
