/* Stand-in for the tasks library's failure listener: a(exception) runs when a task fails. */
package e.a.a.b.f;

public interface d_2 {
    void a(Exception exception);
}
