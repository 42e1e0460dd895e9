/* Stand-in for the JSON mapper's type token: an anonymous subclass captures a generic type. */
package e.a.b.x;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class a<T> {
    private final Type type;

    protected a() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    /** The captured type, e.g. List<Outlet>. */
    public Type b() {
        return type;
    }
}
