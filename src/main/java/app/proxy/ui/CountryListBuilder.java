package app.proxy.ui;

import android.content.Context;

import app.proxy.AppConfig;
import app.proxy.Country;
import app.proxy.ProxyPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * kind picks the lazy-column content: 0 lays out the given ArrayList with a footer, 1 lays out the
 * country picker from the loaded config. Other kind values are not produced by the constructors.
 */
public final class CountryListBuilder implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object extra;
    public final Object data;
    public final K.Y_2 filterState;
    public final K.Y_2 sortState;
    public final K.Y_2 selectedState;

    /**
     * Country-picker form. extra holds the Context and data holds the ProxyPrefs, and j casts them
     * back in that order.
     */
    public CountryListBuilder(K.Y_2 mutableState, ProxyPrefs proxyPrefs, Context context, K.Y_2 mutableState2, K.Y_2 mutableState3) {
        this.kind = 1;
        this.selectedState = mutableState;
        this.data = proxyPrefs;
        this.extra = context;
        this.filterState = mutableState2;
        this.sortState = mutableState3;
    }

    /**
     * List form. Here extra holds a fourth state instead of a Context.
     */
    public CountryListBuilder(ArrayList arrayList, K.Y_2 mutableState, K.Y_2 mutableState2, K.Y_2 mutableState3, K.Y_2 mutableState4) {
        this.kind = 0;
        this.data = arrayList;
        this.selectedState = mutableState;
        this.filterState = mutableState2;
        this.sortState = mutableState3;
        this.extra = mutableState4;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj2 = this.extra;
        Object obj3 = this.data;
        switch (i) {
            case 0:
                ArrayList list = (ArrayList) obj3;
                K.Y_2 mutableState = (K.Y_2) obj2;
                u.g_2 LazyColumn = (u.g_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                MappingFunction mappingFunction = new MappingFunction(0);
                int size = list.size();
                DispatchLambda dispatchLambda = new DispatchLambda(0, mappingFunction, list);
                D.S_2 contentType = new D.S_2(1, list);
                ServerListLambda serverListLambda = new ServerListLambda(list, this.selectedState, this.filterState, this.sortState, mutableState);
                S.d_2 itemContent = new S.d_2(-632812321, true, serverListLambda);
                D.l_2 intervals = LazyColumn.a;
                // One item per list entry, keyed through MappingFunction kind 0. That key is each
                // AppEntry's pkg, so keys stay distinct only while package names do.
                intervals.a(size, new A1.g_2(dispatchLambda, contentType, itemContent));
                S.d_2 singletonContent = CariAplikasiComposables.cariAplikasiAction;
                u.k_2 footerType = new u.k_2(1, 2);
                u.f_2 footerBody = new u.f_2(singletonContent);
                S.d_2 footerContent = new S.d_2(-1010194746, true, footerBody);
                // A single footer item follows all list entries.
                intervals.a(1, new A1.g_2(null, footerType, footerContent));
                return unit;
            default:
                ProxyPrefs proxyPrefs = (ProxyPrefs) obj3;
                Context context = (Context) obj2;
                u.g_2 LazyColumn2 = (u.g_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyColumn2, "$this$LazyColumn");
                // The fixed entry goes before the configured countries, so it is always the first
                // row.
                List randomEntry = kotlin.collections.CollectionsKt.listOf(new Country("", "Acak (semua negara)"));
                AppConfig config = (AppConfig) this.selectedState.getValue();
                // A null config falls back to emptyList() instead of the config's countries.
                ArrayList filterCountries = (ArrayList) kotlin.collections.CollectionsKt.plus((java.util.Collection) randomEntry, (Iterable) (config != null ? config.countries : kotlin.collections.CollectionsKt.emptyList()));
                int size2 = filterCountries.size();
                D.S_2 contentType2 = new D.S_2(2, filterCountries);
                ServerListLambda serverListLambda2 = new ServerListLambda(filterCountries, proxyPrefs, context, this.filterState, this.sortState);
                S.d_2 itemContent2 = new S.d_2(-632812321, true, serverListLambda2);
                LazyColumn2.a.a(size2, new A1.g_2(null, contentType2, itemContent2));
                return unit;
        }
    }
}
