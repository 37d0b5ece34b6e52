package app.proxy;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import java.util.List;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Builds the sorted AppEntry list. It holds launcher apps plus any installed STREAMING_PACKAGES
 * entry, without this app itself.
 */
public final class LaunchableAppsLoader {
    private LaunchableAppsLoader() {
    }

    public static List<AppEntry> launchableApps(ProxyRepository repo) {
        Object work;
        Object work2;
        Context context = repo.app;
        PackageManager pm = context.getPackageManager();
        // intent untuk aktivitas utama yang tampil di launcher
        String intentName = "android.intent.action.MAIN";
        Intent baseIntent = new Intent(intentName);
        intentName = "android.intent.category.LAUNCHER";
        Intent mainLauncher = baseIntent.addCategory(intentName);
        Intrinsics.checkNotNullExpressionValue(mainLauncher, "addCategory(...)");
        // PASTIKAN paket di STREAMING_PACKAGES ikut meski tak
        // muncul di launcher: ambil ApplicationInfo-nya
        Iterable withSentinels = (Iterable) ProxyRepository.STREAMING_PACKAGES;
        ArrayList destAllStreaming = new ArrayList();
        Iterator it = withSentinels.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            String pkg = (String) next;
            try {
                // Throws for a package that is not installed, and such packages are skipped.
                work2 = pm.getApplicationInfo(pkg, 0);
            } catch (Throwable th) {
                work2 = ResultKt.createFailure(th);
            }
            ApplicationInfo found = work2 instanceof Failure ? null :
                    (ApplicationInfo) work2;
            if (found != null) {
                destAllStreaming.add(found);
            }
        }
        // ambil semua aplikasi ber-launcher, lalu gabung dengan
        // daftar di atas agar tidak ikut terlewat
        PackageManager packageManager = pm;
        Iterable queryIntentActivities = packageManager.queryIntentActivities(mainLauncher, 0);
        Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "queryIntentActivities(...)");
        Iterable withLaunchers = queryIntentActivities;
        ArrayList destLaunchableApps = new ArrayList(CollectionsKt.collectionSizeOrDefault(withLaunchers, 10));
        Iterator it2 = withLaunchers.iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            ResolveInfo p1 = (ResolveInfo) next2;
            // An app with several launcher activities is added once per activity here. The
            // duplicates are removed below.
            destLaunchableApps.add(p1.activityInfo.applicationInfo);
        }
        // Launcher entries come first, so for a repeated package the launcher copy is the one
        // kept.
        Iterable plus = CollectionsKt.plus((Collection) destLaunchableApps, (Iterable) destAllStreaming);
        // buang duplikat berdasarkan nama paket
        Set destSeen = new HashSet();
        Collection mapNotNullTo = new ArrayList();
        Iterator it3 = plus.iterator();
        while (it3.hasNext()) {
            Object next3 = it3.next();
            ApplicationInfo candidate = (ApplicationInfo) next3;
            // add returns false for a package already seen, which drops the repeat.
            if (destSeen.add(candidate.packageName)) {
                mapNotNullTo.add(next3);
            }
        }
        Collection filterTo = new ArrayList();
        Iterator it4 = ((Iterable) mapNotNullTo).iterator();
        while (it4.hasNext()) {
            Object next4 = it4.next();
            // Leaves this app out of its own list.
            if (!Intrinsics.areEqual(((ApplicationInfo) next4).packageName, context.getPackageName())) {
                filterTo.add(next4);
            }
        }
        ArrayList destBase = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) filterTo, 10));
        Iterator it5 = ((Iterable) filterTo).iterator();
        while (it5.hasNext()) {
            Object next5 = it5.next();
            ApplicationInfo appInfo = (ApplicationInfo) next5;
            String label = appInfo.loadLabel(pm).toString();
            String pkg = appInfo.packageName;
            Intrinsics.checkNotNullExpressionValue(pkg, "packageName");
            try {
                // If the icon fails to load, the app keeps a null icon rather than being dropped.
                work = appInfo.loadIcon(pm);
            } catch (Throwable th) {
                work = ResultKt.createFailure(th);
            }
            Drawable drawable = work instanceof Failure ? null : (Drawable) work;
            // The kind checks run in order and the first match wins: WHATSAPP, then CLONER, then
            // HEAVY. A streaming package that also matches a cloner rule becomes CLONER.
            String pkg2 = appInfo.packageName;
            Intrinsics.checkNotNullExpressionValue(pkg2, "packageName");
            // golongkan jenis aplikasi dari nama paket dan label
            AppKind kind =
                    ProxyRepository.WHATSAPP_PACKAGES.contains(pkg2) ||
                            StringsKt.contains(pkg2, "whatsapp", true) ||
                            StringsKt.contains(label, "whatsapp", true) ||
                            label.equalsIgnoreCase("WA Business")
                            ? AppKind.WHATSAPP :
                            ProxyRepository.CLONER_PACKAGES.contains(pkg2) ||
                                    StringsKt.contains(label, "dual space", true) ||
                                    StringsKt.contains(label, "parallel space", true) ||
                                    StringsKt.contains(label, "multi app", true) ||
                                    StringsKt.contains(label, "clone", true)
                                    ? AppKind.CLONER :
                                    ProxyRepository.STREAMING_PACKAGES.contains(pkg2) ?
                                            AppKind.HEAVY : AppKind.OTHER;
            // Updated system apps still carry this bit.
            boolean system = (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            destBase.add(new AppEntry(pkg, label, drawable, kind, system));
        }

        Comparator kindComparator = new KindComparator();
        // Sorted by kind, then by label lowercased under Locale.ROOT.
        return CollectionsKt.sortedWith(destBase, new AppComparator(kindComparator, 0));
    }
}
