/*
 * Keeps the user's briefcases as a JSON array in application SharedPreferences, mirrored in the
 * in-memory list inMemoryCopy, and reconciles them with the server through SocialProvider.
 * saveLocal replaces an entry by id, persists the list, then pushes the entry and stores the
 * returned revision. sync fetches server changes after the highest stored revision, merges them
 * with the stored entries by id and timestamp, and hands the result to applySync, which uploads
 * entries still lacking a revision. getBriefcaseObservable emits the stored list, then emits it
 * again after each change to the preference key.
 */
package com.brivivel.android.app.persistance;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.BriefcaseListResponse;
import com.brivivel.android.app.model.briefcase.FollowBriefcase;
import com.brivivel.android.app.model.briefcase.NotificationClearBriefcase;
import com.brivivel.android.app.model.briefcase.ScheduleBriefcase;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

@AppStageScope
public class BriefcaseHelper {

    /**
     * The preference key for the JSON array. getBriefcaseObservable watches this same key for
     * updates.
     */
    private static final String PREF_LOCAL_BRIEFCASES = "local_briefcases";

    @ForApplication
    private final SharedPreferences mSharedPreferences;

    private final ObjectMapper mMapper;
    private final SocialProvider mSocialProvider;

    /**
     * Shared by the synchronized methods. It is null until the first load, replaced as a whole by
     * loadFromStorage and applySync, and edited in place by saveLocal.
     */
    private List<Briefcase> inMemoryCopy;

    public BriefcaseHelper(@ForApplication SharedPreferences sharedPreferences,
                           ObjectMapper mapper,
                           SocialProvider socialProvider) {
        mSharedPreferences = sharedPreferences;
        mMapper = mapper;
        mSocialProvider = socialProvider;
    }

    // For equal ids the briefcase with the newer timestamp wins; local-only briefcases are appended
    private static List<Briefcase> merge(List<Briefcase> remote, List<Briefcase> local) {
        final List<Briefcase> result = new ArrayList<>();
        // Works on a copy so that matched local entries can be removed without touching the
        // caller's list. Whatever is left at the end exists only locally.
        final List<Briefcase> localLeft = new ArrayList<>(local);

        for (Briefcase briefcase : remote) {
            String id = briefcase.id;
            for (Briefcase localBriefcase : localLeft) {
                if (!localBriefcase.id.equals(id)) {
                    continue;
                }
                // Example: remote timestamp 5 and local timestamp 7 keep the local entry. With
                // equal timestamps the remote entry wins.
                if (briefcase.timestamp < localBriefcase.timestamp) {
                    briefcase = localBriefcase;
                }
                // The break right after the removal leaves the loop before the iterator is used
                // again.
                localLeft.remove(localBriefcase);
                break;
            }
            result.add(briefcase);
        }

        result.addAll(localLeft);
        return result;
    }

