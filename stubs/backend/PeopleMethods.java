/*
 * Stand-in for the app's backend, which can't be had here: part of a small working replacement
 * that serves the app on 127.0.0.1 (see StandInBackend and the README, "The backend stand-in").
 */
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in of the app's backend (see {@link StandInBackend}): the People methods, i.e.
 * accounts (e-mail and password, e-mail verification, password reset), the logins of devices into
 * profiles and their sessions, profiles, attendees, badges and tags, check-in into events and the
 * leaderboard.
 *
 * State: profiles and attendees are {@link Backend#profiles} and {@link Backend#attendees} (seed
 * "profiles", "attendees"); every attendee carries a copy of its profile (and of the profile's
 * badge), refreshed on each profile write, so other parts may read attendees as they are. A device
 * logged into a profile has its id under "profile" and its session token under "session".
 * Passwords (seed "passwords", by profile id) are kept as the app sends them: it does not hash
 * them. Mails that the real backend would send (e-mail verification, password reset) go to an
 * outbox that the stand-in-only methods "standin.mailbox" and "standin.verifyEmail" read and
 * follow, as a user would read the mail and open its link.
 */
final class PeopleMethods {

    private final Backend backend;
    /** Passwords by profile id. */
    private final Map<String, String> passwords = new LinkedHashMap<>();
    /** Logged-in devices by session token. */
    private final Map<String, ObjectNode> sessions = new LinkedHashMap<>();
    /** The tokens of the links sent by mail: {kind: "verify"|"reset", profile, email}. */
    private final Map<String, ObjectNode> mailTokens = new LinkedHashMap<>();
    /** The mails sent: {to, subject, token, sentAt}. */
    private final List<ObjectNode> outbox = new ArrayList<>();

    private PeopleMethods(Backend backend) {
        this.backend = backend;
        for (Iterator<Map.Entry<String, JsonNode>> it = backend.seed().path("passwords").fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> entry = it.next();
            passwords.put(entry.getKey(), entry.getValue().asText());
        }
        for (ObjectNode profile : backend.profiles.values()) {
            syncAttendees(profile, false);
        }
    }

    static void register(Backend backend) {
        PeopleMethods people = new PeopleMethods(backend);
        // accounts
        backend.register("device.createOrAcceptProfile", people::createOrAcceptProfile);
        backend.register("device.loginIntoProfile", people::loginIntoProfile);
        backend.register("device.logout", (params, headers) -> people.logout(headers));
        backend.register("device.logoutAll", (params, headers) -> people.logoutAll(headers));
        backend.register("device.logoutByToken", people::logoutByToken);
        backend.register("account.resendVerificationEmail", (params, headers) -> people.resendVerification(headers));
        backend.register("account.forgotPassword", (params, headers) -> people.sendResetLink(params.path(0).asText()));
        backend.register("account.sendResetPasswordLink", (params, headers) -> people.sendResetLink(params.path(0).asText()));
        backend.register("account.resetPassword", (params, headers) -> {
            people.resetPassword(params);
            return "ok";
        });
        backend.register("account.resetPasswordAndLogin", (params, headers) ->
                people.login(headers, people.resetPassword(params), "login"));
        backend.register("account.changePassword", people::changePassword);
        backend.register("account.changeCredentials", people::changeCredentials);
        backend.register("standin.mailbox", (params, headers) -> people.mailbox(params.path(0).asText()));
        backend.register("standin.verifyEmail", (params, headers) -> people.verifyEmail(params.path(0).asText()));
        // profiles
        backend.register("profile.me", (params, headers) -> people.profileMe(headers));
        backend.register("profile.save", people::profileSave);
        backend.register("profile.settings", people::profileSettings);
        backend.register("profile.connect", people::profileConnect);
        backend.register("profile.disconnect", people::profileDisconnect);
        backend.register("badge.list", (params, headers) -> people.badgeList(headers));
        backend.register("badge.listTags", (params, headers) -> people.items(backend.seed().path("tags")));
        // attendees and events
        backend.register("attendee.all", people::attendeeAll);
        backend.register("attendee.fetch", people::attendeeFetch);
        backend.register("attendee.me", (params, headers) -> people.view(backend.requireAttendee(headers)));
        backend.register("attendee.top", (params, headers) -> people.attendeeTop(headers));
        backend.register("attendee.fetchPersonalSchedule", (params, headers) -> people.personalSchedule(headers));
        backend.register("event.list", (params, headers) -> people.eventList(headers));
        backend.register("event.checkin", (params, headers) -> people.checkin(headers));
        backend.register("event.checkout", (params, headers) -> people.checkout(headers));
    }

