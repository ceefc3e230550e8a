// Stand-in for RxJava's Schedulers (the obfuscated name the app calls): d() is the I/O scheduler,
// b() a scheduler that starts a new thread for each piece of work.
package a.a.m;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class b_2 {
    public static Scheduler d() {
        return Schedulers.io();
    }

    public static Scheduler b() {
        return Schedulers.newThread();
    }
}
