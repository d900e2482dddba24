package u7;

import io.reactivex.functions.Function;

/** RxJava's Function. */
public interface e_2<T, R> extends Function<T, R> {
}
