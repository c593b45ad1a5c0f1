package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.profile.ProfileSession;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.module.SimpleModule;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeParseException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Jackson set-up shared by the RPC, REST and persistence layers: the one ObjectMapper recipe and
 * the (de)serializers the model classes name in their annotations.
 *
 * Dates travel as ISO-8601 text ("2016-10-05T09:00:00.000Z", an offset or no zone at all, which
 * is read as UTC); numbers are taken as epoch milliseconds. ThreeTen LocalDate ("2016-10-05") and
 * LocalDateTime ("2016-10-05T09:00:00", the wall-clock time of the event) are read and written as
 * ISO text.
 */
public class JsonUtils {

    /**
     * A mapper that ignores unknown properties (the API adds fields freely), accepts a single
     * value where an array is expected, and knows the ThreeTen local date types. Getter-only lists
     * (views such as getItems) are written but not read back, so a cached config reads again.
     */
    public static ObjectMapper buildObjectMapper() {
        SimpleModule threeTenModule = new SimpleModule("ThreeTenLocalTypes");
        threeTenModule.addDeserializer(LocalDateTime.class, new LocalDateTimeDeserializer());
        // LocalDateTime.toString drops zero seconds, e.g. "2016-10-05T09:00", a form
        // LocalDateTimeDeserializer reads back.
        threeTenModule.addSerializer(LocalDateTime.class, new ToStringSerializer<LocalDateTime>());
        threeTenModule.addDeserializer(LocalDate.class, new LocalDateDeserializer());
        threeTenModule.addSerializer(LocalDate.class, new ToStringSerializer<LocalDate>());

        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        mapper.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
        // Classes with no serializable properties are written as {} instead of failing the whole
        // write.
        mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        // By default Jackson fills a getter-only Collection or Map by adding to what the getter
        // returns; turning this off leaves such properties untouched on read.
        mapper.configure(MapperFeature.USE_GETTERS_AS_SETTERS, false);
        mapper.registerModule(threeTenModule);
        return mapper;
    }

    /**
     * Parses ISO-8601 date-time text into an Instant: with an offset or "Z" as given, without one
     * as UTC, a bare date as its UTC midnight. Throws DateTimeParseException for anything else.
     */
    static Instant parseInstant(String text) {
        // The space is swapped for 'T' so SQL-style text such as "2016-10-05 09:00:00" parses too.
        String value = text.trim().replace(' ', 'T');
        try {
            return OffsetDateTime.parse(value).toInstant();
        } catch (DateTimeParseException notOffset) {
            try {
                return LocalDateTime.parse(value).toInstant(ZoneOffset.UTC);
            } catch (DateTimeParseException notLocal) {
                // Only this last attempt's exception escapes, so its message describes the failure
                // as a bare date.
                return LocalDate.parse(value).atStartOfDay().toInstant(ZoneOffset.UTC);
            }
        }
    }

    /**
     * Reads a java.util.Date from ISO-8601 text or epoch milliseconds; null and blank text give
     * null. Unparseable text fails the binding with the parser's location.
     */
    public static class FullDateDeserializer extends JsonDeserializer<Date> {

