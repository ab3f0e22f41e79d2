/*
 * Static, stateless wrappers that pass each argument unchanged to one Android framework or
 * Material component method, so callers reach these platform calls through a single class. The
 * wrapped methods belong to newer platform versions (ResourcesLoader, for one, exists from API 30
 * on), so a caller should check Build.VERSION.SDK_INT first; on an older device the call fails
 * with NoSuchMethodError or NoClassDefFoundError.
 */
package com.google.common.base;

import android.content.res.loader.ResourcesLoader;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.TextInputLayout;

public final class MaterialApiLevelCalls {
    /**
     * Each call gives a new loader that holds no resources until providers are added to it.
     */
    public static ResourcesLoader newResourcesLoader() {
        return new ResourcesLoader();
    }

    public static AutofillId getAutofillId(TextInputLayout textInputLayout) {
        return textInputLayout.getAutofillId();
    }

    public static void m_2() {
    }

    /**
     * With true, keyboard cluster navigation treats the app bar and its children as one group.
     */
    public static void setKeyboardNavigationCluster(AppBarLayout appBarLayout, boolean isCluster) {
        appBarLayout.setKeyboardNavigationCluster(isCluster);
    }

    /**
     * color is a packed ARGB int, not a color resource id.
     */
    public static void setOutlineAmbientShadowColor(BottomAppBar bottomAppBar, int color) {
        bottomAppBar.setOutlineAmbientShadowColor(color);
    }

    public static void setDefaultFocusHighlightEnabled(NavigationBarItemView navigationBarItemView, boolean enabled) {
        navigationBarItemView.setDefaultFocusHighlightEnabled(enabled);
    }

    /**
     * Offsets are in pixels and widen the area around the bar where a stylus stroke starts
     * handwriting.
     */
    public static void setHandwritingBoundsOffsets(SearchBar searchBar, float left, float top, float right, float bottom) {
        searchBar.setHandwritingBoundsOffsets(left, top, right, bottom);
    }

    public static void setHandwritingDelegatorCallback(SearchBar searchBar, Runnable runnable) {
        searchBar.setHandwritingDelegatorCallback(runnable);
    }

    /**
     * flags are the framework's View.AUTOFILL_FLAG_* bits.
     */
    public static void onProvideAutofillStructure(TextInputLayout textInputLayout, ViewStructure viewStructure, int flags) {
        textInputLayout.onProvideAutofillStructure(viewStructure, flags);
    }

    public static void m$1() {
    }

    /**
     * Spot shadow color, unlike the ambient color set above.
     */
    public static void setOutlineSpotShadowColor(BottomAppBar bottomAppBar, int color) {
        bottomAppBar.setOutlineSpotShadowColor(color);
    }

    /**
     * Virtual-structure variant of the autofill call above; the flags are passed through unchanged.
     */
    public static void onProvideAutofillVirtualStructure(TextInputLayout textInputLayout, ViewStructure viewStructure, int flags) {
        textInputLayout.onProvideAutofillVirtualStructure(viewStructure, flags);
    }
}