    // --- logins and sessions ---

    /** Registers a new e-mail profile, or accepts the invitation of a precreated one. */
    private Object createOrAcceptProfile(JsonNode params, StandInBackend.Headers headers) {
        backend.device(headers);
        String email = params.path(1).asText().trim();
        String password = params.path(2).asText();
        if (!"brivivel".equals(params.path(0).asText())) {
            throw new Backend.RpcFault(400, "Unsupported network", 400);
        }
        if (email.indexOf('@') < 1 || password.length() < 6) {
            throw new Backend.RpcFault(400, "Invalid email or password", 400);
        }
        ObjectNode profile = profileByEmail(email);
        String action;
        if (profile == null) {
            if (!backend.seed().path("accountSettings").path("registrationOpen").asBoolean(true)) {
                throw new Backend.RpcFault(403, "Registration is closed", 403);
            }
            profile = newProfile();
            profile.putObject("social").put("brivivel", email);
            action = "register";
        } else if (profile.path("inviteStatus").asText("").matches("invited|not_invited")) {
            profile.put("inviteStatus", "accepted");
            action = "accept";
        } else {
            throw new Backend.RpcFault(409, "Email is already used", 409);
        }
        passwords.put(profile.path("id").asText(), password);
        profile.put("verified", "false");
        sendMail(profile, "verify", email, "Confirm your e-mail address");
        touch(profile);
        return login(headers, profile, action);
    }

    /** Logs the device in with an e-mail and password, or with a network's account. */
    private Object loginIntoProfile(JsonNode params, StandInBackend.Headers headers) {
        backend.device(headers);
        String network = params.path(0).asText();
        if ("brivivel".equals(network)) {
            ObjectNode profile = profileByEmail(params.path(1).asText().trim());
            if (profile == null) {
                throw new Backend.RpcFault(404, "Email not found", 404);
            }
            String password = passwords.get(profile.path("id").asText());
            if (password == null || !password.equals(params.path(2).asText())) {
                throw new Backend.RpcFault(403, "wrong_email_pass", 403);
            }
            return login(headers, profile, "login");
        }
        // The stand-in can't ask the network who the token belongs to: the token is taken as the
        // account's id on that network.
        String account = params.path(1).asText();
        if (account.isEmpty()) {
            throw new Backend.RpcFault(403, "Permission denied", 403);
        }
        for (ObjectNode profile : backend.profiles.values()) {
            if (account.equals(profile.path("social").path(network).asText(null))) {
                return login(headers, profile, "login");
            }
        }
        if (!backend.seed().path("accountSettings").path("registrationOpen").asBoolean(true)) {
            throw new Backend.RpcFault(403, "Registration is closed", 403);
        }
        ObjectNode profile = newProfile();
        profile.putObject("social").put(network, account);
        profile.put("verified", "true");
        touch(profile);
        return login(headers, profile, "register");
    }

    /** Logs the device into the profile (a new session) and answers the LoginResponse. */
    private ObjectNode login(StandInBackend.Headers headers, ObjectNode profile, String action) {
        ObjectNode device = backend.device(headers);
        endSession(device);
        String token = "session-" + backend.nextRevision();
        device.put("profile", profile.path("id").asText());
        device.put("session", token);
        device.put("latestActivity", now());
        sessions.put(token, device);
        String event = headers.get("x-kitapps-application-event");
        if (event != null && knownEvent(event) && !invitationOnly(event)) {
            ObjectNode attendee = attendeeIn(profile, event);
            if (attendee == null) {
                checkIn(newAttendee(profile, event));
            }
        }
        ObjectNode answer = backend.mapper().createObjectNode();
        answer.put("id", profile.path("id").asText());
        answer.put("rev", profile.path("rev").asText());
        answer.put("action", action);
        answer.put("verified", profile.path("verified").asText("true"));
        return answer;
    }

