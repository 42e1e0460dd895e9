/* Stand-in for the JSON mapper's object element: wraps a com.google.gson.JsonObject. */
package e.a.b;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

public class m_2 extends j_2 {

    public m_2() {
        this(new JsonObject());
    }

    m_2(JsonObject object) {
        super(object);
    }

    private JsonObject object() {
        return (JsonObject) element;
    }

    /** Adds (or replaces) a member. */
    public void a(String name, j_2 value) {
        object().add(name, value == null ? JsonNull.INSTANCE : value.element);
    }

    /** Adds (or replaces) a string member. */
    public void a(String name, String value) {
        object().addProperty(name, value);
    }

    /** The member of that name, or null when absent. */
    public j_2 a(String name) {
        return wrap(object().get(name));
    }

    /** The member of that name as an array, or null when absent. */
    public j_2 b(String name) {
        return wrap(object().getAsJsonArray(name));
    }
}
