/*
 * Stand-in for the JSON mapper: hands on to com.google.gson. Field names come from the
 * e.a.b.v.c annotation when present, and j_2 / m_2 tree values map to and from JSON as they are.
 */
package e.a.b;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import e.a.b.v.c;

import java.io.IOException;
import java.lang.reflect.Type;

public class e_2 {
    private final Gson gson;

    public e_2() {
        gson = new GsonBuilder()
                .setFieldNamingStrategy(field -> {
                    c name = field.getAnnotation(c.class);
                    return name != null ? name.value() : field.getName();
                })
                .registerTypeAdapterFactory(new TreeAdapterFactory())
                .create();
    }

    /** Object to JSON text. */
    public String a(Object value) {
        return gson.toJson(value);
    }

    /** JSON text to an object of the class; null text gives null. */
    public <T> T a(String json, Class<T> type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            throw new r(e);
        }
    }

    /** Tree element to an object of the type; a null element gives null. */
    public <T> T a(j_2 json, Type type) {
        if (json == null) return null;
        try {
            return gson.fromJson(json.element, type);
        } catch (JsonParseException e) {
            throw new r(e);
        }
    }

    /** Reads and writes j_2 (and m_2) values as plain JSON trees. */
    private static final class TreeAdapterFactory implements TypeAdapterFactory {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> token) {
            if (!j_2.class.isAssignableFrom(token.getRawType())) return null;
            final TypeAdapter<JsonElement> tree = gson.getAdapter(JsonElement.class);
            return (TypeAdapter<T>) new TypeAdapter<j_2>() {
                @Override
                public void write(JsonWriter out, j_2 value) throws IOException {
                    tree.write(out, value.element);
                }

                @Override
                public j_2 read(JsonReader in) throws IOException {
                    return j_2.wrap(tree.read(in));
                }
            }.nullSafe();
        }
    }
}