    private String logout(StandInBackend.Headers headers) {
        endSession(backend.device(headers));
        return "ok";
    }

    private String logoutAll(StandInBackend.Headers headers) {
        String profile = requireProfile(headers).path("id").asText();
        for (ObjectNode device : new ArrayList<>(sessions.values())) {
            if (profile.equals(device.path("profile").asText())) {
                endSession(device);
            }
        }
        return "ok";
    }

    /** Ends one session of the caller's profile; answers the sessions left. */
    private Object logoutByToken(JsonNode params, StandInBackend.Headers headers) {
        ObjectNode profile = requireProfile(headers);
        ObjectNode device = sessions.get(params.path(0).asText());
        if (device == null || !device.path("profile").asText().equals(profile.path("id").asText())) {
            throw new Backend.RpcFault(404, "Document not found", 404);
        }
        endSession(device);
        ObjectNode answer = backend.mapper().createObjectNode();
        answer.set("items", activeSessions(profile, headers));
        return answer;
    }

    private void endSession(ObjectNode device) {
        if (device.has("session")) {
            sessions.remove(device.get("session").asText());
        }
        device.remove("profile");
        device.remove("session");
    }

    /** The devices logged into the profile, as ProfileSession items. */
    private ArrayNode activeSessions(ObjectNode profile, StandInBackend.Headers headers) {
        String me = backend.device(headers).path("session").asText(null);
        ArrayNode items = backend.mapper().createArrayNode();
        for (Map.Entry<String, ObjectNode> session : sessions.entrySet()) {
            ObjectNode device = session.getValue();
            if (device.path("profile").asText().equals(profile.path("id").asText())) {
                JsonNode info = device.path("info");
                String name = (info.path("manufacturer").asText("") + " " + info.path("model").asText("")).trim();
                items.addObject()
                        .put("token", session.getKey())
                        .put("platform", device.path("platform").asText())
                        .put("name", name.isEmpty() ? device.path("platform").asText() + " " + device.path("version").asText() : name)
                        .put("latestActivity", device.path("latestActivity").asText())
                        .put("current", session.getKey().equals(me));
            }
        }
        return items;
    }

    // --- account ---

    private String resendVerification(StandInBackend.Headers headers) {
        ObjectNode profile = requireProfile(headers);
        String email = profile.path("social").path("brivivel").asText(null);
        if (email == null) {
            throw new Backend.RpcFault(404, "Email not found", 404);
        }
        if (!isVerified(profile)) {
            sendMail(profile, "verify", email, "Confirm your e-mail address");
        }
        return "ok";
    }

    private String sendResetLink(String email) {
        ObjectNode profile = profileByEmail(email.trim());
        if (profile == null) {
            throw new Backend.RpcFault(404, "Document not found", 404);
        }
        sendMail(profile, "reset", email.trim(), "Reset your password");
        return "ok";
    }

    /** Sets the password a reset link was sent for (once); answers the profile. */
    private ObjectNode resetPassword(JsonNode params) {
        ObjectNode link = mailTokens.get(params.path(0).asText());
        if (link == null || !"reset".equals(link.path("kind").asText())) {
            throw new Backend.RpcFault(404, "Document not found", 404);
        }
        String password = params.path(1).asText();
        if (!password.equals(params.path(2).asText())) {
            throw new Backend.RpcFault(400, "Passwords do not match", 400);
        }
        if (password.length() < 6) {
            throw new Backend.RpcFault(400, "Password is too short", 400);
        }
        mailTokens.remove(params.path(0).asText());
        ObjectNode profile = backend.profiles.get(link.path("profile").asText());
        passwords.put(profile.path("id").asText(), password);
        // The link came by mail, so the address is proven.
        if (link.path("email").asText().equals(profile.path("social").path("brivivel").asText())) {
            profile.put("verified", "true");
        }
        touch(profile);
        return profile;
    }

    private String changePassword(JsonNode params, StandInBackend.Headers headers) {
        ObjectNode profile = requireProfile(headers);
        checkPassword(profile, params.path(0).asText());
        if (params.path(1).asText().length() < 6) {
            throw new Backend.RpcFault(400, "Password is too short", 400);
        }
        passwords.put(profile.path("id").asText(), params.path(1).asText());
        return "ok";
    }

