package com.belnerel.videocallchatlivead.activity;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's debouncing click listener under the name the bindings use; doClick is the click.
 */
public abstract class ViewClickListener extends DebouncingOnClickListener {
}
