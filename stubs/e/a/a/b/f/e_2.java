/* Stand-in for the tasks library's success listener: a(result) runs when a task succeeds. */
package e.a.a.b.f;

public interface e_2<TResult> {
    void a(TResult result);
}