    /** Changes the profile's e-mail: the app sends the new e-mail and the current password. */
    private String changeCredentials(JsonNode params, StandInBackend.Headers headers) {
        ObjectNode profile = requireProfile(headers);
        String email = params.path(0).asText().trim();
        checkPassword(profile, params.path(1).asText());
        if (email.indexOf('@') < 1) {
            throw new Backend.RpcFault(400, "Invalid email", 400);
        }
        setEmail(profile, email);
        return "ok";
    }

    private void checkPassword(ObjectNode profile, String password) {
        String stored = passwords.get(profile.path("id").asText());
        if (stored == null || !stored.equals(password)) {
            throw new Backend.RpcFault(403, "Permission denied", 403);
        }
    }

    /** Gives the profile a new, unverified e-mail and mails it a verification link. */
    private void setEmail(ObjectNode profile, String email) {
        ObjectNode owner = profileByEmail(email);
        if (owner != null && owner != profile) {
            throw new Backend.RpcFault(409, "Email is already used", 409);
        }
        if (!email.equalsIgnoreCase(profile.path("social").path("brivivel").asText())) {
            social(profile).put("brivivel", email);
            profile.put("verified", "false");
            sendMail(profile, "verify", email, "Confirm your e-mail address");
        }
        touch(profile);
    }

    private void sendMail(ObjectNode profile, String kind, String email, String subject) {
        String token = kind + "-" + backend.nextRevision();
        ObjectNode link = backend.mapper().createObjectNode();
        link.put("kind", kind).put("profile", profile.path("id").asText()).put("email", email);
        mailTokens.put(token, link);
        ObjectNode mail = backend.mapper().createObjectNode();
        mail.put("to", email).put("subject", subject).put("token", token).put("sentAt", now());
        outbox.add(mail);
    }

    /** Stand-in only: the mails sent to an address, oldest first. */
    private ObjectNode mailbox(String email) {
        ArrayNode items = backend.mapper().createArrayNode();
        for (ObjectNode mail : outbox) {
            if (mail.path("to").asText().equalsIgnoreCase(email)) {
                items.add(mail);
            }
        }
        ObjectNode answer = backend.mapper().createObjectNode();
        answer.set("items", items);
        return answer;
    }

    /** Stand-in only: opens the link of a verification mail. */
    private String verifyEmail(String token) {
        ObjectNode link = mailTokens.get(token);
        if (link == null || !"verify".equals(link.path("kind").asText())) {
            throw new Backend.RpcFault(404, "Document not found", 404);
        }
        mailTokens.remove(token);
        ObjectNode profile = backend.profiles.get(link.path("profile").asText());
        if (!link.path("email").asText().equals(profile.path("social").path("brivivel").asText())) {
            throw new Backend.RpcFault(410, "Link expired", 410);
        }
        profile.put("verified", "true");
        touch(profile);
        return "ok";
    }

    // --- profiles ---

    private ObjectNode profileMe(StandInBackend.Headers headers) {
        ObjectNode profile = requireProfile(headers);
        backend.device(headers).put("latestActivity", now());
        ObjectNode answer = profile.deepCopy();
        answer.set("activeSessions", activeSessions(profile, headers));
        return answer;
    }

