package app.rtc.api;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import o7.h_2;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit services of the backend. Interface methods return {@code h_2<...>}.
 */
public class ApiServiceFactory {

    /**
     * The backend's base URL, ending in "/". Defaults to the "api.base.url" system property; set
     * it before the first request.
     */
    public static String baseUrl = System.getProperty("api.base.url");

    private static Retrofit retrofit;
    private static String retrofitBaseUrl;

    public static synchronized <T> T create(Class<T> service) {
        // Built again when baseUrl has changed since the last build.
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            retrofitBaseUrl = baseUrl;
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(new H2CallAdapterFactory())
                    .build();
        }
        return retrofit.create(service);
    }

    public static <T> T createService(Class<T> service) { return create(service); }

    public static <T> T apiService(Class<T> service) { return create(service); }

    /** Adapts a call to {@code h_2<X>} by wrapping RxJava 2's {@code Observable<X>} adapter. */
    private static final class H2CallAdapterFactory extends CallAdapter.Factory {

        private final RxJava2CallAdapterFactory rxJava2 = RxJava2CallAdapterFactory.create();

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != h_2.class) return null;
            Type itemType = getParameterUpperBound(0, (ParameterizedType) returnType);
            Type observableType = TypeToken.getParameterized(Observable.class, itemType).getType();
            @SuppressWarnings("unchecked")
            CallAdapter<Object, Observable<Object>> observable =
                    (CallAdapter<Object, Observable<Object>>) rxJava2.get(observableType, annotations, retrofit);
            return new CallAdapter<Object, h_2<Object>>() {
                @Override
                public Type responseType() {
                    return observable.responseType();
                }

                @Override
                public h_2<Object> adapt(Call<Object> call) {
                    return new h_2<>(observable.adapt(call));
                }
            };
        }
    }
}
