/* Stand-in for the injection runtime's scoped provider: asks its delegate once and keeps that instance. */
package f.a;

public final class a<T> implements i.a.a<T> {
    private static final Object UNSET = new Object();

    private volatile i.a.a<T> delegate;
    private volatile Object instance = UNSET;

    private a(i.a.a<T> delegate) {
        this.delegate = delegate;
    }

    /** Wraps the provider so its first value is reused (double-checked). */
    public static <T> i.a.a<T> a(i.a.a<T> delegate) {
        if (delegate instanceof a) return delegate;
        return new a<>(delegate);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = delegate.get();
                    instance = result;
                    delegate = null;
                }
            }
        }
        return (T) result;
    }
}
