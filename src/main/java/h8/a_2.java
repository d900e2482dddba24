package h8;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** RxJava's schedulers. */
public class a_2 {

    /** The io scheduler. */
    public static Scheduler b() {
        return Schedulers.io();
    }
}
