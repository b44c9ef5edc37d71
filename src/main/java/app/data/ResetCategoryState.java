/*
 * Removes a profile, but only when multiple profiles are enabled and the profile is not a default
 * one. If the profile is current, the current selection moves off it first. The shortened list is
 * saved to the PROFILES section. The profile's data is then cleared in each section that
 * SectionFilter accepts and in each per-profile synced value. In every case the profile list is
 * shown at the end, so a default profile, or any profile while multiple profiles are off, only
 * leads back to the list.
 */
package app.data;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import android.app.Activity;
import java.util.ArrayList;
import java.util.Iterator;
import app.storage.Section;
import wc.SectionFilter;
import app.storage.CategoryList;
import app.config.SectionStore;
import app.storage.SectionState;
import app.prefs.SyncedValue;
import xc.Category;

public final class ResetCategoryState extends Lambda implements Function0 {
    public final Activity activity;
    public final Category item;
    public final Function0<Unit> onDone;
    public ResetCategoryState(Category item, Activity activity, Function0<Unit> onDone) {
        super(0);
        this.item = item;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        Category category = this.item;
        // Both conditions must hold; otherwise nothing is removed and the code goes straight to
        // showing the list.
        if (ProfileManager.multiProfileEnabled && !category.isDefault) {
            if (Intrinsics.areEqual(ProfileManager.currentProfile, category)) {
                // Fall back to the first default profile, or a fresh one if none is left.
                Category fallback = null;
                for (Category candidate : ProfileManager.profiles) {
                    if (candidate.isDefault) {
                        fallback = candidate;
                        break;
                    }
                }
                // A freshly built profile only becomes current; this code neither adds it to
                // profiles nor includes it in the saved list.
                ProfileManager.currentProfile = fallback == null ? new Category(0, "default", true, null, null, 24) : fallback;
            }
            // remove drops the first entry equal to category, and the saved list below is a toList
            // copy taken after that removal.
            ProfileManager.profiles.remove(category);
            Section.PROFILES.save(new SectionState(0, null, null, new CategoryList(CollectionsKt.toList(ProfileManager.profiles)), 7));
            // Section data and synced values are cleared under the profile id as a string, so id 3
            // becomes "3".
            String profileId = String.valueOf(category.id);
            Iterator iterator = ((Sequence) SequencesKt.filter(ArraysKt.asSequence(Section.values()), SectionFilter.INSTANCE)).iterator();
            while (iterator.hasNext()) {
                Section section = (Section) iterator.next();
                section.clear(profileId);
            }
            // The registry values are copied first, so the loops below walk a snapshot rather than
            // the live registry.
            Iterable targets = CollectionsKt.toList(SyncedValue.registry.values());
            // Only values kept per profile have this profile's data cleared.
            ArrayList<SyncedValue> activeTargets = new ArrayList<>();
            for (Object target : targets) {
                if (((SyncedValue) target).perProfile) {
                    activeTargets.add((SyncedValue) target);
                }
            }
            for (SyncedValue target : activeTargets) {
                SectionStore.INSTANCE.clearTarget(target, null, profileId);
            }
        }
        // Reached in every case, so the list is shown again whether or not anything was removed.
        ProfileManager.INSTANCE.showProfileList(activity, onDone);
        return Unit.INSTANCE;
    }
}
