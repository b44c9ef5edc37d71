/*
 * Holds three purchase flags for the ad pack, each derived from a stored expiry time, together
 * with the handlers that change them. The constructor reads the stored times once and then defines
 * handlers for a state event, a purchase result and a reset. Each handler updates the flags,
 * writes the matching stored values and calls onUpdate so the owner can refresh. The state event
 * handler also sends a rate-limited report. Its reply goes to ResetAdPackAction, which can clear
 * all three flags.
 */
package app.premium;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.core.BaseApplication;

import app.data.SettingsRefresher;
import app.data.TaskExecutor;

import app.event.StateEvent;

import app.storage.LogWriter;

import app.remote.ApiClient;
import app.core.ReportCallback;

import app.scheduler.AppScheduler;

import strings.StringDecoder;

import app.time.Durations;

import app.coroutines.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class AdPackState {
    /**
     * Invoked after flag changes. AdPackPurchase supplies a callback that refreshes its holder.
     */
    public final Function0<Unit> onUpdate;
    /**
     * Concurrent map filled by StoreEntryAction. It rejects null keys and values.
     */
    public final ConcurrentHashMap<String, String> prefs;
    public boolean adsEnabled;
    public boolean consentEnabled;
    public boolean trialEnabled;
    /**
     * Static, so all instances share it. A paid-group grant in the state event handler and both
     * reset paths set it to null.
     */
    public static String pendingMessage;

    public AdPackState(BaseApplication baseApplication, Function0<Unit> onUpdate) {
        StringDecoder.decode(-164946518556839L);
        StringDecoder.decode(-164963698426023L);
        this.onUpdate = onUpdate;
        TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
        SettingsRefresher settingsRefresher = TaskExecutor.networkTask;
        AppScheduler appScheduler = AppScheduler.INSTANCE;
        long currentTimeMillis = System.currentTimeMillis() + AppScheduler.timeOffset;
        long currentTimeMillis2 = System.currentTimeMillis() + AppScheduler.timeOffset;
        Integer daysPerYear = 365;
        // A stored expiry counts only within one year ahead. With the current time T, an expiry of
        // T plus 30 days turns the flag on, while 0 (missing) or T plus 400 days does not.
        long yearLater = Durations.days(daysPerYear) + currentTimeMillis2;
        long adsUntil = SettingsRefresher.getLong$default(settingsRefresher, "108", 0L, 2);
        adsEnabled = currentTimeMillis <= adsUntil && adsUntil <= yearLater;
        // Unlike the other two flags, consent has no upper bound. It only needs an expiry that is
        // not in the past.
        consentEnabled = SettingsRefresher.getLong$default(settingsRefresher, "122", 0L, 2) >= System.currentTimeMillis() + AppScheduler.timeOffset;
        long currentTimeMillis3 = System.currentTimeMillis() + AppScheduler.timeOffset;
        long currentTimeMillis4 = System.currentTimeMillis() + AppScheduler.timeOffset;
        long yearLater2 = Durations.days(daysPerYear) + currentTimeMillis4;
        long trialUntil = SettingsRefresher.getLong$default(settingsRefresher, "109", 0L, 2);
        // The trial flag uses the same one-year window as the ad flag, with its own fresh clock
        // readings.
        trialEnabled = currentTimeMillis3 <= trialUntil && trialUntil <= yearLater2;
        this.prefs = new ConcurrentHashMap<>();
        // Handles a StateEvent once the stored next-check time has come. It grants a flag
        // according to the product group, then sends a report at most once per interval, where the
        // interval is bounded by c_2.a(2, lastReport).
        final class StateEventHandler extends Lambda implements Function1 {
            public StateEventHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                StateEvent stateEvent = (StateEvent) obj;
                StringDecoder.decode(-164169129476263L);
                AdPackState adPackState = AdPackState.this;
                Objects.requireNonNull(adPackState);
                TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
                // A missing or non-numeric value falls back to 0. That is always in the past, so
                // the checks run.
                String nextCheckText = AppUtils.trimOrNull(TaskExecutor.networkTask.getString(StringDecoder.decode(-165002353131687L), null));
                long lastReport = 0L;
                Long parsedNextCheck;
                long longValue;
                if (nextCheckText != null && (parsedNextCheck = StringsKt.toLongOrNull(nextCheckText)) != null) {
                    longValue = parsedNextCheck;
                } else {
                    longValue = 0L;
                }
                AppScheduler appScheduler = AppScheduler.INSTANCE;
                if (longValue <= System.currentTimeMillis() + AppScheduler.timeOffset) {
                    Objects.requireNonNull(stateEvent);
                    // Only FreeProduct has isPaid false, so this filter leaves exactly one product
                    // id.
                    Iterable products = Arrays.asList(new AdProduct[]{AdProduct.MonthlyProduct.INSTANCE, AdProduct.YearlyProduct.INSTANCE, AdProduct.LifetimeProduct.INSTANCE, AdProduct.FreeProduct.INSTANCE});
                    ArrayList arrayList = new ArrayList();
                    for (Object next : products) {
                        if (!((AdProduct) next).isPaid) {
                            arrayList.add(next);
                        }
                    }
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        arrayList2.add(((AdProduct) it.next()).productId);
                    }
                    boolean consentMatched;
                    if (arrayList2.contains(null)) {
                        // A match in the unpaid group grants the ad flag, persists it and records
                        // a day number, before the report step.
                        adPackState.adsEnabled = true;
                        SettingsRefresher settingsRefresher = TaskExecutor.networkTask;
                        settingsRefresher.saveTime108(true);
                        String decode = StringDecoder.decode(-165019533000871L);
                        // The day number is the adjusted time divided by one day, using integer
                        // division. For example, a time of 10.5 times Durations.days(1) stores 10.
                        settingsRefresher.putNumber(decode, (System.currentTimeMillis() + AppScheduler.timeOffset) / Durations.days(1));
                        adPackState.onUpdate.invoke();
                        // consentMatched decides which of the two report types is sent below.
                        consentMatched = false;
                    } else {
                        // The monthly, yearly and lifetime products are the paid ones.
                        Iterable products2 = Arrays.asList(new AdProduct[]{AdProduct.MonthlyProduct.INSTANCE, AdProduct.YearlyProduct.INSTANCE, AdProduct.LifetimeProduct.INSTANCE, AdProduct.FreeProduct.INSTANCE});
                        ArrayList arrayList3 = new ArrayList();
                        for (Object next2 : products2) {
                            if (((AdProduct) next2).isPaid) {
                                arrayList3.add(next2);
                            }
                        }
                        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                        Iterator it2 = arrayList3.iterator();
                        while (it2.hasNext()) {
                            arrayList4.add(((AdProduct) it2.next()).productId);
                        }
                        if (arrayList4.contains(null)) {
                            // A paid-group match grants consent and clears the shared
                            // pendingMessage.
                            adPackState.consentEnabled = true;
                            TaskExecutor.networkTask.saveTime122(true, 4);
                            adPackState.onUpdate.invoke();
                            pendingMessage = null;
                            consentMatched = true;
                        } else {
                            // If neither group matched and the id is not the ads pack id, the
                            // handler returns here, before the report step.
                            if (!Intrinsics.areEqual(null, "ads_pack")) {
                                return Unit.INSTANCE;
                            }
                            adPackState.trialEnabled = true;
                            TaskExecutor.networkTask.saveTime109(true);
                            adPackState.onUpdate.invoke();
                            consentMatched = false;
                        }
                    }
                    TaskExecutor taskExecutor2 = TaskExecutor.INSTANCE;
                    // The last report time follows the same parse-or-zero rule, so with no stored
                    // value a report is due.
                    String lastReportText = AppUtils.trimOrNull(TaskExecutor.networkTask.getString(StringDecoder.decode(-165036712870055L), null));
                    if (lastReportText != null) {
                        Long parsedLastReport = StringsKt.toLongOrNull(lastReportText);
                        if (parsedLastReport != null) {
                            lastReport = parsedLastReport;
                        }
                    }
                    // A report goes out only when the bound derived by c_2.a from the last report
                    // time already lies in the past.
                    if (androidx.recyclerview.widget.c_2.a(2, lastReport) < System.currentTimeMillis() + AppScheduler.timeOffset) {
                        String decode = StringDecoder.decode(-165053892739239L);
                        String valueOf = String.valueOf(System.currentTimeMillis() + AppScheduler.timeOffset);
                        LogWriter.INSTANCE.write(decode, valueOf);
                        ApiClient apiClient = new ApiClient();
                        // A consent match selects one report type and every other match selects
                        // the other.
                        String reportType = StringDecoder.decode(consentMatched ? -165071072608423L : -165088252477607L);
                        // The reply is passed to ResetAdPackAction, which clears all three flags
                        // and their stored times when it receives false.
                        ResetAdPackAction resetAdPackAction = new ResetAdPackAction(adPackState);
                        StringDecoder.decode(-163812647190695L);
                        StringDecoder.decode(-163834122027175L);
                        StringDecoder.decode(-163851301896359L);
                        String path = StringDecoder.decode(-163864186798247L);
                        Pair[] pairs = new Pair[3];
                        String typeKey = StringDecoder.decode(-163920021373095L);
                        pairs[0] = new Pair<>(typeKey, reportType);
                        String emptyKey = StringDecoder.decode(-163941496209575L);
                        pairs[1] = new Pair<>(emptyKey, null);
                        String fixedKey = StringDecoder.decode(-163958676078759L);
                        String fixedValue = StringDecoder.decode(-163984445882535L);
                        pairs[2] = new Pair<>(fixedKey, fixedValue);
                        apiClient.reportEvent(path, MapsKt.mapOf(pairs), new ReportCallback(resetAdPackAction));
                    }
                }
                return Unit.INSTANCE;
            }
        }
        new StateEventHandler();
        // Applies a purchase result given as a product id and a day count. The group the id
        // belongs to decides which flag is granted, and that flag's stored expiry becomes now plus
        // that many days. Ids outside every group change nothing and do not call onUpdate.
        final class PurchaseResultHandler extends Lambda implements Function2 {
            public PurchaseResultHandler() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                String str = (String) obj;
                int intValue = ((Number) obj2).intValue();
                StringDecoder.decode(-164186309345447L);
                AdPackState adPackState = AdPackState.this;
                Objects.requireNonNull(adPackState);
                Iterable products = Arrays.asList(new AdProduct[]{AdProduct.MonthlyProduct.INSTANCE, AdProduct.YearlyProduct.INSTANCE, AdProduct.LifetimeProduct.INSTANCE, AdProduct.FreeProduct.INSTANCE});
                ArrayList arrayList = new ArrayList();
                for (Object next : products) {
                    if (!((AdProduct) next).isPaid) {
                        arrayList.add(next);
                    }
                }
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(((AdProduct) it.next()).productId);
                }
                if (arrayList2.contains(str)) {
                    adPackState.adsEnabled = true;
                    TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
                    SettingsRefresher settingsRefresher = TaskExecutor.networkTask;
                    String decode = StringDecoder.decode(-165114022281383L);
                    AppScheduler appScheduler = AppScheduler.INSTANCE;
                    // For example, a count of 30 stores now plus Durations.days(30). A count above
                    // 365 makes the constructor treat the flag as off on the next load, because
                    // the expiry then lies beyond the one-year bound.
                    long extension = Durations.days(intValue);
                    settingsRefresher.putNumber(decode, System.currentTimeMillis() + AppScheduler.timeOffset + extension);
                    // A second key receives the current day number, as in the state event path.
                    settingsRefresher.putNumber(StringDecoder.decode(-165131202150567L), (System.currentTimeMillis() + AppScheduler.timeOffset) / Durations.days(1));
                    adPackState.onUpdate.invoke();
                } else {
                    Iterable products2 = Arrays.asList(new AdProduct[]{AdProduct.MonthlyProduct.INSTANCE, AdProduct.YearlyProduct.INSTANCE, AdProduct.LifetimeProduct.INSTANCE, AdProduct.FreeProduct.INSTANCE});
                    ArrayList arrayList3 = new ArrayList();
                    for (Object next2 : products2) {
                        if (((AdProduct) next2).isPaid) {
                            arrayList3.add(next2);
                        }
                    }
                    ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                    Iterator it2 = arrayList3.iterator();
                    while (it2.hasNext()) {
                        arrayList4.add(((AdProduct) it2.next()).productId);
                    }
                    if (arrayList4.contains(str)) {
                        adPackState.consentEnabled = true;
                        TaskExecutor taskExecutor2 = TaskExecutor.INSTANCE;
                        SettingsRefresher settingsRefresher2 = TaskExecutor.networkTask;
                        String decode = StringDecoder.decode(-165148382019751L);
                        AppScheduler appScheduler = AppScheduler.INSTANCE;
                        long extension = Durations.days(intValue);
                        // Consent has no upper bound on load, so any day count keeps it on until
                        // that expiry passes.
                        settingsRefresher2.putNumber(decode, System.currentTimeMillis() + AppScheduler.timeOffset + extension);
                        adPackState.onUpdate.invoke();
                    } else if (Intrinsics.areEqual(str, "ads_pack")) {
                        adPackState.trialEnabled = true;
                        SettingsRefresher settingsRefresher3 = TaskExecutor.networkTask;
                        String decode = StringDecoder.decode(-165165561888935L);
                        AppScheduler appScheduler = AppScheduler.INSTANCE;
                        long extension = Durations.days(intValue);
                        settingsRefresher3.putNumber(decode, System.currentTimeMillis() + AppScheduler.timeOffset + extension);
                        adPackState.onUpdate.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
        }
        new PurchaseResultHandler();
        // Clears all three flags and zeroes three stored numbers only when given true, the
        // opposite of ResetAdPackAction, which clears on false. onUpdate runs either way, so the
        // owner refreshes even when nothing changed.
        final class ResetHandler extends Lambda implements Function1 {
            public ResetHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                if (((Boolean) obj).booleanValue()) {
                    pendingMessage = null;
                    AdPackState adPackState = AdPackState.this;
                    adPackState.consentEnabled = false;
                    adPackState.adsEnabled = false;
                    adPackState.trialEnabled = false;
                    TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
                    SettingsRefresher settingsRefresher = TaskExecutor.networkTask;
                    settingsRefresher.putNumber(StringDecoder.decode(-164229259018407L), 0);
                    settingsRefresher.putNumber(StringDecoder.decode(-164246438887591L), 0);
                    settingsRefresher.putNumber(StringDecoder.decode(-164263618756775L), 0);
                }
                AdPackState.this.onUpdate.invoke();
                return Unit.INSTANCE;
            }
        }
        new ResetHandler();
    }
}
