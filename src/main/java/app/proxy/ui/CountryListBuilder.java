/*
 * Fills a list scope's intervals for one of two lists, chosen by kind. Kind 0 registers one item
 * per entry of an app list, using MappingFunction kind 0 and a ServerListLambda given the list and
 * four states. It then adds a single footer from CariAplikasiComposables.spacerItemComposable.
 * Kind 1 builds the country list from the AppConfig in modeOrConfigState, headed by one extra
 * entry. It registers one item per country with a ServerListLambda that holds the prefs and
 * context.
 */
package app.proxy.ui;

import android.content.Context;

import app.proxy.AppConfig;
import app.proxy.Country;
import app.proxy.ProxyPrefs;

import java.util.ArrayList;
import java.util.List;

public final class CountryListBuilder implements kotlin.jvm.functions.Function1 {
    public final int kind;
    /**
     * Kind 0 stores a K.Y_2 here, read back as dirtyState. Kind 1 stores the Context.
     */
    public final Object extra;
    /**
     * An ArrayList of items for kind 0, or the ProxyPrefs for kind 1.
     */
    public final Object data;
    public final K.Y_2 appsOutOrCountryState;
    public final K.Y_2 appsInOrSheetState;
    /**
     * In kind 1 its value must be an AppConfig or null, since invoke casts it to AppConfig.
     */
    public final K.Y_2 modeOrConfigState;

    /**
     * Country-picker form. extra holds the Context and data holds the ProxyPrefs, and invoke casts them
     * back in that order.
     */
    public CountryListBuilder(K.Y_2 modeOrConfigState, ProxyPrefs proxyPrefs, Context context, K.Y_2 appsOutOrCountryState, K.Y_2 appsInOrSheetState) {
        this.kind = 1;
        this.modeOrConfigState = modeOrConfigState;
        this.data = proxyPrefs;
        this.extra = context;
        this.appsOutOrCountryState = appsOutOrCountryState;
        this.appsInOrSheetState = appsInOrSheetState;
    }

    public CountryListBuilder(ArrayList data, K.Y_2 modeOrConfigState, K.Y_2 appsOutOrCountryState, K.Y_2 appsInOrSheetState, K.Y_2 extra) {
        this.kind = 0;
        this.data = data;
        this.modeOrConfigState = modeOrConfigState;
        this.appsOutOrCountryState = appsOutOrCountryState;
        this.appsInOrSheetState = appsInOrSheetState;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        int kind = this.kind;
        Object extra = this.extra;
        Object data = this.data;
        switch (kind) {
            case 0:
                ArrayList list = (ArrayList) data;
                K.Y_2 dirtyState = (K.Y_2) extra;
                u.g_2 listScope = (u.g_2) scopeArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                // MappingFunction kind 0 casts its argument to AppEntry and returns pkg, so any
                // element it is applied to must be an AppEntry.
                MappingFunction mappingFunction = new MappingFunction(0);
                int size = list.size();
                DispatchLambda dispatchLambda = new DispatchLambda(0, mappingFunction, list);
                D.S_2 contentType = new D.S_2(1, list);
                ServerListLambda serverListLambda = new ServerListLambda(list, this.modeOrConfigState, this.appsOutOrCountryState, this.appsInOrSheetState, dirtyState);
                S.d_2 itemContent = new S.d_2(-632812321, true, serverListLambda);
                D.l_2 intervals = listScope.a;
                intervals.a(size, new A1.g_2(dispatchLambda, contentType, itemContent));
                // The footer is registered after the items, with count 1 and null in the slot
                // where the item block passes dispatchLambda.
                S.d_2 singletonContent = CariAplikasiComposables.spacerItemComposable;
                u.k_2 footerType = new u.k_2(1, 2);
                u.f_2 footerBody = new u.f_2(singletonContent);
                S.d_2 footerContent = new S.d_2(-1010194746, true, footerBody);
                intervals.a(1, new A1.g_2(null, footerType, footerContent));
                return kotlin.Unit.INSTANCE;
            default:
                ProxyPrefs proxyPrefs = (ProxyPrefs) data;
                Context context = (Context) extra;
                u.g_2 listScope2 = (u.g_2) scopeArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listScope2, "$this$LazyColumn");
                // Prepending one entry makes countries one longer than the config list. For
                // example, 5 config countries give 6 items, and a null config gives 1.
                List randomEntry = kotlin.collections.CollectionsKt.listOf(new Country("", "Acak (semua negara)"));
                AppConfig config = (AppConfig) this.modeOrConfigState.getValue();
                // A null config falls back to emptyList() instead of the config's countries.
                ArrayList countries = (ArrayList) kotlin.collections.CollectionsKt.plus((java.util.Collection) randomEntry, (Iterable) (config != null ? config.countries : kotlin.collections.CollectionsKt.emptyList()));
                int size2 = countries.size();
                D.S_2 contentType2 = new D.S_2(2, countries);
                // This ServerListLambda form takes the prefs and context, not the three states
                // kind 0 passes.
                ServerListLambda serverListLambda2 = new ServerListLambda(countries, proxyPrefs, context, this.appsOutOrCountryState, this.appsInOrSheetState);
                S.d_2 itemContent2 = new S.d_2(-632812321, true, serverListLambda2);
                listScope2.a.a(size2, new A1.g_2(null, contentType2, itemContent2));
                return kotlin.Unit.INSTANCE;
        }
    }
}
