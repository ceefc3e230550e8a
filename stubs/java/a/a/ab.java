// Stand-in for RxJava's Observable (the obfuscated name the app calls): a thin wrapper that hands
// its work to io.reactivex.Observable. a = observeOn, c = subscribeOn, f = subscribe.
package a.a;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

public final class ab<T> {
    private final Observable<T> observable;

    public ab(Observable<T> observable) {
        this.observable = observable;
    }

    public ab<T> a(Scheduler scheduler) {
        return new ab<>(observable.observeOn(scheduler));
    }

    public ab<T> c(Scheduler scheduler) {
        return new ab<>(observable.subscribeOn(scheduler));
    }

    public void f(Observer<? super T> observer) {
        observable.subscribe(observer);
    }
}
