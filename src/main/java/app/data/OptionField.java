/*
 * Pairs a JSON field name with two callbacks: a writer that emits the field from a Meta into a
 * JsonWriter, and a reader that parses the value from a JsonReader into a string-keyed HashMap.
 * OptionsJsonReader looks fields up by name and invokes the reader.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.util.JsonReader;
import android.util.JsonWriter;


import java.util.HashMap;

public class OptionField {

    public final String fieldName;

    public final Function2<Meta, JsonWriter, Unit> writer;

    public final Function2<HashMap<String, Object>, JsonReader, Unit> reader;

    public OptionField(String fieldName, Function2<? super Meta, ? super JsonWriter, Unit> writer, Function2<? super HashMap<String, Object>, ? super JsonReader, Unit> reader) {
        this.fieldName = fieldName;
        this.writer = (Function2<Meta, JsonWriter, Unit>) writer;
        this.reader = (Function2<HashMap<String, Object>, JsonReader, Unit>) reader;
    }
}
