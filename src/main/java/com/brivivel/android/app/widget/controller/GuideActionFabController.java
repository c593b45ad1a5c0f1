/*
 * Wires a floating action menu with two buttons for one item: a bookmark button that toggles a
 * favorite or a session reminder, and a notes button. Each public bind overload builds an update
 * action and a click listener for the bookmark button. It refreshes its controller's state, then
 * hands both to bindFavoritesAndNotesFab, which tints the menu, draws the button and re-runs the
 * update each time the menu opens. setupNotes then subscribes to the briefcase stream, and
 * updateNotesButton picks the notes button's icon, label and listener from a note count. The
 * returned Subscription is the caller's to unsubscribe.
 */
package com.brivivel.android.app.widget.controller;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.fragments.note.NewNoteFragment;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.utils.Utils;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.util.List;

public class GuideActionFabController {

  /**
   * The four fields are package-private so GuideActionFabController_MembersInjector can set them
   * after construction; until then they are null, and any bind call throws NullPointerException.
   */
  BookmarkController bookmarkController;
  SessionReminderController sessionReminderController;
  BriefcaseHelper briefcaseHelper;
  Context context;

  /**
   * Reads the tint color and builds the update action before anything else. It calls
   * updateBookmarks before bindFavoritesAndNotesFab because that method runs the update action at
   * once, so the first icon drawn reads the refreshed bookmark state.
   */
  public rx.Subscription bindBookmarkAndNotesButton(Bookmarkable item,
                                         final FloatingActionMenu fam,
                                         final BaseAppActivity activity) {
    int bookmarkColor = activity.getResources().getColor(R.color.dark_blue_sky);

    rx.functions.Action1<FloatingActionButton> updateBookmarkButton =
        FabBookmarkAction.create(this, item, activity, bookmarkColor);

    bookmarkController.updateBookmarks();

    return bindFavoritesAndNotesFab(
            fam,
            activity,
            updateBookmarkButton,
            BookmarkMenuClickListener.create(this, item, fam),
            item.getId()
    );
  }

  /**
   * Chooses between the filled star with the "remove" label and the star-add icon with the "add"
   * label, based on isBookmared. Both drawables are wrapped with DrawableCompat so setTint also
   * works on older platform versions, and each is tinted with bookmarkColor.
   */
  final void updateBookmarkButton(Bookmarkable item, BaseAppActivity activity, int bookmarkColor, FloatingActionButton btnBookmarks) {
    boolean bookmarked = bookmarkController.isBookmared(item);
    Drawable favoriteDrawable = android.support.v4.graphics.drawable.DrawableCompat.wrap(activity.getResources().getDrawable(R.drawable.ic_star_fl));
    Drawable favoriteAddDrawable = android.support.v4.graphics.drawable.DrawableCompat.wrap(activity.getResources().getDrawable(R.drawable.ic_star_add_fl));

    android.support.v4.graphics.drawable.DrawableCompat.setTint(favoriteAddDrawable, bookmarkColor);
    android.support.v4.graphics.drawable.DrawableCompat.setTint(favoriteDrawable, bookmarkColor);

    btnBookmarks.setImageDrawable(bookmarked ? favoriteDrawable : favoriteAddDrawable);
    btnBookmarks.setLabelText(
            context.getString(bookmarked ? R.string.remove_from_favorites : R.string.add_to_favorites));
  }

  /**
   * onBookmarkClicked returns the state after the toggle, so the toast describes the new state:
   * true shows "added", false shows "removed". The menu refresh is posted 100 ms later instead of
   * running during the click.
   */
  final void onBookmarkMenuClicked(Bookmarkable item, FloatingActionMenu fam, View v) {
    boolean newBookmarked = bookmarkController.onBookmarkClicked(item);

    fam.postDelayed(FabMenuRefreshRunnable.create(fam), 100);
    Toast
        .makeText(context, newBookmarked? R.string.added_to_favorites: R.string.removed_from_your_favorites, Toast.LENGTH_SHORT)
        .show();
  }

  /**
   * Closes the menu with its animation, since close is passed true.
   */
  static void openMenuAfterClick(FloatingActionMenu fam) {
    fam.close(true);
  }

  /**
   * isCurrentSessionLive switches the bookmark button between reminder mode and favorite mode,
   * both in the update action and in the click listener. updateSessions runs before binding so
   * that the immediate first update reads fresh reminder data.
   */
  public rx.Subscription bindBookmarkAndNotesButton(Session session,
                                         boolean isCurrentSessionLive,
                                         FloatingActionMenu fam,
                                         final BaseAppActivity activity) {
    int bookmarkColor = activity.getResources().getColor(R.color.dark_blue_sky);

    rx.functions.Action1<FloatingActionButton> updateSessionButton =
        SessionBookmarkFabAction.create(this, isCurrentSessionLive, session, bookmarkColor, activity);

    sessionReminderController.updateSessions();

    return bindFavoritesAndNotesFab(
            fam,
            activity,
            updateSessionButton,
            SessionNotesClickListener.create(this, session, activity, fam, isCurrentSessionLive),
            session.getId()
    );
  }