    /** Saves the badge attributes of the caller's profile; answers [badge id, badge rev]. */
    private String[] profileSave(JsonNode params, StandInBackend.Headers headers) {
        ObjectNode profile = requireProfile(headers);
        JsonNode sent = params.path(0);
        if (sent.path("firstName").asText("").trim().isEmpty()) {
            throw new Backend.RpcFault(400, "First name is required", 400);
        }
        ObjectNode attrs = backend.mapper().createObjectNode();
        for (String field : new String[]{"firstName", "lastName", "company", "position", "phone", "email",
                "website", "address", "bio", "icon"}) {
            if (sent.hasNonNull(field)) {
                attrs.put(field, sent.get(field).asText());
            }
        }
        if (!attrs.has("icon") && profile.path("badge").path("attrs").has("icon")) {
            attrs.set("icon", profile.path("badge").path("attrs").get("icon"));
        }
        attrs.put("name", (attrs.path("firstName").asText("") + " " + attrs.path("lastName").asText("")).trim());
        ArrayNode tags = attrs.putArray("tags");
        for (JsonNode tag : sent.path("tags")) {
            for (JsonNode known : backend.seed().path("tags")) {
                if (known.path("id").asText().equals(tag.path("id").asText())) {
                    ObjectNode kept = tags.addObject();
                    kept.put("id", known.path("id").asText()).put("rev", known.path("rev").asText())
                            .put("name", known.path("name").asText());
                    kept.put("addedAt", tag.hasNonNull("addedAt") ? tag.get("addedAt").asText() : now());
                }
            }
        }
        ObjectNode badge = profile.has("badge") ? (ObjectNode) profile.get("badge") : profile.putObject("badge");
        if (!badge.has("id")) {
            badge.put("id", "badge-" + backend.nextRevision());
            badge.put("objectiveType", "profile");
            badge.putObject("settings");
        }
        badge.put("rev", backend.nextRevision());
        badge.set("attrs", attrs);
        touch(profile);
        return new String[]{badge.path("id").asText(), badge.path("rev").asText()};
    }

    /** Sets one profile setting; values are kept as text (booleans as "true"/"false"). */
    private String profileSettings(JsonNode params, StandInBackend.Headers headers) {
        ObjectNode profile = requireProfile(headers);
        String key = params.path(0).asText();
        if (key.isEmpty()) {
            throw new Backend.RpcFault(400, "Invalid setting", 400);
        }
        ObjectNode settings = profile.has("settings") ? (ObjectNode) profile.get("settings") : profile.putObject("settings");
        if (params.path(1).isNull() || params.path(1).isMissingNode()) {
            settings.remove(key);
        } else {
            settings.put(key, params.path(1).asText());
        }
        touch(profile);
        return "ok";
    }

    /** Connects an e-mail and password, or a network's account, to the caller's profile. */
    private String profileConnect(JsonNode params, StandInBackend.Headers headers) {
        ObjectNode profile = requireProfile(headers);
        String network = params.path(0).asText();
        if ("brivivel".equals(network)) {
            if (params.path(2).asText().length() < 6) {
                throw new Backend.RpcFault(400, "Password is too short", 400);
            }
            setEmail(profile, params.path(1).asText().trim());
            passwords.put(profile.path("id").asText(), params.path(2).asText());
            return "ok";
        }
        String account = params.path(1).asText();
        for (ObjectNode other : backend.profiles.values()) {
            if (other != profile && account.equals(other.path("social").path(network).asText(null))) {
                throw new Backend.RpcFault(409, "Social network is linked to another account", 409);
            }
        }
        social(profile).put(network, account);
        touch(profile);
        return "ok";
    }

    private String profileDisconnect(JsonNode params, StandInBackend.Headers headers) {
        ObjectNode profile = requireProfile(headers);
        String network = params.path(0).asText();
        if ("brivivel".equals(network)) {
            throw new Backend.RpcFault(403, "Permission denied", 403);
        }
        if (!params.path(1).asText().equals(profile.path("social").path(network).asText(null))) {
            throw new Backend.RpcFault(404, "Document not found", 404);
        }
        social(profile).remove(network);
        if (profile.path("settings").isObject()) {
            ((ObjectNode) profile.get("settings")).remove(network + "_metadata");
        }
        touch(profile);
        return "ok";
    }

    /** The badges of the caller's profile: its own and those of its attendees. */
    private ObjectNode badgeList(StandInBackend.Headers headers) {
        ObjectNode profile = requireProfile(headers);
        Map<String, JsonNode> badges = new LinkedHashMap<>();
        if (profile.has("badge")) {
            badges.put(profile.path("badge").path("id").asText(), profile.get("badge"));
        }
        for (ObjectNode attendee : backend.attendees.values()) {
            if (attendee.path("profile").path("id").asText().equals(profile.path("id").asText()) && attendee.has("badge")) {
                badges.putIfAbsent(attendee.path("badge").path("id").asText(), attendee.get("badge"));
            }
        }
        return items(backend.mapper().valueToTree(new ArrayList<>(badges.values())));
    }

    // --- attendees ---

