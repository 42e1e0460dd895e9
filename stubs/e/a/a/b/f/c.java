/* Stand-in for the tasks library's completion listener: a(task) runs when a task ends either way. */
package e.a.a.b.f;

public interface c<TResult> {
    void a(h_2<TResult> task);
}
