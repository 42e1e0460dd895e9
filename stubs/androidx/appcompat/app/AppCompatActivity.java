/* Stand-in for the support library's AppCompatActivity: the project's activity base; an activity with a fragment manager (getSupportFragmentManager) driven by its lifecycle. */
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/**
 * Empty here; the library class adds the AppCompat delegate and the support action bar.
 */
public class AppCompatActivity extends FragmentActivity {
}
