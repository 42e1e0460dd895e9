/* Stand-in for the JSON mapper's tree element: wraps a com.google.gson.JsonElement. */
package e.a.b;

import com.google.gson.JsonElement;

public class j_2 {
    final JsonElement element;

    j_2(JsonElement element) {
        this.element = element;
    }

    /** Wraps a gson element: objects as m_2, null stays null. */
    static j_2 wrap(JsonElement element) {
        if (element == null) return null;
        if (element.isJsonObject()) return new m_2(element.getAsJsonObject());
        return new j_2(element);
    }

    /** This element as an int. */
    public int c() {
        return element.getAsInt();
    }

    /** This element as an array. */
    public j_2 d() {
        return new j_2(element.getAsJsonArray());
    }

    /** This element as an object. */
    public m_2 e() {
        if (this instanceof m_2) return (m_2) this;
        return new m_2(element.getAsJsonObject());
    }
}
