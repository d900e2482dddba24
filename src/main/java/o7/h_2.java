package o7;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import u7.d_2;
import u7.e_2;

/**
 * RxJava 2's Observable under the short operator names the app uses. It wraps a source and
 * forwards subscribers to it.
 */
public class h_2<T> extends Observable<T> {

    private final ObservableSource<T> source;

    public h_2(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /** just */
    public static <T> h_2<T> H(T item) {
        return new h_2<>(Observable.just(item));
    }

    /** create */
    public static <T> h_2<T> k(ObservableOnSubscribe<T> source) {
        return new h_2<>(Observable.create(source));
    }

    /** map */
    public <R> h_2<R> I(e_2<? super T, ? extends R> mapper) {
        return new h_2<>(map(mapper));
    }

    /** subscribeOn */
    public h_2<T> Z(Scheduler scheduler) {
        return new h_2<>(subscribeOn(scheduler));
    }

    /** observeOn */
    public h_2<T> M(Scheduler scheduler) {
        return new h_2<>(observeOn(scheduler));
    }

    /** doOnSubscribe */
    public h_2<T> r(d_2<? super Disposable> onSubscribe) {
        return new h_2<>(doOnSubscribe(onSubscribe));
    }

    /** flatMap with a mapper for each of onNext, onError and onComplete */
    public <R> h_2<R> v(Function<? super T, ? extends ObservableSource<? extends R>> onNextMapper,
                        Function<? super Throwable, ? extends ObservableSource<? extends R>> onErrorMapper,
                        Callable<? extends ObservableSource<? extends R>> onCompleteSupplier) {
        return new h_2<>(flatMap(onNextMapper, onErrorMapper, onCompleteSupplier));
    }

    /** subscribe with a consumer of each item */
    public Disposable V(d_2<? super T> onNext) {
        return subscribe(onNext);
    }

    /** subscribe */
    public void c(Observer<? super T> observer) {
        subscribe(observer);
    }
}
