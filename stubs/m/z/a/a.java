/* Stand-in for the REST client's JSON converter factory: bodies to and from JSON through gson. */
package m.z.a;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public final class a {
    private final Gson mapper;

    private a(Gson mapper) {
        this.mapper = mapper;
    }

    /** A converter with a new mapper. */
    public static a a() {
        return new a(new Gson());
    }

    /** A request body's JSON text. */
    public String toJson(Object value) {
        return mapper.toJson(value);
    }

    /** A response body's JSON text read as the type; empty text gives null. */
    public Object fromJson(String json, Type type) {
        return mapper.fromJson(mapper.fromJson(json, JsonElement.class), type);
    }
}
