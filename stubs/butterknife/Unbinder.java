/* Stand-in for the view binder's handle on one binding; unbind() releases it (nothing by default). */
package butterknife;

public interface Unbinder {

    /**
     * Abstract in ButterKnife.
     */
    default void unbind() {
    }
}
