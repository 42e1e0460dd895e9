/* Stand-in for the view binder's click annotation: the view ids whose clicks the generated binding forwards to the method. */
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface OnClick {
    /**
     * Empty default; ButterKnife's is View.NO_ID.
     */
    int[] value() default {};
}
