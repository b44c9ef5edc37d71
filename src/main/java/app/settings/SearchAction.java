/*
 * Runs a settings search for the text it receives, starting from the MenuEntry it was built with.
 * A query that AppUtils.trimOrNull keeps drives a breadth-first walk of that entry's subtree,
 * collecting leaf entries whose trimmed title contains the query. Matches open a new menu titled
 * by SearchLabel. No matches show a not-found message and schedule CallbackTaskAlt. A null result
 * from trimOrNull posts CallbackTask on the main handler instead.
 */
package app.settings;

import kotlin.text.StringsKt;
import android.os.Handler;

import app.core.Dialogs;
import app.coroutines.AppUtils;
import app.scheduler.AppScheduler;
import app.sync.UiUtils;
import app.time.Durations;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import player.unott.R;

public final class SearchAction extends Lambda implements Function1 {
  public final MenuEntry item;
  public final ScreenState context;

  @Override
  public Object invoke(final Object obj) {
    String s = (String) obj;

    // The trimmed query is what titles are matched against and what the result menu shows as its
    // summary.
    String query = AppUtils.trimOrNull(s);
    if (query != null) {
      // arrayList collects copied matches in visit order, hashSet records entries already
      // expanded, and linkedList is the FIFO queue of entry-and-path pairs.
      ArrayList arrayList = new ArrayList();
      HashSet hashSet = new HashSet();
      LinkedList linkedList = new LinkedList();

      // Breadth-first walk over the menu tree, keeping the path that leads to each entry
      Iterable children = this.item.children;
      // Seeds the queue with the start entry's direct children, each with a path holding only the
      // start entry. Null children leave the queue empty, which ends in the not-found branch.
      if (children != null) {
        for (MenuEntry child : (Iterable<MenuEntry>) children) {
          linkedList.add(new Pair(
              child,
              Collections.singletonList(this.item)));
        }
      }

      while (!linkedList.isEmpty()) {
        // poll takes from the head while add appends at the tail, which gives the level-by-level
        // order.
        Pair pair = (Pair) linkedList.poll();
        if (pair == null) {
          break;
        }


        MenuEntry menuEntry = (MenuEntry) pair.getFirst();
        List list = (List) pair.getSecond();


        // hashSet.add lets each entry be visited once even if several paths reach it. Switches,
        // entries without showArrow and hidden entries are dropped together with their whole
        // subtree.
        if (menuEntry.showArrow && hashSet.add(menuEntry) && !(menuEntry instanceof SwitchSettingsItem) && ((Boolean) menuEntry.visibleWhen.invoke(this.context)).booleanValue()) {
          Collection collection = menuEntry.children;
          boolean matches = false;
          // An entry with null or empty children counts as a leaf. Only leaves are tested, so an
          // inner entry's own title never matches.
          boolean isLeaf = collection == null || collection.isEmpty();
          if (!isLeaf) {
            for (MenuEntry child : menuEntry.children) {
              // CollectionsKt.plus returns a new list, so siblings extend their parent's path
              // without sharing it. For example, start S, child A and grandchild B give B the path
              // [S, A].
              linkedList.add(new Pair(child, CollectionsKt.plus((Collection) list, menuEntry)));
            }
          } else {
            Function1 titleProvider = menuEntry.title;
            String title;
            String trimmedTitle;
            // Needs a title function, a non-null title and a non-null trimmed title. contains with
            // ignoreCase true lets "Codec" match the query "cod".
            if (titleProvider != null && (title = (String) titleProvider.invoke(this.context)) != null
                && (trimmedTitle = AppUtils.trimOrNull(title)) != null && StringsKt.contains(trimmedTitle, query, true)) {
              matches = true;
            }
            if (matches) {
              // Copies the entry with a SummaryText, built from the entry and its path, as subtitle.
              arrayList.add(new MenuEntry(
                  menuEntry.isHeader, menuEntry.title, menuEntry.description, new SummaryText(menuEntry, this.context, list),
                  menuEntry.icon, menuEntry.badge, menuEntry.pref, menuEntry.option,
                  menuEntry.choices, menuEntry.premiumChoices, menuEntry.notes,
                  menuEntry.visibleWhen, menuEntry.children, menuEntry.onClick,
                  menuEntry.onOpen, menuEntry.premiumOnly,
                  menuEntry.onLongClick, menuEntry.expander,
                  menuEntry.requiresUnlock, menuEntry.hiddenInPlayer, menuEntry.advancedOnly, menuEntry.showArrow));
            }
          }
        }
      }
      boolean isEmpty = arrayList.isEmpty();
      int messageRes = R.string.error_search_nothing_found;
      Object state = this.context;
      // No matches: the not-found message shows, and CallbackTaskAlt is posted after
      // Durations.seconds(1).
      if (isEmpty) {
        Dialogs.showMessage(messageRes, UiUtils.INSTANCE, ((ScreenState) state).activity, null);
        long delay = Durations.seconds(1);
        CallbackTaskAlt task = new CallbackTaskAlt(null, null, null, (ScreenState) state, this.item);
        // A non-positive delay posts the task at once; otherwise postDelayed runs it after the
        // delay on the main handler.
        if (delay <= 0L) {
          ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
        } else {
          ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
        }
        return Unit.INSTANCE;
      }
      // The result menu holds the copied matches as children, SearchLabel as title and the query
      // as a fixed summary, and is shown with the searched entry as second argument.
      new MenuEntry(
          false,
          SearchLabel.instance,
          null,
          new ConstantStringFunction(query),
          null, null, null, null, null, null, null, null,
          arrayList, null,
          null, false,
          null, null,
          false, false, false, false,
          4190197).show(((ScreenState) state).activity, this.item);
      return Unit.INSTANCE;
    }
    // With no usable query the delay is -1, so the check below takes post and CallbackTask runs as
    // soon as the main handler reaches it.
    long delay = Integer.valueOf(-1).longValue();
    CallbackTask task = new CallbackTask(null, null, null, (ScreenState) this.context,
        this.item);
    if (delay <= 0L) {
      ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
    } else {
      ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
    }
    return Unit.INSTANCE;
  }


  /**
   * Binds the entry to search from and the ScreenState used for visibility checks, title lookups,
   * the message dialog and the posted tasks.
   */
  public SearchAction(MenuEntry menuEntry, ScreenState screenState) {
    super(1);
    this.item = menuEntry;
    this.context = screenState;
  }


}
