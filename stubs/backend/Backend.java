/*
 * Stand-in for the app's backend, which can't be had here: part of a small working replacement
 * that serves the app on 127.0.0.1 (see StandInBackend and the README, "The backend stand-in").
 */
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The state of the backend stand-in and the methods the app calls on it (part of the stand-in of
 * the app's backend, see {@link StandInBackend}). It starts from the seed data and every write
 * changes it in memory; each answer is computed from the request and the state.
 */
public class Backend {

    /** Methods answered with the value itself instead of a JSON-RPC envelope. */
    static final Set<String> REST_METHODS = new HashSet<>(Arrays.asList(
            "snapshot.latest", "event.cards", "hub.requestDemo"));

    /** An error answer: its status is used for single calls. */
    public static class RpcFault extends RuntimeException {
        final int code;
        final int status;

        RpcFault(int code, String message, int status) {
            super(message);
            this.code = code;
            this.status = status;
        }
    }

    static final int PAGE = 50;

    private final ObjectMapper mapper = new ObjectMapper();
    private final JsonNode seed;

    /** Registered devices, by device id. */
    private final Map<String, ObjectNode> devices = new LinkedHashMap<>();
    /** Briefcase items by owner (device id), then by item id. */
    private final Map<String, Map<String, ObjectNode>> briefcases = new LinkedHashMap<>();
    /** Demo requests received. */
    private final List<JsonNode> demoRequests = new ArrayList<>();
    /** Profiles by id (a device logged into one has its id under "profile"); seed "profiles". */
    final Map<String, ObjectNode> profiles = new LinkedHashMap<>();
    /** Attendees by id, each of one profile ("profile.id") in one event; seed "attendees". */
    final Map<String, ObjectNode> attendees = new LinkedHashMap<>();
    /** Twitter statuses by id (seed "tweets"; served by GuideMethods). */
    final Map<String, ObjectNode> tweets = new LinkedHashMap<>();
    /** The methods of the other parts of the stand-in, by name. */
    private final Map<String, Method> methods = new LinkedHashMap<>();

    private long counter;

    /** When on, the app id is answered with the seed's "multiEvent" application and its events. */
    private boolean multiEvent;

    /** One JSON-RPC method: params are the call's "params" array. */
    interface Method {
        Object call(JsonNode params, StandInBackend.Headers headers);
    }

    public Backend(JsonNode seed) {
        this.seed = seed;
        for (JsonNode profile : seed.path("profiles")) {
            profiles.put(profile.path("id").asText(), (ObjectNode) profile.deepCopy());
        }
        for (JsonNode attendee : seed.path("attendees")) {
            attendees.put(attendee.path("id").asText(), (ObjectNode) attendee.deepCopy());
        }
        PeopleMethods.register(this);
        SocialMethods.register(this);
        GuideMethods.register(this);
    }

    void register(String name, Method method) {
        methods.put(name, method);
    }

    JsonNode seed() {
        return seed;
    }

    ObjectMapper mapper() {
        return mapper;
    }

    /** The next value of the server's counter, as a fixed-width text that sorts as a number. */
    synchronized String nextRevision() {
        return String.format("%012d", ++counter);
    }

    /**
     * Makes the app id answer with the seed's multi-event application ("multiEvent": its
     * "application" with capacity "multi" and its "events") instead of the single-event one, as
     * another build of the app would be served.
     */
    public synchronized void serveMultiEvent(boolean on) {
        multiEvent = on;
    }

    /** The application the app id is answered with (see {@link #serveMultiEvent}). */
    synchronized JsonNode application() {
        return multiEvent ? seed.path("multiEvent").path("application") : seed.path("application");
    }

    /** The events of that application, by id. */
    synchronized JsonNode events() {
        return multiEvent ? seed.path("multiEvent").path("events") : seed.path("events");
    }

    /** Makes the application ask for this access code (null: for none), as the organiser may. */
    public synchronized void requireAccessCode(String code) {
        ObjectNode application = (ObjectNode) application();
        if (code == null) {
            application.remove("accessCode");
        } else {
            application.put("accessCode", code);
        }
    }

    public synchronized List<JsonNode> demoRequests() {
        return new ArrayList<>(demoRequests);
    }

    synchronized Object call(String method, JsonNode params, StandInBackend.Headers headers) {
        checkAccessCode(method, headers);
        switch (method) {
            case "snapshot.latest":
                return snapshot(headers);
            case "event.cards":
                return eventCards(params.path(0));
            case "hub.requestDemo":
                demoRequests.add(params);
                return "ok";
            case "device.register":
                return register(params);
            case "device.describe":
                device(headers).set("info", params.path(0));
                return "ok";
            case "device.subscribe":
                device(headers).put("push", params.path(1).asText());
                return "ok";
            case "hub.settings":
                return seed.path("hubSettings");
            case "briefcase.save":
                return briefcaseSave(headers, params.path(0));
            case "briefcase.sync":
                return briefcaseSync(headers, params.path(0).asText(""));
            default:
                Method registered = methods.get(method);
                if (registered == null) {
                    throw new RpcFault(-32601, "Method not found: " + method, 400);
                }
                return registered.call(params, headers);
        }
    }

    // --- access ---

    private void checkAccessCode(String method, StandInBackend.Headers headers) {
        JsonNode stage = stage(headers);
        String code = stage.path("accessCode").asText(null);
        if (code != null && !"device.register".equals(method)
                && !StandInBackend.sha256(code).equals(headers.get("X-Brivivel-Access-Code"))) {
            throw new RpcFault(403, "Invalid Access Code", 403);
        }
    }

    /** The seed's application, or the event the request names. */
    private JsonNode stage(StandInBackend.Headers headers) {
        String event = headers.get("x-kitapps-application-event");
        JsonNode events = events();
        return event != null && events.has(event) ? events.get(event) : application();
    }

    /** The registered device that sent the request; an unknown device is refused. */
    ObjectNode device(StandInBackend.Headers headers) {
        ObjectNode device = devices.get(headers.get("x-kitapps-application-instance"));
        if (device == null) {
            throw new RpcFault(401, "Unknown device", 401);
        }
        return device;
    }

    private String register(JsonNode params) {
        String id = "device-" + nextRevision();
        ObjectNode device = mapper.createObjectNode();
        device.put("platform", params.path(0).asText());
        device.put("version", params.path(1).asText());
        device.put("instance", params.path(3).asText(null));
        devices.put(id, device);
        return id;
    }

    // --- config ---

    private JsonNode snapshot(StandInBackend.Headers headers) {
        if (!application().path("snapshot").path("data").path("id").asText()
                .equals(headers.get("X-Kitapps-Application-Id"))) {
            throw new RpcFault(404, "Unknown application", 404);
        }
        JsonNode snapshot = stage(headers).path("snapshot");
        if (snapshot.path("snapshot").asText().equals(headers.get("x-kitapps-if-modified"))) {
            throw new RpcFault(304, "Not modified", 304);
        }
        return snapshot;
    }

    private Map<String, JsonNode> eventCards(JsonNode versions) {
        Map<String, JsonNode> cards = new LinkedHashMap<>();
        for (Iterator<Map.Entry<String, JsonNode>> it = events().fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> event = it.next();
            JsonNode snapshot = event.getValue().path("snapshot");
            int version = snapshot.path("snapshot").asInt();
            ObjectNode card = mapper.createObjectNode();
            card.put("version", version);
            if (versions.has(event.getKey()) && versions.get(event.getKey()).asInt() == version) {
                card.put("code", 304);
            } else {
                card.put("code", 200);
                card.set("data", snapshot.path("data").path("card"));
            }
            cards.put(event.getKey(), card);
        }
        return cards;
    }

    // --- briefcase ---

    private String[] briefcaseSave(StandInBackend.Headers headers, JsonNode item) {
        device(headers);
        Map<String, ObjectNode> items = briefcases.computeIfAbsent(owner(headers), k -> new LinkedHashMap<>());
        ObjectNode saved = item.deepCopy();
        saved.put("rev", nextRevision());
        items.put(saved.path("id").asText(), saved);
        return new String[]{saved.path("id").asText(), saved.path("rev").asText()};
    }

    private JsonNode briefcaseSync(StandInBackend.Headers headers, String cursor) {
        device(headers);
        List<ObjectNode> newer = new ArrayList<>();
        for (ObjectNode item : briefcases.getOrDefault(owner(headers), new LinkedHashMap<>()).values()) {
            if (item.path("rev").asText().compareTo(cursor) > 0) {
                newer.add(item);
            }
        }
        newer.sort((a, b) -> a.path("rev").asText().compareTo(b.path("rev").asText()));
        ObjectNode page = mapper.createObjectNode();
        ArrayNode items = page.putArray("items");
        items.addAll(newer.subList(0, Math.min(PAGE, newer.size())));
        return page;
    }

    /** The briefcase items of one id, by owner (for other parts of the stand-in, e.g. ratings). */
    Map<String, ObjectNode> briefcaseItems(String id) {
        Map<String, ObjectNode> items = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, ObjectNode>> owner : briefcases.entrySet()) {
            if (owner.getValue().containsKey(id)) {
                items.put(owner.getKey(), owner.getValue().get(id));
            }
        }
        return items;
    }

    /** Whose data a request reads and writes: the profile the device is logged into, or the device. */
    String owner(StandInBackend.Headers headers) {
        ObjectNode device = device(headers);
        return device.has("profile") ? device.get("profile").asText() : headers.get("x-kitapps-application-instance");
    }

    /** The profile the requesting device is logged into, or null. */
    ObjectNode profileOf(StandInBackend.Headers headers) {
        JsonNode id = device(headers).get("profile");
        return id == null ? null : profiles.get(id.asText());
    }

    /** The attendee of the logged-in profile in the requested event, or null. */
    ObjectNode attendeeOf(StandInBackend.Headers headers) {
        ObjectNode profile = profileOf(headers);
        if (profile == null) {
            return null;
        }
        String event = headers.get("x-kitapps-application-event");
        for (ObjectNode attendee : attendees.values()) {
            if (attendee.path("profile").path("id").asText().equals(profile.path("id").asText())
                    && (event == null || event.equals(attendee.path("event").asText(event)))) {
                return attendee;
            }
        }
        return null;
    }

    /** The logged-in attendee; a request that needs one is refused without it. */
    ObjectNode requireAttendee(StandInBackend.Headers headers) {
        ObjectNode attendee = attendeeOf(headers);
        if (attendee == null) {
            throw new RpcFault(403, "Permission denied", 403);
        }
        return attendee;
    }

    // --- RSS ---

    Object rssFeed(String url, int num) {
        for (JsonNode feed : seed.path("rss")) {
            if (feed.path("url").asText().equals(url)) {
                ObjectNode answer = mapper.createObjectNode();
                ObjectNode data = answer.putObject("responseData").putObject("feed");
                data.put("title", feed.path("title").asText());
                ArrayNode entries = data.putArray("entries");
                for (JsonNode entry : feed.path("entries")) {
                    if (entries.size() < num) {
                        entries.add(entry);
                    }
                }
                answer.put("responseStatus", 200);
                return answer;
            }
        }
        throw new RpcFault(404, "Feed not found", 404);
    }

    static String queryParameter(String query, String name) {
        try {
            for (String pair : query == null ? new String[0] : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(name)) {
                    return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                }
            }
            return "";
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
