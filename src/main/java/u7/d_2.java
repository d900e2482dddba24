package u7;

import io.reactivex.functions.Consumer;

/** RxJava's Consumer. */
public interface d_2<T> extends Consumer<T> {
}
