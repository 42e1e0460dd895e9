/* Stand-in for the injection runtime's unscoped factory: a provider that builds its value on each get(). */
package dagger.internal;

public interface Factory<T> extends i.a.a<T> {
}