  /**
   * In live mode the reminder value picks the icon: 10, 30 and 60 each have their own drawable,
   * and any other value, including 0, gets the add-reminder icon. The label only checks whether
   * the value is greater than 0, so a value of 15 shows the add icon with the "remove reminder"
   * label. In the other mode it draws the same star pair as updateBookmarkButton, using
   * isBookmarked.
   */
  final void updateSessionButton(boolean isCurrentSessionLive, Session session,
                                        int bookmarkColor, BaseAppActivity activity,
                                        FloatingActionButton btnBookmarks) {
    if (isCurrentSessionLive) {
      int sessionReminder = sessionReminderController.getSessionReminder(session);
      boolean bookmarked = sessionReminder > 0;
      Drawable drawable = android.support.v4.graphics.drawable.DrawableCompat.wrap(sessionReminder == 10 ? context.getResources().getDrawable(R.drawable.ic_reminder_10_fl) : sessionReminder == 30 ? context.getResources().getDrawable(R.drawable.ic_reminder_30_fl) : sessionReminder == 60 ? context.getResources().getDrawable(R.drawable.ic_reminder_60_fl) : context.getResources().getDrawable(R.drawable.ic_reminder_add_fl));
      android.support.v4.graphics.drawable.DrawableCompat.setTint(drawable, bookmarkColor);
      btnBookmarks.setImageDrawable(drawable);
      btnBookmarks.setLabelText(context.getString(bookmarked ? R.string.remove_reminder : R.string.set_reminder));
    } else {
      boolean bookmarked = sessionReminderController.isBookmarked(session);
      Drawable favoriteDrawable = android.support.v4.graphics.drawable.DrawableCompat.wrap(activity.getResources().getDrawable(R.drawable.ic_star_fl));
      Drawable favoriteAddDrawable = android.support.v4.graphics.drawable.DrawableCompat.wrap(activity.getResources().getDrawable(R.drawable.ic_star_add_fl));
      android.support.v4.graphics.drawable.DrawableCompat.setTint(favoriteAddDrawable, bookmarkColor);
      android.support.v4.graphics.drawable.DrawableCompat.setTint(favoriteDrawable, bookmarkColor);
      btnBookmarks.setImageDrawable(bookmarked ? favoriteDrawable : favoriteAddDrawable);
      btnBookmarks.setLabelText(
              context.getString(bookmarked ? R.string.remove_from_favorites : R.string.add_to_favorites));
    }
  }

  /**
   * Passes all the work to sessionReminderController, with a FabMenuActionCall built from the menu
   * as the callback; the clicked view is not used.
   */
  final void onSessionBookmarkClicked(Session session, BaseAppActivity activity,
                                                FloatingActionMenu fam,
                                                boolean isCurrentSessionLive, View v) {
    sessionReminderController.onBookmarkClicked(session, activity, FabMenuActionCall.create(fam), true, isCurrentSessionLive);
  }

  static void openMenuAfterSessionClick(FloatingActionMenu fam) {
    fam.close(true);
  }

  /**
   * Posts the dismiss runnable 100 ms later so the menu changes after the click has been handled.
   */
  static void refreshMenuAfterSessionClick(FloatingActionMenu fam) {
    fam.postDelayed(FabMenuDismissRunnable.create(fam), 100);
  }

  /**
   * Both buttons are looked up by id inside fam, so the menu layout must contain menu_bookmarks
   * and menu_notes, or the later setter calls throw NullPointerException. The toggle listener
   * re-runs updateButton each time the menu opens, so changes made elsewhere appear on the next
   * open. The direct call below draws the first state.
   */
  private rx.Subscription bindFavoritesAndNotesFab(final FloatingActionMenu fam,
                                        final BaseAppActivity activity,
                                        final rx.functions.Action1<FloatingActionButton> updateButton,
                                        View.OnClickListener backPanelClickListener,
                                        String itemId) {
    FloatingActionButton bookmark = (FloatingActionButton) fam.findViewById(R.id.menu_bookmarks);
    FloatingActionButton notes = (FloatingActionButton) fam.findViewById(R.id.menu_notes);
    fam.setClosedOnTouchOutside(true);

    final int bookmarkColor = activity.getResources().getColor(R.color.dark_blue_sky);
    Utils.setFamColor(fam, bookmarkColor);

    fam.setOnMenuToggleListener(MenuToggleListener.create(updateButton, bookmark));

    bookmark.setOnClickListener(backPanelClickListener);
    updateButton.call(bookmark);

    return setupNotes(fam, activity, notes, itemId, bookmarkColor);
  }

  /**
   * Only opening triggers a redraw; closing the menu leaves the button as it is.
   */
  static void onMenuToggled(rx.functions.Action1<FloatingActionButton> updateButton, FloatingActionButton bookmark, boolean opened) {
    if (opened) {
      updateButton.call(bookmark);
    }
  }

