/*
 * Immutable server configuration. It holds the packages and countries lists, the gateway host and
 * port, latestVersion with latestName, minVersion, the downloadUrl and csUrl strings, a notice
 * text and the salesOpen flag. ProxyPrefs caches configuration data only as raw JSON text through
 * getConfigJson and setConfigJson. Equality calls plain equals on every reference field, so all of
 * those fields are expected to be non-null.
 */
package app.proxy;

import java.util.List;

import util.StringUtils;

/** Konfigurasi aplikasi. */
public final class AppConfig {
    public final List packages;
    public final List countries;
    public final String gwHost;
    public final int gwPort;
    public final int latestVersion;
    public final String latestName;
    public final int minVersion;
    public final String downloadUrl;
    public final String csUrl;
    public final String notice;
    public final boolean salesOpen;

    public AppConfig(List packages, List countries, String gwHost, int gwPort,
                     int latestVersion, String latestName, int minVersion,
                     String downloadUrl, String csUrl, String notice, boolean salesOpen) {
        this.packages = packages;
        this.countries = countries;
        this.gwHost = gwHost;
        this.gwPort = gwPort;
        this.latestVersion = latestVersion;
        this.latestName = latestName;
        this.minVersion = minVersion;
        this.downloadUrl = downloadUrl;
        this.csUrl = csUrl;
        this.notice = notice;
        this.salesOpen = salesOpen;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppConfig)) return false;
        AppConfig that = (AppConfig) o;
        // List equality is element by element in order, so the same packages in a different order
        // make two configs unequal.
        if (!packages.equals(that.packages)) return false;
        if (!countries.equals(that.countries)) return false;
        if (!gwHost.equals(that.gwHost)) return false;
        if (gwPort != that.gwPort) return false;
        if (latestVersion != that.latestVersion) return false;
        if (!latestName.equals(that.latestName)) return false;
        if (minVersion != that.minVersion) return false;
        if (!downloadUrl.equals(that.downloadUrl)) return false;
        if (!csUrl.equals(that.csUrl)) return false;
        if (!notice.equals(that.notice)) return false;
        if (salesOpen != that.salesOpen) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with packages and countries combined by 31, then folds the remaining fields in
        // declaration order through the StringUtils helpers. The salesOpen hash is added last, so
        // every field equals compares also feeds the hash.
        return Boolean.hashCode(salesOpen) + StringUtils.hashString(StringUtils.hashString(StringUtils.hashString(StringUtils.hashInt(minVersion, StringUtils.hashString(StringUtils.hashInt(latestVersion, StringUtils.hashInt(gwPort, StringUtils.hashString((countries.hashCode() + (packages.hashCode() * 31)) * 31, 31, gwHost), 31), 31), 31, latestName), 31), 31, downloadUrl), 31, csUrl), 31, notice);
    }

    @Override
    public final String toString() {
        return "AppConfig(packages=" + packages + ", countries=" + countries + ", gwHost=" + gwHost + ", gwPort=" + gwPort + ", latestVersion=" + latestVersion + ", latestName=" + latestName + ", minVersion=" + minVersion + ", downloadUrl=" + downloadUrl + ", csUrl=" + csUrl + ", notice=" + notice + ", salesOpen=" + salesOpen + ")";
    }
}