    /** The attendees of the requested event; keywords must all occur in one's badge. */
    private ObjectNode attendeeAll(JsonNode params, StandInBackend.Headers headers) {
        String event = headers.get("x-kitapps-application-event");
        String[] words = params.path(0).asText("").toLowerCase(Locale.ROOT).trim().split("\\s+");
        ArrayNode items = backend.mapper().createArrayNode();
        for (ObjectNode attendee : backend.attendees.values()) {
            if (event != null && !event.equals(attendee.path("event").asText(event))) {
                continue;
            }
            JsonNode attrs = attendee.path("badge").path("attrs");
            StringBuilder text = new StringBuilder();
            for (String field : new String[]{"name", "company", "position", "email", "phone", "website", "address", "bio"}) {
                text.append(attrs.path(field).asText("")).append('\n');
            }
            for (JsonNode tag : attrs.path("tags")) {
                text.append(tag.path("name").asText()).append('\n');
            }
            String haystack = text.toString().toLowerCase(Locale.ROOT);
            boolean matches = true;
            for (String word : words) {
                matches &= haystack.contains(word);
            }
            if (matches) {
                items.add(view(attendee));
            }
        }
        ObjectNode answer = backend.mapper().createObjectNode();
        answer.set("items", items);
        return answer;
    }

    private ObjectNode attendeeFetch(JsonNode params, StandInBackend.Headers headers) {
        String key = params.path(0).asText();
        ObjectNode attendee = backend.attendees.get(key);
        // A lead link names the attendee within its event: "<event>@<attendee id>".
        int at = key.indexOf('@');
        if (attendee == null && at > 0) {
            attendee = backend.attendees.get(key.substring(at + 1));
            if (attendee != null && !key.substring(0, at).equals(attendee.path("event").asText(key.substring(0, at)))) {
                attendee = null;
            }
        }
        if (attendee == null) {
            throw new Backend.RpcFault(404, "Document not found", 404);
        }
        return view(attendee);
    }

    /** The leaderboard of the requested event: attendees with points, highest first. */
    private ObjectNode attendeeTop(StandInBackend.Headers headers) {
        String event = headers.get("x-kitapps-application-event");
        List<ObjectNode> ranked = new ArrayList<>();
        for (ObjectNode attendee : backend.attendees.values()) {
            if ((event == null || event.equals(attendee.path("event").asText(event))) && attendee.path("score").asInt() > 0
                    && !attendee.path("isBanned").asBoolean() && !attendee.path("profile").path("isBanned").asBoolean()) {
                ranked.add(attendee);
            }
        }
        ranked.sort((a, b) -> b.path("score").asInt() - a.path("score").asInt());
        ArrayNode items = backend.mapper().createArrayNode();
        for (ObjectNode attendee : ranked) {
            items.addObject().put("attendee", attendee.path("id").asText()).put("score", attendee.path("score").asInt());
        }
        ObjectNode answer = backend.mapper().createObjectNode();
        answer.set("items", items);
        return answer;
    }

    /**
     * The logged-in attendee's personal schedule, by schedule feature id: the sessions the
     * organizer gave them (seed "personalSchedules", by attendee id) and, for a personalized
     * feature, the sessions of the feature in their schedule briefcase. A feature is present only
     * when it has sessions for them.
     */
    private ObjectNode personalSchedule(StandInBackend.Headers headers) {
        ObjectNode attendee = backend.requireAttendee(headers);
        Map<String, Set<String>> schedule = new LinkedHashMap<>();
        for (Iterator<Map.Entry<String, JsonNode>> it = backend.seed().path("personalSchedules")
                .path(attendee.path("id").asText()).fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> feature = it.next();
            Set<String> ids = schedule.computeIfAbsent(feature.getKey(), k -> new LinkedHashSet<>());
            for (JsonNode id : feature.getValue()) {
                ids.add(id.asText());
            }
        }
        List<JsonNode> features = new ArrayList<>();
        stage(headers).path("snapshot").path("data").path("features").forEach(features::add);
        backend.application().path("snapshot").path("data").path("features").forEach(features::add);
        for (JsonNode feature : features) {
            if ("feature-schedule".equals(feature.path("type").asText())
                    && feature.path("settings").path("isPersonalized").asBoolean()) {
                for (JsonNode day : feature.path("days")) {
                    for (JsonNode session : day.path("sessions")) {
                        // The app's schedule briefcase of a session has the id "session:<session id>".
                        JsonNode item = backend.briefcaseItems("session:" + session.path("id").asText())
                                .get(attendee.path("profile").path("id").asText());
                        if (item != null && "schedule".equals(item.path("type").asText())
                                && !item.path("hidden").path("status").asBoolean()) {
                            schedule.computeIfAbsent(feature.path("id").asText(), k -> new LinkedHashSet<>())
                                    .add(session.path("id").asText());
                        }
                    }
                }
            }
        }
        ObjectNode answer = backend.mapper().createObjectNode();
        for (Map.Entry<String, Set<String>> feature : schedule.entrySet()) {
            ArrayNode ids = answer.putArray(feature.getKey());
            feature.getValue().forEach(ids::add);
        }
        return answer;
    }