  /**
   * Until the briefcase stream emits, the notes button shows the "add note" label and the feedback
   * icon, with the setup listener. Both drawables get the same tint as the menu. Results are
   * observed on the main thread because they change views.
   */
  private rx.Subscription setupNotes(final FloatingActionMenu fam,
                          final BaseAppActivity activity,
                          final FloatingActionButton notes,
                          final String itemId,
                          int bookmarkColor) {

    Drawable notesDrawable = android.support.v4.graphics.drawable.DrawableCompat.wrap(activity.getResources().getDrawable(R.drawable.ic_note_fl));
    Drawable feedbackDrawable = android.support.v4.graphics.drawable.DrawableCompat.wrap(activity.getResources().getDrawable(R.drawable.ic_message_fl));

    android.support.v4.graphics.drawable.DrawableCompat.setTint(notesDrawable, bookmarkColor);
    android.support.v4.graphics.drawable.DrawableCompat.setTint(feedbackDrawable, bookmarkColor);

    notes.setLabelText(context.getString(R.string.add_note));
    notes.setImageDrawable(feedbackDrawable);
    notes.setOnClickListener(NotesSetupClickListener.create(activity, itemId, fam));

    return
        briefcaseHelper.getBriefcaseObservable()
                .flatMap(NotesListFunc.create(itemId))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(NotesCountAction.create(this, notes, notesDrawable, activity, itemId, fam, feedbackDrawable));
  }

  /**
   * Replaces the current content with a new-note fragment for itemId, then posts the reset
   * runnable 100 ms later.
   */
  static void onNotesAddClicked(BaseAppActivity activity, String itemId, FloatingActionMenu fam, View v) {
    activity.switchContent(NewNoteFragment.newInstanceCreateNote(itemId));
    fam.postDelayed(FabMenuResetRunnable.create(fam), 100);
  }

  /**
   * Closes without animation, since close is passed false.
   */
  static void closeMenuAfterAdd(FloatingActionMenu fam) {
    fam.close(false);
  }

  /**
   * notesCount is unboxed for the comparison, so it must not be null. A count above 0, for example
   * 3, shows the notes_count label formatted with 3 and the notes icon. A count of 0 shows the
   * "add note" label and the feedback icon. The click listener is swapped as well, so what a tap
   * does follows the current count.
   */
  final void updateNotesButton(final FloatingActionButton notes, Drawable notesDrawable, final BaseAppActivity activity, final String itemId, final FloatingActionMenu fam, Drawable feedbackDrawable, Integer notesCount) {
    if (notesCount > 0) {
      notes.setLabelText(context.getString(R.string.notes_count, notesCount));
      notes.setImageDrawable(notesDrawable);
      notes.setOnClickListener(NoteMenuClickListener.create(activity, itemId, fam));
    } else {
      notes.setLabelText(context.getString(R.string.add_note));
      notes.setImageDrawable(feedbackDrawable);
      notes.setOnClickListener(NotesFabClickListener.create(activity, itemId, fam));
    }
  }

  /**
   * Opens the notes list fragment for itemId, then posts the show runnable 100 ms later.
   */
  static void onNotesListClicked(BaseAppActivity activity, String itemId, FloatingActionMenu fam, View v) {
    activity.switchContent(NotesFragment.newInstance(activity, itemId));
    fam.postDelayed(FabMenuShowRunnable.create(fam), 100);
  }

  static void closeMenuAfterNotes(FloatingActionMenu fam) {
    fam.close(false);
  }

  /**
   * The raw list may hold other briefcase types; ofType keeps only NoteBriefcase entries before
   * the per-item filter. count emits exactly one Integer after the list is exhausted, so an empty
   * list or no matches gives 0 rather than no value.
   */
  static rx.Observable loadNoteBriefcases(final String itemId,
                                   final List v) {
    return rx.Observable.from(v)
        .ofType(NoteBriefcase.class)
        .filter(NoteLookupFunc.create(itemId))
        .count();
  }

  /**
   * Hidden briefcases never match. itemId must not be null because equals is called on it; a null
   * item id stored in the briefcase simply does not match.
   */
  static Boolean matchesItem(final String itemId, final NoteBriefcase hb) {
    return !hb.isBriefcaseHidden() && itemId.equals(hb.getItemId());
  }

  /**
   * Same navigation as onNotesAddClicked, but it posts the hide runnable afterwards.
   */
  static void onNewNoteClicked(BaseAppActivity activity, String itemId, FloatingActionMenu fam, View view) {
    activity.switchContent(NewNoteFragment.newInstanceCreateNote(itemId));
    fam.postDelayed(FabMenuHideRunnable.create(fam), 100);
  }

  static void closeMenuAfterNewNote(FloatingActionMenu fam) {
    fam.close(false);
  }
}
