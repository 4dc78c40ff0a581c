/*
 * Converts an EventsRequest to and from a JSON object whose one recognised key, "events", holds a
 * list of strings. The constructor asks Moshi for a list adapter tagged with an events qualifier,
 * and both reading and writing pass the list through that one adapter. Reading gathers every
 * problem before failing. Writing needs a non-null request.
 */
package io.piano.android.analytics.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EventsRequestJsonAdapter extends JsonAdapter<EventsRequest> {
    private final JsonAdapter eventsAdapter;
    /**
     * Index 0 means the key matched "events", and selectName returns -1 for any other key.
     */
    private final JsonReader.Options options = JsonReader.Options.of("events");

    public EventsRequestJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        eventsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), SetsKt.setOf(new EventsRequestJsonAdapter$EventsQualifier()), "events");
    }

    @Override
    public EventsRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Set errors = SetsKt.emptySet();
        List events = null;
        reader.beginObject();
        // set when "events" was present but null, so it is not also reported as missing
        boolean eventsWasNull = false;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                Object value = eventsAdapter.fromJson(reader);
                if (value == null) {
                    // A JSON null here adds an error but reading goes on, so every problem is
                    // reported together.
                    errors = SetsKt.plus(errors, Util.unexpectedNull("events", "events", reader).getMessage());
                    eventsWasNull = true;
                    continue;
                }
                events = (List) value;
                continue;
            }
            // Both the name and the value of an unknown key are consumed, so extra fields are
            // ignored rather than rejected.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // For example, {} leaves events null and the flag false, which adds a missing-property
        // message, while {"events":null} adds only the unexpected-null message.
        if (events == null && !eventsWasNull) {
            errors = SetsKt.plus(errors, Util.missingProperty("events", "events", reader).getMessage());
        }
        if (errors.size() == 0) {
            return new io.piano.android.analytics.model.EventsRequest(events);
        }
        // All messages are joined with newlines into one exception, and the limit of -1 means none
        // are cut off.
        throw new JsonDataException(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
    }

    @Override
    public void toJson(JsonWriter writer, EventsRequest value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new pd.j_2("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("events");
        // The list is written through the same qualified adapter used when reading.
        eventsAdapter.toJson(writer, value.getEvents());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(EventsRequest)";
    }
}
