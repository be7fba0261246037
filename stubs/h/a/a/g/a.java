/* Stand-in for an RxJava observer (shrunk name): d(T) takes the result. */
package h.a.a.g;

public abstract class a<T> {
    public abstract void d(T t);

    public void onComplete() {
    }

    public abstract void onError(Throwable e);
}