    // --- events ---

    /** The events of the app (seed "events") with the caller's attendee in each. */
    private ObjectNode eventList(StandInBackend.Headers headers) {
        ObjectNode profile = backend.profileOf(headers);
        ArrayNode items = backend.mapper().createArrayNode();
        for (Iterator<Map.Entry<String, JsonNode>> it = backend.events().fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> event = it.next();
            ObjectNode attendee = profile == null ? null : attendeeIn(profile, event.getKey());
            ObjectNode item = items.addObject();
            item.put("id", event.getKey());
            item.put("rev", event.getValue().path("rev").asText(event.getValue().path("snapshot").path("snapshot").asText("")));
            item.put("access", attendee != null || !invitationOnly(event.getKey()));
            item.put("attended", attendee != null);
            item.putObject("hidden").put("status", false);
            item.set("attendee", attendee == null ? null : view(attendee));
        }
        ObjectNode answer = backend.mapper().createObjectNode();
        answer.set("items", items);
        return answer;
    }

    /** Checks the caller into the event the request names (its attendee is made if needed). */
    private String[] checkin(StandInBackend.Headers headers) {
        ObjectNode profile = requireProfile(headers);
        String event = headers.get("x-kitapps-application-event");
        if (event == null || !knownEvent(event)) {
            throw new Backend.RpcFault(404, "Document not found", 404);
        }
        ObjectNode attendee = attendeeIn(profile, event);
        if (attendee == null) {
            if (invitationOnly(event)) {
                throw new Backend.RpcFault(403, "Checkin is closed by invitations list", 403);
            }
            attendee = newAttendee(profile, event);
        }
        checkIn(attendee);
        return new String[]{attendee.path("id").asText(), attendee.path("rev").asText()};
    }

    private String checkout(StandInBackend.Headers headers) {
        ObjectNode profile = requireProfile(headers);
        ObjectNode attendee = attendeeIn(profile, headers.get("x-kitapps-application-event"));
        if (attendee == null) {
            throw new Backend.RpcFault(404, "Document not found", 404);
        }
        attendee.put("checkedIn", false);
        attendee.put("rev", backend.nextRevision());
        attendee.put("updatedAt", now());
        return "ok";
    }

    private void checkIn(ObjectNode attendee) {
        attendee.put("checkedIn", true);
        attendee.put("checkedAt", now());
        attendee.put("rev", backend.nextRevision());
        attendee.put("updatedAt", now());
    }

    private boolean knownEvent(String event) {
        return backend.events().has(event)
                || event.equals("s_" + backend.application().path("snapshot").path("data").path("apiKey").asText());
    }

    private boolean invitationOnly(String event) {
        for (JsonNode id : backend.seed().path("accountSettings").path("invitationOnlyEvents")) {
            if (id.asText().equals(event)) {
                return true;
            }
        }
        return false;
    }

    /** The seed config of the requested event, or of the application (a single event's features are the application's). */
    private JsonNode stage(StandInBackend.Headers headers) {
        String event = headers.get("x-kitapps-application-event");
        JsonNode events = backend.events();
        return event != null && events.has(event) ? events.get(event) : backend.application();
    }

    // --- helpers ---

