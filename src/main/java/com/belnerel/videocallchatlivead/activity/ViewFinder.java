/*
 * Static pass-throughs to ButterKnife's Utils so generated bindings call this class instead;
 * several names share one behaviour, the first six all doing required lookups and the last two
 * only casting.
 */
package com.belnerel.videocallchatlivead.activity;

import android.view.View;

import butterknife.internal.Utils;

/**
 * The view lookups the *_ViewBinding classes call, handed on to ButterKnife's Utils. Each throws
 * when the id is missing or the view is not of the given type, naming the field in "who".
 */
public final class ViewFinder {
    /**
     * No instances; every method is static.
     */
    private ViewFinder() {
    }

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    /**
     * A missing view throws here as well; no lookup in this class returns null.
     */
    public static View findView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T findRequiredViewAs(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T findViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T findTypedView(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    /** Casts a view already found. */
    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        // The id and who only feed the error message when the view is of another type.
        return Utils.castView(view, id, who, cls);
    }

    /** Casts a view already found. */
    public static <T> T findViewAs(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
