/*
 * Builds a sorted list of installed apps as AppEntry values. It merges apps that have a launcher
 * activity with any installed package listed in ProxyRepository.STREAMING_PACKAGES. It then drops
 * duplicate package names and this app's own package. Each remaining app gets a label, an icon, an
 * AppKind and a system flag. The result is sorted by kind, then by case-insensitive label, using
 * synchronous PackageManager calls whose cost grows with the number of installed apps.
 */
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

public final class LaunchableAppsLoader {
    private LaunchableAppsLoader() {
    }

    public static List<AppEntry> launchableApps(ProxyRepository repo) {
        Object iconResult;
        Object appInfoResult;
        // repo.app supplies the Context whose PackageManager and own package name are used
        // throughout.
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
        Iterable streamingPackages = (Iterable) ProxyRepository.STREAMING_PACKAGES;
        ArrayList installedStreaming = new ArrayList();
        Iterator streamingIt = streamingPackages.iterator();
        while (streamingIt.hasNext()) {
            Object streamingName = streamingIt.next();
            String pkg = (String) streamingName;
            try {
                // getApplicationInfo throws for a package that is not installed. The catch turns
                // that into a Failure, so such packages are skipped rather than aborting the scan.
                appInfoResult = pm.getApplicationInfo(pkg, 0);
            } catch (Throwable th) {
                appInfoResult = ResultKt.createFailure(th);
            }
            ApplicationInfo found = appInfoResult instanceof Failure ? null :
                    (ApplicationInfo) appInfoResult;
            if (found != null) {
                installedStreaming.add(found);
            }
        }
        // ambil semua aplikasi ber-launcher, lalu gabung dengan
        // daftar di atas agar tidak ikut terlewat
        Iterable launcherActivities = pm.queryIntentActivities(mainLauncher, 0);
        Intrinsics.checkNotNullExpressionValue(launcherActivities, "queryIntentActivities(...)");
        // Adds one ApplicationInfo per resolved activity, so an app with two launcher activities
        // appears twice here until the dedupe below.
        ArrayList launcherApps = new ArrayList(CollectionsKt.collectionSizeOrDefault(launcherActivities, 10));
        Iterator launcherIt = launcherActivities.iterator();
        while (launcherIt.hasNext()) {
            Object nextLauncher = launcherIt.next();
            ResolveInfo resolveInfo = (ResolveInfo) nextLauncher;
            launcherApps.add(resolveInfo.activityInfo.applicationInfo);
        }
        // Launcher apps come first. When a streaming package also has a launcher activity, its
        // launcher copy is the one the dedupe keeps.
        Iterable candidates = CollectionsKt.plus((Collection) launcherApps, (Iterable) installedStreaming);
        // buang duplikat berdasarkan nama paket
        Set seenPackages = new HashSet();
        Collection uniqueApps = new ArrayList();
        Iterator candidateIt = candidates.iterator();
        while (candidateIt.hasNext()) {
            Object nextCandidate = candidateIt.next();
            ApplicationInfo candidate = (ApplicationInfo) nextCandidate;
            // HashSet.add returns false for an already seen package name, so only the first
            // occurrence of each package survives.
            if (seenPackages.add(candidate.packageName)) {
                uniqueApps.add(nextCandidate);
            }
        }
        Collection otherApps = new ArrayList();
        Iterator uniqueIt = ((Iterable) uniqueApps).iterator();
        while (uniqueIt.hasNext()) {
            Object nextUnique = uniqueIt.next();
            // Removes this app's own package, so it never lists itself.
            if (!Intrinsics.areEqual(((ApplicationInfo) nextUnique).packageName, context.getPackageName())) {
                otherApps.add(nextUnique);
            }
        }
        ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) otherApps, 10));
        Iterator otherIt = ((Iterable) otherApps).iterator();
        while (otherIt.hasNext()) {
            Object nextOther = otherIt.next();
            ApplicationInfo appInfo = (ApplicationInfo) nextOther;
            String label = appInfo.loadLabel(pm).toString();
            String pkg = appInfo.packageName;
            Intrinsics.checkNotNullExpressionValue(pkg, "packageName");
            try {
                // A failing icon load leaves icon null for that entry instead of failing the whole
                // list.
                iconResult = appInfo.loadIcon(pm);
            } catch (Throwable th) {
                iconResult = ResultKt.createFailure(th);
            }
            Drawable icon = iconResult instanceof Failure ? null : (Drawable) iconResult;
            String packageName = appInfo.packageName;
            // The classification below tests in priority order: WhatsApp matches beat cloner
            // matches, which beat the streaming list. The contains checks ignore case. For
            // example, a label "WhatsApp Clone" yields WHATSAPP even though it also contains
            // "clone", and a streaming package labelled "Multi App" yields CLONER.
            Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
            // golongkan jenis aplikasi dari nama paket dan label
            AppKind kind =
                    ProxyRepository.WHATSAPP_PACKAGES.contains(packageName) ||
                            StringsKt.contains(packageName, "whatsapp", true) ||
                            StringsKt.contains(label, "whatsapp", true) ||
                            label.equalsIgnoreCase("WA Business")
                            ? AppKind.WHATSAPP :
                            ProxyRepository.CLONER_PACKAGES.contains(packageName) ||
                                    StringsKt.contains(label, "dual space", true) ||
                                    StringsKt.contains(label, "parallel space", true) ||
                                    StringsKt.contains(label, "multi app", true) ||
                                    StringsKt.contains(label, "clone", true)
                                    ? AppKind.CLONER :
                                    ProxyRepository.STREAMING_PACKAGES.contains(packageName) ?
                                            AppKind.HEAVY : AppKind.OTHER;
            // The system flag is recorded on the entry but does not influence kind or sort order.
            boolean system = (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            entries.add(new AppEntry(pkg, label, icon, kind, system));
        }

        Comparator kindComparator = new KindComparator();
        // sortedWith returns a new stable-sorted list, so entries with equal kind and equal
        // lowercase label keep their merge order.
        return CollectionsKt.sortedWith(entries, new AppComparator(kindComparator, 0));
    }
}