    private ObjectNode requireProfile(StandInBackend.Headers headers) {
        ObjectNode profile = backend.profileOf(headers);
        if (profile == null) {
            throw new Backend.RpcFault(403, "Permission denied", 403);
        }
        return profile;
    }

    private ObjectNode profileByEmail(String email) {
        for (ObjectNode profile : backend.profiles.values()) {
            if (email.equalsIgnoreCase(profile.path("social").path("brivivel").asText(null))) {
                return profile;
            }
        }
        return null;
    }

    private static boolean isVerified(ObjectNode profile) {
        String verified = profile.path("verified").asText("true").trim().toLowerCase(Locale.ROOT);
        return !(verified.isEmpty() || verified.equals("false") || verified.equals("0") || verified.equals("no"));
    }

    private ObjectNode social(ObjectNode profile) {
        return profile.path("social").isObject() ? (ObjectNode) profile.get("social") : profile.putObject("social");
    }

    private ObjectNode newProfile() {
        String id = "prof-" + backend.nextRevision();
        ObjectNode profile = backend.mapper().createObjectNode();
        profile.put("id", id);
        profile.put("isBanned", false);
        profile.put("createdAt", now());
        profile.putObject("settings");
        // An empty badge until the user fills it in (the app reads badge.attrs of every attendee).
        ObjectNode badge = profile.putObject("badge");
        badge.put("id", "badge-" + backend.nextRevision());
        badge.put("rev", backend.nextRevision());
        badge.put("objectiveType", "profile");
        badge.putObject("attrs").put("name", "").putArray("tags");
        badge.putObject("settings");
        backend.profiles.put(id, profile);
        return profile;
    }

    private ObjectNode newAttendee(ObjectNode profile, String event) {
        String id = "att-" + backend.nextRevision();
        ObjectNode attendee = backend.mapper().createObjectNode();
        attendee.put("type", "attendee");
        attendee.put("id", id);
        attendee.put("event", event);
        attendee.put("isBanned", false);
        attendee.put("checkedIn", false);
        attendee.put("createdAt", now());
        attendee.put("updatedAt", now());
        attendee.put("score", 0);
        attendee.putArray("labels");
        backend.attendees.put(id, attendee);
        attendee.putObject("profile").put("id", profile.path("id").asText());
        syncAttendees(profile, true);
        return attendee;
    }

    /** The profile's attendee in the event, or null. */
    private ObjectNode attendeeIn(ObjectNode profile, String event) {
        for (ObjectNode attendee : backend.attendees.values()) {
            if (attendee.path("profile").path("id").asText().equals(profile.path("id").asText())
                    && event != null && event.equals(attendee.path("event").asText(event))) {
                return attendee;
            }
        }
        return null;
    }

    /** A profile was written: a new rev, and its attendees get its new copy. */
    private void touch(ObjectNode profile) {
        profile.put("rev", backend.nextRevision());
        syncAttendees(profile, true);
    }

    /** Copies the profile (and its badge and invite status) into its attendees; a copy is a new rev. */
    private void syncAttendees(ObjectNode profile, boolean newRev) {
        for (ObjectNode attendee : backend.attendees.values()) {
            if (attendee.path("profile").path("id").asText().equals(profile.path("id").asText())) {
                attendee.set("profile", profile.deepCopy());
                if (profile.has("badge")) {
                    attendee.set("badge", profile.get("badge").deepCopy());
                }
                if (profile.has("inviteStatus")) {
                    attendee.set("inviteStatus", profile.get("inviteStatus"));
                }
                attendee.put("verified", profile.path("verified").asText("true"));
                if (newRev || !attendee.has("rev")) {
                    attendee.put("rev", backend.nextRevision());
                    attendee.put("updatedAt", now());
                }
            }
        }
    }

    /** The attendee as the app reads it (a copy: later writes don't change an answer). */
    private ObjectNode view(ObjectNode attendee) {
        return attendee.deepCopy();
    }

    private ObjectNode items(JsonNode list) {
        ObjectNode answer = backend.mapper().createObjectNode();
        answer.set("items", list.isArray() ? list.deepCopy() : backend.mapper().createArrayNode());
        return answer;
    }

    private static String now() {
        return Instant.now().truncatedTo(ChronoUnit.MILLIS).toString();
    }
}