        @Override
        public Date deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            JsonToken token = p.getCurrentToken();
            // Integers are epoch milliseconds, e.g. 1475658000000 is 2016-10-05T09:00:00Z.
            if (token == JsonToken.VALUE_NUMBER_INT) {
                return new Date(p.getLongValue());
            }
            String text = p.getValueAsString();
            if (text == null || text.trim().isEmpty()) {
                return null;
            }
            try {
                return DateTimeUtils.toDate(parseInstant(text));
            } catch (DateTimeParseException e) {
                // weirdStringException builds a format exception naming the text and Date as the
                // target; throwing it fails the binding.
                throw ctxt.weirdStringException(text, Date.class, "not an ISO-8601 date: " + e.getMessage());
            }
        }
    }

    /**
     * Writes a java.util.Date as ISO-8601 UTC text, e.g. "2016-10-05T09:00:00.123Z", the form
     * FullDateDeserializer reads back.
     */
    public static class FullDateSerializer extends JsonSerializer<Date> {

        @Override
        public void serialize(Date value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
            // Instant.toString prints the fraction only when non-zero, so a whole second comes out
            // as "2016-10-05T09:00:00Z"; both forms parse back.
            gen.writeString(DateTimeUtils.toInstant(value).toString());
        }
    }

    /**
     * Reads Profile.activeSessions. The server sends either an array of sessions or an object
     * keyed by session token; in the object form the key fills a missing token. Null gives null.
     */
    public static class ProfileSessionsDeserializer extends JsonDeserializer<List<ProfileSession>> {

        @Override
        public List<ProfileSession> deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            ObjectCodec codec = p.getCodec();
            // Reading the tree consumes the whole value, array or object, leaving the parser after
            // it.
            JsonNode node = codec.readTree(p);
            List<ProfileSession> sessions = new ArrayList<>();
            if (node == null || node.isNull()) {
                return null;
            }
            if (node.isArray()) {
                for (JsonNode element : node) {
                    // Array order is kept as sent.
                    sessions.add(codec.treeToValue(element, ProfileSession.class));
                }
            } else if (node.isObject()) {
                Iterator<Map.Entry<String, JsonNode>> fields = node.fields();
                while (fields.hasNext()) {
                    Map.Entry<String, JsonNode> field = fields.next();
                    ProfileSession session = codec.treeToValue(field.getValue(), ProfileSession.class);
                    // A token inside the session wins; the key is used only when the session has
                    // none.
                    if (session.token == null) {
                        session.token = field.getKey();
                    }
                    sessions.add(session);
                }
            }
            return sessions;
        }
    }

    /**
     * Reads a color as an ARGB int: "#RRGGBB" (opaque), "#AARRGGBB", the same without "#", or a
     * plain number. Empty or unparseable text gives 0, which the map view draws as grey.
     */
    public static class ColorIntDeserializer extends JsonDeserializer<Integer> {

        @Override
        public Integer deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            // A plain number is taken as the whole ARGB value, alpha included: 16711680 is
            // 0x00FF0000, red with alpha 0, so fully transparent.
            if (p.getCurrentToken() == JsonToken.VALUE_NUMBER_INT) {
                return p.getIntValue();
            }
            return parseColor(p.getValueAsString());
        }

        @Override
        public Integer getNullValue(DeserializationContext ctxt) {
            return 0;
        }
    }

    static int parseColor(String text) {
        if (text == null) {
            return 0;
        }
        String hex = text.trim();
        if (hex.startsWith("#")) {
            hex = hex.substring(1);
        }
        try {
            // Any other length, e.g. "#FFF", falls through and yields 0.
            if (hex.length() == 6) {
                // Six digits carry no alpha; OR-ing in 0xFF000000 makes the color opaque, e.g.
                // "#3366CC" gives 0xFF3366CC.
                return 0xFF000000 | Integer.parseInt(hex, 16);
            } else if (hex.length() == 8) {
                // Eight digits can exceed Integer.MAX_VALUE ("FF3366CC" is 4281558732), which
                // Integer.parseInt rejects; the long is cut to its low 32 bits, here 0xFF3366CC,
                // negative as an int.
                return (int) Long.parseLong(hex, 16);
            }
        } catch (NumberFormatException e) {
            // Bad text is only logged at debug level; the caller still gets 0.
            Timber.d("bad color value: %s", text);
        }
        return 0;
    }

    /**
     * Reads a String[] that the server does not always send as an array of strings: a single
     * string becomes a one-element array, scalars in an array are taken as text, nested arrays and
     * objects inside are skipped, and anything else (an object, a number) gives an empty array.
     */
    public static class SafeStringArrayDeserializer extends JsonDeserializer<String[]> {

        @Override
        public String[] deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            JsonNode node = p.getCodec().readTree(p);
            List<String> values = new ArrayList<>();
            if (node == null || node.isNull()) {
                return null;
            }
            if (node.isArray()) {
                for (JsonNode element : node) {
                    // JSON nulls inside the array are dropped, and numbers and booleans become
                    // their text: ["a", null, 3, true] gives {"a", "3", "true"}.
                    if (element.isValueNode() && !element.isNull()) {
                        values.add(element.asText());
                    }
                }
            } else if (node.isTextual()) {
                values.add(node.asText());
            }
            return values.toArray(new String[values.size()]);
        }
    }

    /**
     * Reads an ISO LocalDateTime; text with an offset keeps its wall-clock time and drops the
     * offset, and a bare date means its midnight.
     */
    static class LocalDateTimeDeserializer extends JsonDeserializer<LocalDateTime> {

        @Override
        public LocalDateTime deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            String text = p.getValueAsString();
            if (text == null || text.trim().isEmpty()) {
                return null;
            }
            String value = text.trim().replace(' ', 'T');
            try {
                // The offset-less form is tried first; text with an offset never parses as a
                // LocalDateTime, so the order changes only which parse is attempted first.
                return LocalDateTime.parse(value);
            } catch (DateTimeParseException notLocal) {
                try {
                    // The offset is dropped, not applied: "2016-10-05T09:00:00+02:00" gives 09:00,
                    // not 07:00 UTC.
                    return OffsetDateTime.parse(value).toLocalDateTime();
                } catch (DateTimeParseException notOffset) {
                    try {
                        // "2016-10-05" gives 2016-10-05T00:00.
                        return LocalDate.parse(value).atStartOfDay();
                    } catch (DateTimeParseException e) {
                        // Only the bare-date attempt's message is reported, even when the text
                        // looked like a date-time.
                        throw ctxt.weirdStringException(text, LocalDateTime.class, e.getMessage());
                    }
                }
            }
        }
    }

    /**
     * Reads an ISO LocalDate; date-time text gives its date part.
     */
    static class LocalDateDeserializer extends JsonDeserializer<LocalDate> {

        @Override
        public LocalDate deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            String text = p.getValueAsString();
            if (text == null || text.trim().isEmpty()) {
                return null;
            }
            String value = text.trim();
            try {
                return LocalDate.parse(value);
            } catch (DateTimeParseException notDate) {
                try {
                    // The space is replaced only for the date-time attempts: "2016-10-05 09:00"
                    // gives 2016-10-05.
                    return LocalDateTime.parse(value.replace(' ', 'T')).toLocalDate();
                } catch (DateTimeParseException notDateTime) {
                    try {
                        return OffsetDateTime.parse(value.replace(' ', 'T')).toLocalDate();
                    } catch (DateTimeParseException e) {
                        throw ctxt.weirdStringException(text, LocalDate.class, e.getMessage());
                    }
                }
            }
        }
    }

    /**
     * Writes a value as its toString(), which for the ThreeTen types is their ISO form.
     */
    static class ToStringSerializer<T> extends JsonSerializer<T> {

        @Override
        public void serialize(T value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
            // Jackson writes null property values itself and does not pass them to this
            // serializer, so value is not null here.
            gen.writeString(value.toString());
        }
    }
}
