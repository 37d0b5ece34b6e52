package com.cyvinor.proxy.ui;

import activity.ComponentActivity;
import activity.EdgeToEdgeImpl;
import activity.EdgeToEdgeImplApi28;
import activity.EdgeToEdgeImplApi29;
import activity.EdgeToEdgeImplApi30;
import activity.SystemBarStyle;

import content.ContentLayoutParams;

import convert.SizeConverter;

import graphics.Brush;

import kotlin.jvm.internal.Intrinsics;

import platform.ComposeHostView;

import runtime.ContentFunction;

import app.proxy.ui.AppColors;
import app.proxy.ui.DevicesComposables;
import com.cyvinor.proxy.R;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.H_2;

public final class MainActivity extends ComponentActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Both system bars take the background colour for both of their style arguments.
        long background = AppColors.colorBackground;
        int statusArgb = Brush.toArgb(background);
        SystemBarStyle statusBarStyle = new SystemBarStyle(statusArgb, statusArgb);
        int navigationArgb = Brush.toArgb(background);
        SystemBarStyle navigationBarStyle = new SystemBarStyle(navigationArgb, navigationArgb);
        EdgeToEdgeImpl impl;
        View view = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(view, "window.decorView");
        Intrinsics.checkNotNullExpressionValue(view.getResources(), "view.resources");
        Intrinsics.checkNotNullExpressionValue(view.getResources(), "view.resources");
        // Pick the newest edge-to-edge variant the running API level supports, with the plain base
        // class as the fallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            impl = new EdgeToEdgeImplApi30();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            impl = new EdgeToEdgeImplApi29();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            impl = new EdgeToEdgeImplApi28();
        } else {
            impl = new EdgeToEdgeImpl();
        }
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        // Window setup runs before super.onCreate, so it is in place before any content is
        // attached.
        impl.setUp(statusBarStyle, navigationBarStyle, window, view, true, true);
        Window layoutWindow = getWindow();
        Intrinsics.checkNotNullExpressionValue(layoutWindow, "window");
        impl.adjustLayout(layoutWindow);
        super.onCreate(savedInstanceState);
        ContentFunction content = DevicesComposables.appThemeComposable;
        ViewGroup.LayoutParams layoutParams = ContentLayoutParams.LAYOUT_PARAMS;
        ViewGroup contentRoot = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View firstChild = contentRoot.getChildAt(0);
        ComposeHostView composeView = firstChild instanceof ComposeHostView ? (ComposeHostView) firstChild : null;
        // reuse the compose view if the content already holds one
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            return;
        }
        ComposeHostView newView = new ComposeHostView(this);
        newView.setParentCompositionContext(null);
        newView.setContent(content);
        View decorView = getWindow().getDecorView();
        // Each owner tag is attached only when the lookup finds none, so an owner that is already
        // set stays. They are all set before setContentView so the new compose view can find them.
        if (H_2.c(decorView) == null) {
            H_2.f(decorView, this);
        }
        if (H_2.d(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (SizeConverter.findViewTreeOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        // Reached only when the content did not already hold a compose view.
        setContentView(newView, layoutParams);
    }
}
