/*
 * Stand-in for the app's backend, which can't be had here: part of a small working replacement
 * that serves the app on 127.0.0.1 (see StandInBackend and the README, "The backend stand-in").
 */
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Part of the stand-in of the app's backend (see {@link StandInBackend}): the social methods —
 * the timeline of posts and photos with their likes and replies, the stories (likes and replies)
 * shown in activities and notifications, announcements, quick polls, ratings, ads and chat.
 *
 * Ids of everything that is listed newest first come from {@link Backend#nextRevision()}, so they
 * sort by creation; seeded ids start with "0-" and so sort before every new one. A chunk of a list
 * ends with a "cursor" (the id of its last item) that asks for the items after it; the last chunk
 * has none.
 */
final class SocialMethods {

    static final int TIMELINE_PAGE = 20;
    static final int CHAT_PAGE = 30;
    static final int NOTIFY_PAGE = 50;
    /** Marks for inappropriate content after which it is hidden for everyone. */
    static final int FLAGS_TO_HIDE = 3;

    private final Backend backend;
    private final ObjectMapper mapper;

    /** Posts and photos by id: {id, rev, event, type, owner (attendee id), createdAt, updatedAt,
     *  hidden, attrs, attachments, group, likes: [..], replies: [..], flags: [attendee ids]}. */
    private final Map<String, ObjectNode> contents = new LinkedHashMap<>();
    /** Like and reply stories by id (= the id of the like or reply): {id, rev, event, type, verb,
     *  actor, content, object}. */
    private final Map<String, ObjectNode> stories = new LinkedHashMap<>();
    /** Quick polls by id; "votes" maps attendee id to {option, at}. */
    private final Map<String, ObjectNode> polls = new LinkedHashMap<>();
    private final Map<String, ObjectNode> ads = new LinkedHashMap<>();
    /** Chat messages by id: {id, rev, event, from, to (attendee ids), text, createdAt, updatedAt}. */
    private final Map<String, ObjectNode> messages = new LinkedHashMap<>();
    private final Map<String, ObjectNode> announcements = new LinkedHashMap<>();

    private SocialMethods(Backend backend) {
        this.backend = backend;
        this.mapper = backend.mapper();
        JsonNode seed = backend.seed();
        for (JsonNode post : seed.path("posts")) {
            ObjectNode content = post.deepCopy();
            contents.put(content.path("id").asText(), content);
            if (!content.has("hidden")) {
                content.set("hidden", shown());
            }
            content.put("updatedAt", content.path("updatedAt").asText(content.path("createdAt").asText()));
            content.put("rev", content.path("rev").asText(content.path("id").asText()));
            for (String kind : new String[]{"likes", "replies"}) {
                if (!content.has(kind)) {
                    content.putArray(kind);
                }
                for (JsonNode object : content.path(kind)) {
                    ObjectNode o = (ObjectNode) object;
                    o.put("rev", o.path("rev").asText(o.path("id").asText()));
                    o.put("updatedAt", o.path("updatedAt").asText(o.path("createdAt").asText()));
                    if (!o.has("hidden")) {
                        o.set("hidden", shown());
                    }
                    addStory(o.path("id").asText(), "likes".equals(kind) ? "like" : "reply", content, o);
                }
            }
            if (!content.has("flags")) {
                content.putArray("flags");
            }
        }
        for (JsonNode poll : seed.path("polls")) {
            polls.put(poll.path("id").asText(), poll.deepCopy());
        }
        for (JsonNode ad : seed.path("ads")) {
            ads.put(ad.path("id").asText(), ad.deepCopy());
        }
        for (JsonNode message : seed.path("chats")) {
            ObjectNode copy = message.deepCopy();
            copy.put("rev", copy.path("rev").asText(copy.path("id").asText()));
            copy.put("updatedAt", copy.path("updatedAt").asText(copy.path("createdAt").asText()));
            messages.put(copy.path("id").asText(), copy);
        }
        for (JsonNode announcement : seed.path("notifications")) {
            announcements.put(announcement.path("id").asText(), announcement.deepCopy());
        }
    }

    static void register(Backend backend) {
        SocialMethods social = new SocialMethods(backend);
        backend.register("timeline.fetch", (p, h) -> social.timeline(h, p.path(0).asText(null)));
        backend.register("content.post.create", (p, h) -> social.create(h, "post", p.path(0).asText(""), null, p.path(1)));
        backend.register("content.photo.create", (p, h) -> social.create(h, "photo", p.path(0).asText(null), p.path(1).asText(null), p.path(2)));
        backend.register("content.post.edit", (p, h) -> social.edit(h, "post", p.path(0).asText(), p.path(1).asText(""), null, p.path(3)));
        backend.register("content.photo.edit", (p, h) -> social.edit(h, "photo", p.path(0).asText(), p.path(1).asText(null), p.path(2).asText(null), p.path(3)));
        backend.register("content.post.fetchThread", (p, h) -> social.thread(h, "post", p.path(0).asText()));
        backend.register("content.photo.fetchThread", (p, h) -> social.thread(h, "photo", p.path(0).asText()));
        backend.register("content.replyTo", (p, h) -> social.reply(h, p.path(0).asText(), p.path(1).asText("")));
        backend.register("content.editReply", (p, h) -> social.editReply(h, p.path(0).asText(), p.path(1).asText(), p.path(2).asText("")));
        backend.register("content.like", (p, h) -> social.like(h, p.path(0).asText()));
        backend.register("content.unlike", (p, h) -> social.unlike(h, p.path(0).asText()));
        backend.register("content.hide", (p, h) -> social.hide(h, p.path(0).asText(), true));
        backend.register("content.unhide", (p, h) -> social.hide(h, p.path(0).asText(), false));
        backend.register("content.markAsInappropriate", (p, h) -> social.markInappropriate(h, p.path(0).asText()));
        backend.register("recent.attendees", (p, h) -> social.recentAttendees(h));
        backend.register("activity.fetch", (p, h) -> social.activity(h, p.path(0).asText(), p.path(1).asText(null)));
        backend.register("poll.linkedTo", (p, h) -> social.polls(h, p.path(0).asText()));
        backend.register("poll.linkedToTimeline", (p, h) -> social.polls(h, "timeline"));
        backend.register("poll.vote", (p, h) -> social.vote(h, p.path(0).asText(), p.path(1).asInt()));
        backend.register("rating.fetch", (p, h) -> social.rating(h, p.path(0).asText()));
        backend.register("ads.all", (p, h) -> social.ads(h, p.path(0).asText("")));
        backend.register("notify.fetch", (p, h) -> social.notifications(h, p.path(0).asText(null)));
        backend.register("chat.fetch", (p, h) -> social.chat(h, p.path(0).asText(null)));
        backend.register("chat.send", (p, h) -> social.send(h, p.path(1).asText(), p.path(2).asText("")));
    }

    // --- timeline ---

    private ObjectNode timeline(StandInBackend.Headers headers, String cursor) {
        backend.device(headers);
        String event = event(headers);
        List<ObjectNode> items = new ArrayList<>();
        Set<String> groups = new LinkedHashSet<>();
        for (ObjectNode content : newestFirst(contents, c -> event == null || event.equals(c.path("event").asText()))) {
            if ("photo".equals(content.path("type").asText())) {
                String group = groupOf(content);
                if (groups.add(group)) {
                    items.add(displayGroup(headers, group, event));
                }
            } else {
                items.add(item(headers, content));
            }
        }
        return page(items, cursor, TIMELINE_PAGE);
    }

    private String groupOf(JsonNode photo) {
        return photo.path("group").asText(photo.path("id").asText());
    }

    /** The photos of a group, newest first, as one item named after its newest photo. */
    private ObjectNode displayGroup(StandInBackend.Headers headers, String group, String event) {
        ObjectNode item = mapper.createObjectNode();
        ArrayNode entry = mapper.createArrayNode();
        String rev = "";
        for (ObjectNode photo : newestFirst(contents, c -> "photo".equals(c.path("type").asText())
                && group.equals(groupOf(c)) && (event == null || event.equals(c.path("event").asText())))) {
            if (entry.size() == 0) {
                item.put("id", photo.path("id").asText());
                item.put("event", photo.path("event").asText());
            }
            rev = photo.path("rev").asText().compareTo(rev) > 0 ? photo.path("rev").asText() : rev;
            entry.add(item(headers, photo));
        }
        item.put("rev", rev);
        item.put("type", "display-group");
        item.set("entry", entry);
        return item;
    }

    /** A post or photo as a timeline item: {id, rev, event, type, entry}. */
    private ObjectNode item(StandInBackend.Headers headers, ObjectNode content) {
        ObjectNode item = mapper.createObjectNode();
        item.put("id", content.path("id").asText());
        item.put("rev", content.path("rev").asText());
        item.put("event", content.path("event").asText());
        item.put("type", content.path("type").asText());
        item.set("entry", entry(headers, content));
        return item;
    }

    /** The content entry as the app reads it, with the counters of the requesting attendee. */
    private ObjectNode entry(StandInBackend.Headers headers, ObjectNode content) {
        String me = meId(headers);
        ObjectNode entry = mapper.createObjectNode();
        entry.put("id", content.path("id").asText());
        entry.put("rev", content.path("rev").asText());
        entry.put("event", content.path("event").asText());
        entry.put("type", content.path("type").asText());
        entry.set("owner", attendeeView(content.path("owner").asText()));
        entry.set("hidden", content.path("hidden"));
        entry.put("createdAt", content.path("createdAt").asText());
        entry.put("updatedAt", content.path("updatedAt").asText());
        entry.put("likes", visible(content.path("likes")).size());
        entry.put("replies", visible(content.path("replies")).size());
        entry.put("isLiked", find(content.path("likes"), o -> o.path("owner").asText().equals(me)) != null);
        entry.put("isReplied", find(content.path("replies"), o -> o.path("owner").asText().equals(me)) != null);
        entry.set("attachments", content.path("attachments").isArray() ? content.path("attachments") : mapper.createArrayNode());
        entry.set("attrs", content.path("attrs"));
        return entry;
    }

    private String[] create(StandInBackend.Headers headers, String type, String text, String url, JsonNode attachments) {
        ObjectNode me = backend.requireAttendee(headers);
        if ("photo".equals(type) && (url == null || url.isEmpty())) {
            throw new Backend.RpcFault(400, "Photo url is required", 400);
        }
        String now = now();
        ObjectNode content = mapper.createObjectNode();
        content.put("id", backend.nextRevision());
        content.put("rev", backend.nextRevision());
        content.put("event", eventOr(headers, me));
        content.put("type", type);
        content.put("owner", me.path("id").asText());
        content.put("createdAt", now);
        content.put("updatedAt", now);
        content.set("hidden", shown());
        ObjectNode attrs = content.putObject("attrs");
        if ("photo".equals(type)) {
            attrs.put("title", text);
            attrs.put("url", url);
        } else {
            attrs.put("text", text);
        }
        content.set("attachments", attachments.isArray() ? attachments : mapper.createArrayNode());
        content.putArray("likes");
        content.putArray("replies");
        content.putArray("flags");
        contents.put(content.path("id").asText(), content);
        return idAndRev(content);
    }

    private String[] edit(StandInBackend.Headers headers, String type, String id, String text, String url, JsonNode attachments) {
        ObjectNode content = ownContent(headers, id, type);
        ObjectNode attrs = (ObjectNode) content.path("attrs");
        if ("photo".equals(type)) {
            attrs.put("title", text);
            // the app sends the image address again; a local (content:) address keeps the served one
            if (url != null && url.startsWith("http")) {
                attrs.put("url", url);
            }
        } else {
            attrs.put("text", text);
        }
        if (attachments.isArray()) {
            content.set("attachments", attachments);
        }
        touch(content);
        return idAndRev(content);
    }

    private ObjectNode thread(StandInBackend.Headers headers, String type, String id) {
        backend.device(headers);
        ObjectNode content = content(id, type);
        ObjectNode entry = entry(headers, content);
        entry.set("likes", objectViews(content.path("likes")));
        entry.set("replies", objectViews(content.path("replies")));
        return entry;
    }

    private ArrayNode objectViews(JsonNode objects) {
        ArrayNode views = mapper.createArrayNode();
        for (JsonNode object : objects) {
            views.add(objectView(object));
        }
        return views;
    }

    /** A like or reply as the app reads it (TimelineDetails.Like/Reply). */
    private ObjectNode objectView(JsonNode object) {
        ObjectNode view = mapper.createObjectNode();
        view.put("id", object.path("id").asText());
        view.put("rev", object.path("rev").asText());
        view.put("ownerId", object.path("owner").asText());
        view.set("owner", attendeeView(object.path("owner").asText()));
        view.set("hidden", object.path("hidden"));
        view.put("createdAt", object.path("createdAt").asText());
        view.put("updatedAt", object.path("updatedAt").asText());
        if (object.has("text")) {
            view.put("text", object.path("text").asText());
        }
        return view;
    }

    private String[] reply(StandInBackend.Headers headers, String id, String text) {
        ObjectNode me = backend.requireAttendee(headers);
        ObjectNode content = content(id, null);
        ObjectNode reply = newObject(me);
        reply.put("text", text);
        ((ArrayNode) content.path("replies")).add(reply);
        addStory(reply.path("id").asText(), "reply", content, reply);
        touch(content);
        return idAndRev(reply);
    }

    private String[] editReply(StandInBackend.Headers headers, String id, String replyId, String text) {
        ObjectNode me = backend.requireAttendee(headers);
        ObjectNode reply = find(content(id, null).path("replies"), o -> o.path("id").asText().equals(replyId));
        if (reply == null) {
            throw new Backend.RpcFault(404, "Document not found", 404);
        }
        if (!reply.path("owner").asText().equals(me.path("id").asText())) {
            throw new Backend.RpcFault(403, "Permission denied", 403);
        }
        reply.put("text", text);
        reply.put("rev", backend.nextRevision());
        reply.put("updatedAt", now());
        touch(content(id, null));
        return idAndRev(reply);
    }

    private String like(StandInBackend.Headers headers, String id) {
        ObjectNode me = backend.requireAttendee(headers);
        ObjectNode content = content(id, null);
        ObjectNode like = find(content.path("likes"), o -> o.path("owner").asText().equals(me.path("id").asText()));
        if (like == null) {
            like = newObject(me);
            ((ArrayNode) content.path("likes")).add(like);
            addStory(like.path("id").asText(), "like", content, like);
            touch(content);
        }
        return like.path("id").asText();
    }

    private String unlike(StandInBackend.Headers headers, String id) {
        ObjectNode me = backend.requireAttendee(headers);
        ObjectNode content = content(id, null);
        for (Iterator<JsonNode> it = content.path("likes").iterator(); it.hasNext(); ) {
            JsonNode like = it.next();
            if (like.path("owner").asText().equals(me.path("id").asText())) {
                it.remove();
                stories.remove(like.path("id").asText());
                touch(content);
            }
        }
        return "ok";
    }

    /** The owner hides and shows their own content; content hidden by moderation stays hidden. */
    private String hide(StandInBackend.Headers headers, String id, boolean hide) {
        ObjectNode content = ownContent(headers, id, null);
        ObjectNode hidden = (ObjectNode) content.path("hidden");
        if (!hide && hidden.path("status").asBoolean() && !"owner".equals(hidden.path("by").asText())) {
            throw new Backend.RpcFault(403, "Permission denied", 403);
        }
        content.set("hidden", hide ? hidden(true, "owner", "hidden by owner") : shown());
        touch(content);
        return "ok";
    }

    private String markInappropriate(StandInBackend.Headers headers, String id) {
        ObjectNode me = backend.requireAttendee(headers);
        ObjectNode content = content(id, null);
        ArrayNode flags = (ArrayNode) content.path("flags");
        boolean flagged = false;
        for (JsonNode flag : flags) {
            flagged |= flag.asText().equals(me.path("id").asText());
        }
        if (!flagged) {
            flags.add(me.path("id").asText());
        }
        if (flags.size() >= FLAGS_TO_HIDE && !content.path("hidden").path("status").asBoolean()) {
            content.set("hidden", hidden(true, "moderator", "inappropriate"));
            touch(content);
        }
        return "ok";
    }

    private ObjectNode content(String id, String type) {
        ObjectNode content = contents.get(id);
        if (content == null || (type != null && !type.equals(content.path("type").asText()))) {
            throw new Backend.RpcFault(404, "Document not found", 404);
        }
        return content;
    }

    private ObjectNode ownContent(StandInBackend.Headers headers, String id, String type) {
        ObjectNode me = backend.requireAttendee(headers);
        ObjectNode content = content(id, type);
        if (!content.path("owner").asText().equals(me.path("id").asText())) {
            throw new Backend.RpcFault(403, "Permission denied", 403);
        }
        return content;
    }

    private void touch(ObjectNode content) {
        content.put("rev", backend.nextRevision());
        content.put("updatedAt", now());
    }

    private ObjectNode newObject(ObjectNode owner) {
        String now = now();
        ObjectNode object = mapper.createObjectNode();
        object.put("id", backend.nextRevision());
        object.put("rev", backend.nextRevision());
        object.put("owner", owner.path("id").asText());
        object.put("createdAt", now);
        object.put("updatedAt", now);
        object.set("hidden", shown());
        return object;
    }

    // --- stories: activity and notifications ---

    private void addStory(String id, String verb, ObjectNode content, ObjectNode object) {
        ObjectNode story = mapper.createObjectNode();
        story.put("id", id);
        story.put("event", content.path("event").asText());
        story.put("verb", verb);
        story.put("actor", object.path("owner").asText());
        story.put("content", content.path("id").asText());
        story.put("object", object.path("id").asText());
        stories.put(id, story);
    }

    /** A story as the app reads it (LikeStory/ReplyStory), from the current content, or null. */
    private ObjectNode storyView(StandInBackend.Headers headers, ObjectNode story) {
        ObjectNode content = contents.get(story.path("content").asText());
        if (content == null) {
            return null;
        }
        boolean like = "like".equals(story.path("verb").asText());
        ObjectNode object = find(content.path(like ? "likes" : "replies"),
                o -> o.path("id").asText().equals(story.path("object").asText()));
        if (object == null) {
            return null;
        }
        ObjectNode view = mapper.createObjectNode();
        view.put("id", story.path("id").asText());
        view.put("rev", object.path("rev").asText());
        view.put("event", story.path("event").asText());
        view.put("type", like ? "like-story" : "reply-story");
        ObjectNode entry = view.putObject("entry");
        entry.put("verb", story.path("verb").asText());
        entry.set("actor", attendeeView(story.path("actor").asText()));
        entry.set("target", entry(headers, content));
        entry.set("object", objectView(object));
        entry.put("createdAt", object.path("createdAt").asText());
        return view;
    }

    private ObjectNode activity(StandInBackend.Headers headers, String attendeeId, String cursor) {
        backend.device(headers);
        List<ObjectNode> items = new ArrayList<>();
        Set<String> groups = new LinkedHashSet<>();
        for (ObjectNode content : newestFirst(contents, c -> c.path("owner").asText().equals(attendeeId))) {
            if ("photo".equals(content.path("type").asText())) {
                if (groups.add(groupOf(content))) {
                    items.add(displayGroup(headers, groupOf(content), null));
                }
            } else {
                items.add(item(headers, content));
            }
        }
        for (ObjectNode story : stories.values()) {
            if (story.path("actor").asText().equals(attendeeId)) {
                ObjectNode view = storyView(headers, story);
                if (view != null) {
                    items.add(view);
                }
            }
        }
        items.sort(Comparator.comparing((ObjectNode item) -> item.path("id").asText()).reversed());
        return page(items, cursor, TIMELINE_PAGE);
    }

    /** Likes and replies of others on the logged-in attendee's content, and the announcements. */
    private ObjectNode notifications(StandInBackend.Headers headers, String cursor) {
        backend.device(headers);
        String event = event(headers);
        ObjectNode me = backend.attendeeOf(headers);
        String meId = me == null ? null : me.path("id").asText();
        List<ObjectNode> items = new ArrayList<>();
        for (ObjectNode announcement : announcements.values()) {
            if (event == null || event.equals(announcement.path("event").asText(event))) {
                items.add(announcement);
            }
        }
        for (ObjectNode story : stories.values()) {
            ObjectNode content = contents.get(story.path("content").asText());
            if (meId != null && content != null && content.path("owner").asText().equals(meId)
                    && !story.path("actor").asText().equals(meId)) {
                ObjectNode view = storyView(headers, story);
                if (view != null) {
                    items.add(view);
                }
            }
        }
        items.sort(Comparator.comparing((ObjectNode item) -> item.path("id").asText()).reversed());
        return page(items, cursor, NOTIFY_PAGE);
    }

    /** Attendees of the event, newest first (at most 10), not banned. */
    private ObjectNode recentAttendees(StandInBackend.Headers headers) {
        backend.device(headers);
        String event = event(headers);
        List<ObjectNode> recent = new ArrayList<>();
        for (ObjectNode attendee : backend.attendees.values()) {
            if ((event == null || event.equals(attendee.path("event").asText(event)))
                    && !attendee.path("isBanned").asBoolean()) {
                recent.add(attendee);
            }
        }
        recent.sort(Comparator.comparing((ObjectNode a) -> a.path("createdAt").asText()).reversed());
        ObjectNode answer = mapper.createObjectNode();
        ArrayNode items = answer.putArray("items");
        for (ObjectNode attendee : recent.subList(0, Math.min(10, recent.size()))) {
            items.add(attendee.deepCopy());
        }
        return answer;
    }

    // --- polls ---

    private ObjectNode polls(StandInBackend.Headers headers, String linkedTo) {
        backend.device(headers);
        String me = meId(headers);
        ObjectNode answer = mapper.createObjectNode();
        ArrayNode items = answer.putArray("items");
        for (ObjectNode poll : polls.values()) {
            if (linkedTo.equals(poll.path("linkedTo").asText()) && !"draft".equals(poll.path("status").asText())) {
                items.add(pollView(poll, me));
            }
        }
        return answer;
    }

    private ObjectNode pollView(ObjectNode poll, String me) {
        ObjectNode item = mapper.createObjectNode();
        item.put("id", poll.path("id").asText());
        item.put("rev", poll.path("rev").asText());
        item.put("event", poll.path("event").asText());
        item.put("type", "quick-poll");
        ObjectNode entry = item.putObject("entry");
        entry.put("id", poll.path("id").asText());
        entry.put("rev", poll.path("rev").asText());
        entry.put("event", poll.path("event").asText());
        if (poll.has("owner")) {
            entry.set("owner", attendeeView(poll.path("owner").asText()));
        }
        entry.put("question", poll.path("question").asText());
        entry.set("options", poll.path("options"));
        entry.put("status", poll.path("status").asText());
        entry.put("isPublic", poll.path("isPublic").asBoolean());
        JsonNode mine = me == null ? null : poll.path("votes").get(me);
        entry.put("voted", mine == null ? 0 : mine.path("option").asInt());
        entry.put("votedAt", mine == null ? 0 : Instant.parse(mine.path("at").asText()).toEpochMilli());
        entry.put("votes", poll.path("votes").size());
        ObjectNode stat = entry.putObject("stat");
        for (int option = 1; option <= poll.path("options").size(); option++) {
            stat.put(String.valueOf(option), 0);
        }
        for (JsonNode vote : poll.path("votes")) {
            String key = vote.path("option").asText();
            stat.put(key, stat.path(key).asInt() + 1);
        }
        entry.set("hidden", shown());
        entry.put("createdAt", poll.path("createdAt").asText());
        entry.put("updatedAt", poll.path("updatedAt").asText(poll.path("createdAt").asText()));
        return item;
    }

    /** A vote (1-based option) of the logged-in attendee; voting again changes the vote. */
    private String[] vote(StandInBackend.Headers headers, String id, int option) {
        ObjectNode me = backend.requireAttendee(headers);
        ObjectNode poll = polls.get(id);
        if (poll == null) {
            throw new Backend.RpcFault(404, "Document not found", 404);
        }
        if (!"open".equals(poll.path("status").asText())) {
            throw new Backend.RpcFault(400, "Poll is closed", 400);
        }
        if (option < 1 || option > poll.path("options").size()) {
            throw new Backend.RpcFault(400, "Invalid option", 400);
        }
        ObjectNode vote = (poll.has("votes") ? (ObjectNode) poll.get("votes") : poll.putObject("votes"))
                .putObject(me.path("id").asText());
        vote.put("option", option);
        vote.put("at", now());
        poll.put("rev", backend.nextRevision());
        poll.put("updatedAt", now());
        return idAndRev(poll);
    }

    // --- ratings ---

    /** The average of the seed's rates and the rating briefcases saved for the target. */
    private ObjectNode rating(StandInBackend.Headers headers, String targetId) {
        backend.device(headers);
        String owner = backend.owner(headers);
        Map<String, Float> rates = new LinkedHashMap<>();
        for (JsonNode rate : backend.seed().path("ratings")) {
            if (rate.path("targetId").asText().equals(targetId)) {
                rates.put(rate.path("owner").asText(), (float) rate.path("rate").asDouble());
            }
        }
        for (Map.Entry<String, ObjectNode> saved : backend.briefcaseItems("rating:" + targetId).entrySet()) {
            JsonNode item = saved.getValue();
            if (item.path("hidden").path("status").asBoolean() || item.path("attrs").path("rate").asDouble() <= 0) {
                rates.remove(saved.getKey());
            } else {
                rates.put(saved.getKey(), (float) item.path("attrs").path("rate").asDouble());
            }
        }
        float sum = 0;
        for (float rate : rates.values()) {
            sum += rate;
        }
        ObjectNode rating = mapper.createObjectNode();
        rating.put("id", targetId);
        rating.put("average", rates.isEmpty() ? 0 : sum / rates.size());
        rating.put("ratesCount", rates.size());
        rating.put("isRated", rates.containsKey(owner));
        return rating;
    }

    // --- ads ---

    /** The ads whose rev is after the given one, by rev. */
    private ObjectNode ads(StandInBackend.Headers headers, String afterRev) {
        backend.device(headers);
        List<ObjectNode> newer = new ArrayList<>();
        for (ObjectNode ad : ads.values()) {
            if (ad.path("rev").asText().compareTo(afterRev) > 0) {
                newer.add(ad);
            }
        }
        newer.sort(Comparator.comparing((ObjectNode ad) -> ad.path("rev").asText()));
        ObjectNode answer = mapper.createObjectNode();
        answer.putArray("items").addAll(new ArrayList<JsonNode>(newer));
        return answer;
    }

    // --- chat ---

    /** The messages the logged-in attendee sent or received, newest first. */
    private ObjectNode chat(StandInBackend.Headers headers, String cursor) {
        String me = backend.requireAttendee(headers).path("id").asText();
        List<ObjectNode> items = new ArrayList<>();
        for (ObjectNode message : newestFirst(messages,
                m -> m.path("from").asText().equals(me) || m.path("to").asText().equals(me))) {
            items.add(messageView(message));
        }
        return page(items, cursor, CHAT_PAGE);
    }

    private ObjectNode messageView(ObjectNode message) {
        ObjectNode view = mapper.createObjectNode();
        view.put("id", message.path("id").asText());
        view.put("rev", message.path("rev").asText());
        ObjectNode entry = view.putObject("entry");
        entry.put("id", message.path("id").asText());
        entry.put("rev", message.path("rev").asText());
        entry.put("event", message.path("event").asText());
        entry.set("fromBadge", badgeOf(message.path("from").asText()));
        entry.set("toBadge", badgeOf(message.path("to").asText()));
        entry.set("hidden", shown());
        entry.put("createdAt", message.path("createdAt").asText());
        entry.put("updatedAt", message.path("updatedAt").asText());
        entry.put("text", message.path("text").asText());
        return view;
    }

    /** Sends a message to the attendee of the given badge (or attendee) id. */
    private String[] send(StandInBackend.Headers headers, String recipient, String text) {
        ObjectNode me = backend.requireAttendee(headers);
        ObjectNode to = null;
        for (ObjectNode attendee : backend.attendees.values()) {
            if (attendee.path("id").asText().equals(recipient) || attendee.path("badge").path("id").asText().equals(recipient)) {
                to = attendee;
            }
        }
        if (to == null) {
            throw new Backend.RpcFault(404, "Document not found", 404);
        }
        JsonNode profile = backend.profiles.get(to.path("profile").path("id").asText());
        JsonNode settings = profile != null ? profile.path("settings") : to.path("profile").path("settings");
        if ("true".equals(settings.path("disable_messaging").asText())) {
            throw new Backend.RpcFault(403, "Recipient disabled messaging.", 403);
        }
        String now = now();
        ObjectNode message = mapper.createObjectNode();
        message.put("id", backend.nextRevision());
        message.put("rev", backend.nextRevision());
        message.put("event", eventOr(headers, me));
        message.put("from", me.path("id").asText());
        message.put("to", to.path("id").asText());
        message.put("text", text);
        message.put("createdAt", now);
        message.put("updatedAt", now);
        messages.put(message.path("id").asText(), message);
        return idAndRev(message);
    }

    // --- helpers ---

    /** The attendee as embedded in answers; an unknown id gives a bare attendee with that id. */
    private JsonNode attendeeView(String id) {
        ObjectNode attendee = backend.attendees.get(id);
        if (attendee != null) {
            return attendee.deepCopy();
        }
        ObjectNode bare = mapper.createObjectNode();
        bare.put("type", "attendee");
        bare.put("id", id);
        return bare;
    }

    /** The attendee's badge; one with the attendee id when it has none (the app needs an id). */
    private JsonNode badgeOf(String attendeeId) {
        JsonNode badge = attendeeView(attendeeId).path("badge");
        if (badge.isObject() && badge.has("id")) {
            return badge;
        }
        ObjectNode bare = mapper.createObjectNode();
        bare.put("id", attendeeId);
        return bare;
    }

    private String meId(StandInBackend.Headers headers) {
        ObjectNode me = backend.attendeeOf(headers);
        return me == null ? null : me.path("id").asText();
    }

    private String event(StandInBackend.Headers headers) {
        return headers.get("x-kitapps-application-event");
    }

    private String eventOr(StandInBackend.Headers headers, ObjectNode attendee) {
        String event = event(headers);
        return event != null ? event : attendee.path("event").asText("");
    }

    /** A chunk of a list sorted newest first: the items after the cursor (an id), and the next cursor. */
    private ObjectNode page(List<ObjectNode> items, String cursor, int size) {
        ObjectNode answer = mapper.createObjectNode();
        ArrayNode page = answer.putArray("items");
        int left = 0;
        for (ObjectNode item : items) {
            if (cursor == null || cursor.isEmpty() || item.path("id").asText().compareTo(cursor) < 0) {
                if (page.size() < size) {
                    page.add(item);
                } else {
                    left++;
                }
            }
        }
        if (left > 0) {
            answer.put("cursor", page.get(page.size() - 1).path("id").asText());
        } else {
            answer.putNull("cursor");
        }
        return answer;
    }

    private static List<ObjectNode> newestFirst(Map<String, ObjectNode> map, Predicate<ObjectNode> filter) {
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode node : map.values()) {
            if (filter.test(node)) {
                list.add(node);
            }
        }
        list.sort(Comparator.comparing((ObjectNode node) -> node.path("id").asText()).reversed());
        return list;
    }

    private static ObjectNode find(JsonNode array, Predicate<JsonNode> test) {
        for (JsonNode node : array) {
            if (test.test(node)) {
                return (ObjectNode) node;
            }
        }
        return null;
    }

    private static List<JsonNode> visible(JsonNode objects) {
        List<JsonNode> list = new ArrayList<>();
        for (JsonNode object : objects) {
            if (!object.path("hidden").path("status").asBoolean()) {
                list.add(object);
            }
        }
        return list;
    }

    /** What the writes answer: the id and new rev of what they wrote. */
    private static String[] idAndRev(JsonNode node) {
        return new String[]{node.path("id").asText(), node.path("rev").asText()};
    }

    private ObjectNode shown() {
        return hidden(false, null, null);
    }

    private ObjectNode hidden(boolean status, String by, String reason) {
        ObjectNode hidden = mapper.createObjectNode();
        hidden.put("status", status);
        hidden.put("by", by);
        hidden.put("reason", reason);
        return hidden;
    }

    private static String now() {
        return Instant.now().toString();
    }
}
