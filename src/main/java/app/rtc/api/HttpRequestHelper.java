package app.rtc.api;

import android.content.Context;

import o7.h_2;

/**
 * Runs a request on the io scheduler and delivers its result on the main thread.
 */
public class HttpRequestHelper {

    public static <T> h_2<T> request(Context context, h_2<T> request) {
        return request.Z(h8.a_2.b()).M(q7.a_2.a());
    }
}
