/*
 * Keeps the list of user profiles and the currently selected one in static state, persists that
 * list through Section.PROFILES, and builds the bottom-sheet menus that list, create, edit, switch
 * and delete profiles. reloadProfiles fills the list from storage and picks the current profile.
 * switchProfile$default marks one profile active, saves the list, points LogWriter at the new
 * profile and clears caches. isAllowedForRequest then filters playlist entries against the current
 * profile. The menu methods call each other in a loop: the list opens a profile's menu, and the
 * menu's callback reopens the list.
 */
package app.data;

import app.sync.CaseInsensitiveComparator;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;
import android.app.Activity;

import app.core.AppGlobals;
import app.core.BaseApplication;
import app.coroutines.AppUtils;
import app.dialogs.BottomSheetBuilder;
import app.dialogs.NumberInputDialog;
import app.dialogs.TextInputDialog;
import app.launch.PlaylistRepository;
import xc.Category;
import app.scheduler.AppScheduler;
import app.settings.PlayerActionMenus;
import app.storage.CategoryList;
import app.storage.LogWriter;
import app.storage.Section;
import app.storage.SectionState;
import app.sync.RandomText;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import player.unott.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ProfileManager {
   public static final ProfileManager INSTANCE = new ProfileManager();
   /**
    * reloadProfiles and deleteProfile replace this list with a new one, but switchProfile$default
    * changes the active flag on the existing elements in place.
    */
   public static CopyOnWriteArrayList<Category> profiles = new CopyOnWriteArrayList<>();
   public static Category currentProfile = new Category(0, "default", true, null, null, 24);
   /**
    * Read once when the class loads. When it is false, profile switching and deleting do nothing,
    * and reloadProfiles keeps only currentProfile.
    */
   public static final boolean multiProfileEnabled = PlayerActionMenus.ActionFlags.profilesEnabled;
   public static final IconValue lockedIcon = IconValue.e;
   public static final IconValue defaultIcon = IconValue.T2;
   // Icons a profile can pick, keyed by name.
   public static final Lazy<Map<String, IconValue>> iconMap$delegate = LazyKt.lazy(new Function0() {
      @Override
      public Object invoke() {
         Pair[] pairs = new Pair[15];
         pairs[0] = new Pair<>("ball", IconValue.D1);
         pairs[1] = new Pair<>("baby", IconValue.u2);
         pairs[2] = new Pair<>("music", IconValue.J2);
         pairs[3] = new Pair<>("game", IconValue.t0);
         pairs[4] = new Pair<>("bike", IconValue.t);
         pairs[5] = new Pair<>("chess", IconValue.Y2);
         pairs[6] = new Pair<>("bus", IconValue.z);
         pairs[7] = new Pair<>("beach", IconValue.s);
         pairs[8] = new Pair<>("travel", IconValue.e3);
         pairs[9] = new Pair<>("cat", IconValue.F);
         pairs[10] = new Pair<>("elephant", IconValue.M2);
         pairs[11] = new Pair<>("worker", IconValue.e2);
         pairs[12] = new Pair<>("sofa", IconValue.E1);
         pairs[13] = new Pair<>("golf", IconValue.S2);
         pairs[14] = new Pair<>("cash", IconValue.E);
         return MapsKt.toMap((Iterable) CollectionsKt.sortedWith(Arrays.asList(pairs), new CaseInsensitiveComparator<>()));
      }
   });

   /**
    * A default profile always gets lockedIcon, whatever its iconKey is. Otherwise the key is
    * looked up in iconMap, and a null or unlisted key falls back to defaultIcon.
    */
   public final IconValue iconFor(Category profile) {
      if (profile.isDefault) {
         return lockedIcon;
      } else {
         Map iconMap = (Map)((Lazy)iconMap$delegate).getValue();
         String key = profile.iconKey;
         Object value = iconMap.get(key);
         IconValue icon = (IconValue)value;
         if (icon == null) {
            icon = defaultIcon;
         }

         return icon;
      }
   }

   public static void switchProfile$default(ProfileManager manager, Category p, Function0 onDone, Function0 onSuccess, int mask) {
      // Bit 2 of the mask drops the callback.
      if ((mask & 2) != 0) {
         onDone = null;
      }

      // With profiles disabled, nothing is saved or switched and onDone is never scheduled.
      if (multiProfileEnabled) {
         Iterator<Category> iterator = profiles.iterator();

         while(iterator.hasNext()) {
            Category profile = iterator.next();
            // Every profile whose id equals p.id is flagged active and all others are cleared, so
            // at most one id stays active.
            profile.active = profile.id == p.id;
         }

         // Persists a snapshot copy of the list, so the saved state includes the new active flags.
         Section.PROFILES.save(new SectionState(0, null, null, new CategoryList(CollectionsKt.toList(profiles)), 7));
         currentProfile = p;
         // The default profile maps to a null key. Any other profile uses its id as a string, so
         // LogWriter data is kept separately per profile.
         LogWriter.currentKey = !p.isDefault ? String.valueOf(p.id) : null;
         LogWriter.cache.evictAll();
         AppGlobals.TimedCache.entries.clear();
         // The callback is queued only after the state and caches are updated, so it sees the new
         // currentProfile.
         AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, new DelayedCallbackAction(onDone), 1);
      }

   }

   public final boolean isAllowedForRequest(PlaylistRepository.Entry request) {
      // Entries without a "prf" attribute, or with one that trims to nothing, pass for every
      // profile.
      String profileId = AppUtils.trimOrNull(request.attributes.get("prf"));
      if (profileId == null) {
         return true;
      } else {
         Iterable<Category> all = profiles;
         boolean known = false;
         if (!(all instanceof Collection) || !((Collection)all).isEmpty()) {
            Iterator<Category> iterator = all.iterator();

            while(iterator.hasNext()) {
               Category profile = iterator.next();
               if (Intrinsics.areEqual(String.valueOf(profile.id), profileId)) {
                  known = true;
                  break;
               }
            }
         }

         // Entries tagged with an unknown profile are shown to everyone.
         if (!known) {
            return true;
         } else {
            // A known tag must match the current id exactly. For example, with prf "42", a profile
            // 42 in the list and current profile 7, the entry is hidden.
            return Intrinsics.areEqual(profileId, String.valueOf(currentProfile.id));
         }
      }
   }

   public final void reloadProfiles() {
      if (!multiProfileEnabled) {
         // The list becomes just the in-memory currentProfile. The LogWriter key is not changed
         // here.
         profiles = new CopyOnWriteArrayList<>(Collections.singletonList(currentProfile));
      } else {
         SectionState envelope = Section.PROFILES.get();
         CategoryList profileList;
         // A missing section or a missing payload falls back to a one-item list holding a fresh
         // default profile.
         if (envelope == null || (profileList = (CategoryList)envelope.payload) == null) {
            profileList = new CategoryList(Collections.singletonList(new Category(0, "default", true, null, null, 24)));
         }

         profiles = new CopyOnWriteArrayList<>(profileList.items);
         Iterator<Category> iterator = profiles.iterator();

         Category active;
         while(true) {
            if (!iterator.hasNext()) {
               active = null;
               break;
            }

            active = iterator.next();
            // The first profile flagged active wins, even if several are flagged.
            if (active.active) {
               break;
            }
         }

         if (active == null) {
            // If no profile is flagged, the first stored profile becomes current. An empty stored
            // list gets a new default that is not added to profiles.
            active = CollectionsKt.firstOrNull(profiles);
            if (active == null) {
               active = new Category(0, "default", true, null, null, 24);
            }
         }

         // The LogWriter key and cache are set before currentProfile is assigned, the same order
         // switchProfile$default uses.
         LogWriter.currentKey = !active.isDefault ? String.valueOf(active.id) : null;
         LogWriter.cache.evictAll();
         currentProfile = active;
      }

   }

   /**
    * This works as replace-or-append: every entry with p's id is removed and p is added at the
    * end, then the list is saved. For example, [A(1), B(2)] with p = B'(2) becomes [A, B'].
    * Default profiles are ignored, and currentProfile is never updated here.
    */
   public final void deleteProfile(Category p) {
      if (multiProfileEnabled && !p.isDefault) {
         Collection others = new ArrayList<>();
         Iterator<Category> iterator = profiles.iterator();

         while(iterator.hasNext()) {
            Category profile = iterator.next();
            if (profile.id != p.id) {
               others.add(profile);
            }
         }

         List list = CollectionsKt.plus(others, p);
         profiles = new CopyOnWriteArrayList<>(list);
         Section.PROFILES.save(new SectionState(0, null, null, new CategoryList(CollectionsKt.toList(profiles)), 7));
      }

   }

   public final void showProfileMenu(final Activity a, final Category t, final Function0<Unit> onDone) {
      // The sheet's callback reopens the profile list rather than calling onDone directly.
      BottomSheetBuilder sheet = new BottomSheetBuilder(t.name, new Function0() {
         @Override
         public Object invoke() {
            ProfileManager.INSTANCE.showProfileList(a, onDone);
            return Unit.INSTANCE;
         }
      }, false, 4);
      // Activate is offered only for an inactive profile. Mask 4 leaves bit 2 clear, so the
      // RefreshMainAction callback is kept.
      if (!t.active) {
         BottomSheetBuilder.addItem(sheet, BaseApplication.getInstance().getString(R.string.btn_provider_activate), 0, null, 0, null, false, false, null, null, null, null, Boolean.valueOf(false), false, null, null, null, null, null, new Function0() {
            @Override
            public Object invoke() {
               ProfileManager.switchProfile$default(ProfileManager.INSTANCE, t, new RefreshMainAction(a), null, 4);
               return Unit.INSTANCE;
            }
         }, 260094);
      }

      // Rename, image and PIN items appear only for non-default profiles. Their actions receive t
      // and onDone so they can save the change and return to the menus.
      if (!t.isDefault) {
         BottomSheetBuilder.addItem(sheet, BaseApplication.getInstance().getString(R.string.ch_manage_rename), 0, null, 0, null, false, true, null, IconValue.u1, null, null, null, false, null, null, null, null, null, new Function0() {
            @Override
            public Object invoke() {
               String title = BaseApplication.getInstance().getString(R.string.ch_manage_rename);
               TextInputDialog d = new TextInputDialog(title, false, false, 6);
               TextInputDialog.setInitialText$default(d, t.name, null, 2);
               d.show(a, null, new UpdateFieldAction(t, a, onDone));
               return Unit.INSTANCE;
            }
         }, 261822);
         BottomSheetBuilder.addItem(sheet, BaseApplication.getInstance().getString(R.string.change_image), 0, null, 0, null, false, true, null, ProfileManager.INSTANCE.iconFor(t), null, null, null, false, null, null, null, null, null, new Function0() {
            @Override
            public Object invoke() {
               String title = BaseApplication.getInstance().getString(R.string.change_image);
               LaunchAction onDismiss = new LaunchAction(a, t, onDone);
               BottomSheetBuilder dlg = new BottomSheetBuilder(title, onDismiss, false, 4);
               // One item for each entry in iconMap, in map order. The item whose key equals
               // t.iconKey is passed true in the same argument slot the profile list uses for the
               // active flag.
               Iterator iterator = ((Map)((Lazy)iconMap$delegate).getValue()).entrySet().iterator();

               while(iterator.hasNext()) {
                  Map.Entry entry = (Map.Entry)iterator.next();
                  String key = (String)entry.getKey();
                  IconValue icon = (IconValue)entry.getValue();
                  BottomSheetBuilder.addItem(dlg, key, 0, null, 0, null, Intrinsics.areEqual(t.iconKey, key), false, null, icon, null, null, null, false, null, null, null, null, null, new ApplyLabelAction(t, key, a, onDone), 261854);
               }

               dlg.show(a);
               return Unit.INSTANCE;
            }
         }, 261822);
         // The current pinCode is passed as the item's third argument, which is null when no PIN
         // is set.
         BottomSheetBuilder.addItem(sheet, "PIN", 0, t.pinCode, 0, null, false, true, 40, null, null, null, null, false, null, null, null, null, null, new Function0() {
            @Override
            public Object invoke() {
               TextInputDialog dlg = new TextInputDialog("PIN", true, false, 4);
               TextInputDialog.setInitialText$default(dlg, t.pinCode, null, 2);
               dlg.show(a, new OpenPlayerAction(a, t, onDone), new ApplyCodeInputAction(t, a, onDone));
               return Unit.INSTANCE;
            }
         }, 261946);
      }

      // Delete is hidden for the default profile and for the active one, so the profile in use
      // cannot be removed from this menu.
      if (!t.isDefault && !t.active) {
         BottomSheetBuilder.addItem(sheet, BaseApplication.getInstance().getString(R.string.btn_provider_delete), 0, null, 0, null, false, true, null, IconValue.s2, null, null, null, false, null, null, null, null, null, new Function0() {
            @Override
            public Object invoke() {
               // The deletion itself happens only through the actions handed to the confirm
               // dialog.
               BottomSheetBuilder.Companion.showConfirm$default(BottomSheetBuilder.companion, a, BaseApplication.getInstance().getString(R.string.btn_provider_delete), null, null, null, new ShowSettingsAction(a, t, onDone), new ResetCategoryState(t, a, onDone), 28);
               return Unit.INSTANCE;
            }
         }, 261822);
      }

      // If the sheet reports it was not shown, the profile list is opened instead so the user is
      // not left without a menu.
      if (!sheet.show(a)) {
         showProfileList(a, onDone);
      }

   }

   public final void showProfileList(final Activity a, final Function0<Unit> onDone) {
      String title = BaseApplication.getInstance().getString(R.string.user_profiles);
      BottomSheetBuilder sheet = new BottomSheetBuilder(title, onDone, false, 4);
      // Sorted by name, ignoring case in the default locale.
      Iterable sorted = CollectionsKt.sortedWith(CollectionsKt.toList(profiles), new Comparator() {
         @Override
         public int compare(Object o, Object o1) {
            String name = ((Category)o).name;
            // Lowercasing uses the device locale, so the order of names can differ between
            // locales.
            String first = name.length() == 0 ? name : name.toLowerCase(Locale.getDefault());
            String otherName = ((Category)o1).name;
            return ComparisonsKt.compareValues(first, otherName.length() == 0 ? otherName : otherName.toLowerCase(Locale.getDefault()));
         }
      });
      Iterator iterator = sorted.iterator();

      while(iterator.hasNext()) {
         final Category profile = (Category)iterator.next();
         // The active profile is flagged in the list so the user can see which one is in use.
         BottomSheetBuilder.addItem(sheet, profile.name, 0, null, 0, null, profile.active, true, null, ProfileManager.INSTANCE.iconFor(profile), null, null, null, false, null, null, null, null, null, new Function0() {
            @Override
            public Object invoke() {
               // Any non-null pinCode, even an empty one, makes the user pass a NumberInputDialog
               // before the menu opens.
               if (profile.pinCode != null) {
                  (new NumberInputDialog(profile.name, 0, new RestrictedCodeMatcher(profile, a, onDone), 2)).show(a);
               } else {
                  ProfileManager.INSTANCE.showProfileMenu(a, profile, onDone);
               }

               return Unit.INSTANCE;
            }
         }, 261790);
      }

      title = BaseApplication.getInstance().getString(R.string.add_new_item);
      BottomSheetBuilder.addItem(sheet, title, 0, null, 0, null, false, true, null, IconValue.F2, null, null, null, false, null, null, null, null, null, new Function0() {
         @Override
         public Object invoke() {
            // New profile with a random id and a random name.
            Random.Default random = Random.Default;
            // IntRange is inclusive, so the id is between 1 and Integer.MAX_VALUE and is never 0
            // or negative.
            int id = RandomKt.nextInt(random, new IntRange(1, Integer.MAX_VALUE));
            String name = (String)CollectionsKt.random((Collection)((Lazy)RandomText.words).getValue(), random);
            Category profile = new Category(id, name, false, null, null, 28);
            ProfileManager manager = ProfileManager.INSTANCE;
            // deleteProfile appends and saves the new profile right away, before the user has
            // renamed it. An id that happens to match an existing profile would replace that
            // profile.
            manager.deleteProfile(profile);
            manager.showProfileMenu(a, profile, onDone);
            return Unit.INSTANCE;
         }
      }, 261822);
      sheet.show(a);
   }
}
