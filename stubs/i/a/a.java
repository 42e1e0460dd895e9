/* Stand-in for the injection runtime's provider: hands out an instance of T (also a javax.inject.Provider). */
package i.a;

public interface a<T> extends javax.inject.Provider<T> {
}
