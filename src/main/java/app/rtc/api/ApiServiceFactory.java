package app.rtc.api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit services of the backend. Interface methods return RxJava 2's
 * {@code Observable<...>}.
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
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }
}
