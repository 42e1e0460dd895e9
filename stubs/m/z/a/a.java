/* Stand-in for the REST client's JSON converter factory: bodies to and from JSON through the e.a.b mapper. */
package m.z.a;

import e.a.b.e_2;
import e.a.b.j_2;

import java.lang.reflect.Type;

public final class a {
    private final e_2 mapper;

    private a(e_2 mapper) {
        this.mapper = mapper;
    }

    /** A converter with a new mapper. */
    public static a a() {
        return new a(new e_2());
    }

    /** A request body's JSON text. */
    public String toJson(Object value) {
        return mapper.a(value);
    }

    /** A response body's JSON text read as the type; empty text gives null. */
    public Object fromJson(String json, Type type) {
        return mapper.a(mapper.a(json, j_2.class), type);
    }
}
