// Stand-in for RxAndroid's AndroidSchedulers (the obfuscated name the app calls): a() is the main
// thread's scheduler.
package a.a.a.b;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a_2 {
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