    public synchronized void saveLocal(Briefcase briefcase) {
        // Rereads the preference first, so the replacement works on the stored state rather than
        // on an older in-memory list.
        loadFromStorage();

        int index = -1;
        for (int i = 0; i < inMemoryCopy.size(); i++) {
            if (inMemoryCopy.get(i).id.equals(briefcase.id)) {
                index = i;
                break;
            }
        }

        // Only the first entry with the same id is removed. The saved briefcase is then appended
        // at the end, which moves it to the last position.
        if (index != -1) {
            inMemoryCopy.remove(index);
        }

        inMemoryCopy.add(briefcase);
        saveToStorage();

        // The upload runs without blocking the caller. Each attempt times out after 10 seconds,
        // and retry(2) resubscribes up to twice more. The reply array holds the id at index 0 and
        // the revision at index 1.
        mSocialProvider
                .briefcaseSave(briefcase)
                .timeout(10L, TimeUnit.SECONDS)
                .retry(2L)
                .subscribe(
                        new rx.functions.Action1<String[]>() {
                            @Override
                            public void call(String[] idRev) {
                                // Only the revision is taken from the reply. saveToStorage then
                                // serializes whatever inMemoryCopy holds at that moment, which
                                // includes this same briefcase object.
                                briefcase.rev = idRev[1];
                                saveToStorage();
                            }
                        },
                        new rx.functions.Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                // ignored: briefcases without a revision are saved again on sync
                            }
                        }
                );
    }

    public rx.Observable<List<Briefcase>> sync() {
        // The map below captures this list, so merge combines the server result with the state
        // read now, not the state when the network call finishes.
        List<Briefcase> brefs = loadFromStorage();
        String minId;
        if (brefs == null || brefs.size() == 0) {
            minId = null;
        } else {
            // The start revision is the largest rev among stored entries, compared as strings by
            // String.compareTo.
            minId = Collections
                    .max(brefs, new Comparator<Briefcase>() {
                        @Override
                        public int compare(Briefcase lhs, Briefcase rhs) {
                            return lhs.rev.compareTo(rhs.rev);
                        }
                    })
                    .rev;
        }

        // All fetched briefcases are gathered into one list with toList before they are merged
        // with the stored ones.
        return syncAllBriefcases(minId)
                .toList()
                .map(new rx.functions.Func1<List<Briefcase>, List<Briefcase>>() {
                    @Override
                    public List<Briefcase> call(List<Briefcase> synced) {
                        return merge(synced, brefs);
                    }
                })
                .flatMap(new rx.functions.Func1<List<Briefcase>, rx.Observable<List<Briefcase>>>() {
                    @Override
                    public rx.Observable<List<Briefcase>> call(List<Briefcase> update) {
                        return applySync(update);
                    }
                });
    }

    final rx.Observable applySync(List<Briefcase> update) {
        final List<Briefcase> updateRev = new ArrayList<>();

        // The lock covers only the local write and the scan. The network calls below run outside
        // it.
        synchronized (BriefcaseHelper.this) {
            inMemoryCopy = update;
            saveToStorage();

            for (Briefcase briefcase : update) {
                // An empty or null rev marks an entry that the server has not yet acknowledged.
                if (TextUtils.isEmpty(briefcase.rev)) {
                    updateRev.add(briefcase);
                }
            }
        }

        // When there is nothing to upload, the merged list is emitted without any network call.
        if (updateRev.isEmpty()) {
            return rx.Observable.just(update);
        }

        // Each pending briefcase is saved, and last() waits for the final save inside the
        // inTransaction call. updateRev is non-empty here, so last() has at least one element.
        return mSocialProvider
                .inTransaction(
                        rx.Observable.from(updateRev)
                        .flatMap(
                                new rx.functions.Func1<Briefcase, rx.Observable<? extends String[]>>() {
                                    @Override
                                    public rx.Observable<? extends String[]> call(final Briefcase briefcase) {
                                        return mSocialProvider
                                                .briefcaseSave(briefcase)
                                                .doOnNext(new rx.functions.Action1<String[]>() {
                                                    @Override
                                                    public void call(String[] idRev) {
                                                        // Writes the server id and revision into the same
                                                        // objects that update holds, so the list returned
                                                        // below carries them.
                                                        briefcase.id = idRev[0];
                                                        briefcase.rev = idRev[1];
                                                    }
                                                });
                                    }
                                }
                        ).last()
                )
                .map(new rx.functions.Func1<String[], List<Briefcase>>() {
                    @Override
                    public List<Briefcase> call(String[] idRev) {
                        // The reply value is ignored. The result is update, whose pending entries
                        // now carry their new id and rev.
                        return update;
                    }
                })
                .doOnNext(new rx.functions.Action1<List<Briefcase>>() {
                    @Override
                    public void call(List<Briefcase> saved) {
                        // Persists a second time so the stored JSON includes the ids and revisions
                        // assigned by the server.
                        synchronized (BriefcaseHelper.this) {
                            inMemoryCopy = saved;
                            saveToStorage();
                        }
                    }
                })
                .onErrorReturn(new rx.functions.Func1<Throwable, List<Briefcase>>() {
                    @Override
                    public List<Briefcase> call(Throwable e) {
                        // The merged list is still emitted on failure. Entries without a rev stay
                        // pending in storage.
                        timber.log.Timber.e(e, "Can not save briefcase on server");
                        return update;
                    }
                });
    }

    private rx.Observable<Briefcase> syncAllBriefcases(String fromRev) {
        // Passes a loader keyed by revision and a function that reads each briefcase's rev.
        return RxUtils.loadAllfromLastRev(
                fromRev,
                new rx.functions.Func1<String, rx.Observable<List<Briefcase>>>() {
                    @Override
                    public rx.Observable<List<Briefcase>> call(String rev) {
                        return syncAllFromRev(rev);
                    }
                },
                new rx.functions.Func1<Briefcase, String>() {
                    @Override
                    public String call(Briefcase briefcase) {
                        return briefcase.rev;
                    }
                });
    }

    final rx.Observable syncAllFromRev(String rev) {
        return mSocialProvider.briefcaseSync(rev)
                .map(new rx.functions.Func1<BriefcaseListResponse, List<Briefcase>>() {
                    @Override
                    public List<Briefcase> call(BriefcaseListResponse response) {
                        // Drops null entries from the server's item list before merging.
                        return Utils.filterNotNull(response.items);
                    }
                })
                ;
    }

    public rx.Observable<List<Briefcase>> getBriefcaseObservable() {
        // concat emits the stored list first, then a freshly reread list for each change to
        // PREF_LOCAL_BRIEFCASES.
        return rx.Observable
                .concat(
                        rx.Observable.defer(() -> loadBriefcasesObservable())
                                .subscribeOn(rx.schedulers.Schedulers.io()),

                        RxUtils
                                .getSharedPrefUpdateObservable(mSharedPreferences, PREF_LOCAL_BRIEFCASES)
                                .observeOn(rx.schedulers.Schedulers.io())
                                .map(new rx.functions.Func1<String, List<Briefcase>>() {
                                    @Override
                                    public List<Briefcase> call(String key) {
                                        return loadFromStorage();
                                    }
                                })
                )
                .map(RxUtils.<Briefcase>emptyIfNull());
    }

    final rx.Observable loadBriefcasesObservable() {
        return rx.Observable.just(loadFromStorage());
    }

    public synchronized List<Briefcase> loadFromStorage() {
        try {
            // With no stored value, "[]" makes the first load return an empty list.
            final String json = mSharedPreferences.getString(PREF_LOCAL_BRIEFCASES, "[]");
            final JavaType type = mMapper.getTypeFactory()
                    .constructCollectionType(ArrayList.class, Briefcase.class);
            // Every call replaces inMemoryCopy, so any in-memory edit that was not saved is
            // discarded. Any parse failure is rethrown as a RuntimeException.
            inMemoryCopy = mMapper.readValue(json, type);

            inMemoryCopy = Utils.filterNotNull(inMemoryCopy);

            return inMemoryCopy;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public synchronized List<Briefcase> getBriefcases() {
        // Loads only once. Later calls return the same list instance that saveLocal edits in
        // place.
        if (inMemoryCopy == null) {
            inMemoryCopy = loadFromStorage();
        }

        return inMemoryCopy;
    }

    public synchronized <T extends Briefcase> List<T> getBriefcasesByType(Class<T> cls) {

        final ArrayList<T> result = new ArrayList<>();

        for (Briefcase brefFromDb : getBriefcases()) {
            if (cls.isInstance(brefFromDb)) {
                // The unchecked cast holds because isInstance has just matched the class.
                result.add((T) brefFromDb);
            }
        }

        return result;
    }

    /**
     * The action runs while the lock on this helper is held.
     */
    public synchronized <T extends Briefcase> void forEach(Class<T> cls, rx.functions.Action1<T> action) {
        for (Briefcase brefFromDb : getBriefcases()) {
            if (cls.isInstance(brefFromDb)) {
                action.call((T) brefFromDb);
            }
        }
    }

    /**
     * apply() writes asynchronously, and the preference change is what triggers the update branch
     * of getBriefcaseObservable. A serialization error is logged and then rethrown.
     */
    private synchronized void saveToStorage() {
        try {
            String toStore = mMapper.writeValueAsString(inMemoryCopy);
            mSharedPreferences.edit().putString(PREF_LOCAL_BRIEFCASES, toStore).apply();
        } catch (JsonProcessingException e) {
            timber.log.Timber.e(e, "problem saving local briefcases");
            throw new RuntimeException(e);
        }
    }

    public synchronized boolean isBookmarked(Bookmarkable item) {
        if (inMemoryCopy == null) {
            inMemoryCopy = loadFromStorage();
        }

        for (Briefcase brf : inMemoryCopy) {
            if (brf instanceof FollowBriefcase) {
                FollowBriefcase follow = (FollowBriefcase) brf;
                // A follow entry counts only when its targetId equals the item's id and it is not
                // hidden.
                if (item.getId().equals(follow.attrs.targetId) && !brf.hidden.status) {
                    return true;
                }
            }
        }

        return false;
    }

    public void clearNotification(Notification notification) {
        // Clearing a notification is stored as a briefcase, so it goes through saveLocal,
        // including the server upload.
        saveLocal(new NotificationClearBriefcase(notification.getEvent(), notification.getId()));
    }

    public boolean isInMySchedule(Session session) {
        if (inMemoryCopy == null) {
            inMemoryCopy = loadFromStorage();
        }

        for (Briefcase brf : inMemoryCopy) {
            if (brf instanceof ScheduleBriefcase) {
                ScheduleBriefcase sch = (ScheduleBriefcase) brf;
                // A schedule entry counts only when its session equals this session's id and it is
                // not hidden.
                if (session.getId().equals(sch.attrs.session) && !brf.hidden.status) {
                    return true;
                }
            }
        }
        return false;
    }

}
