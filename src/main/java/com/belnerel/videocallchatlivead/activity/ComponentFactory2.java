package com.belnerel.videocallchatlivead.activity;

import android.content.Context;
import android.view.View;

/**
 * Each get builds a new ViewComponent and pulls a fresh value from every provider.
 */
public final class ComponentFactory2 implements InstanceFactory {
    public final InstanceProvider<ComponentHost> hostProvider;
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<ComponentConfig> configProvider;
    public final InstanceProvider<View> viewProvider;
    public final InstanceProvider<Integer> valueProvider;

    public ComponentFactory2(final InstanceProvider<ComponentHost> hostProvider, final InstanceProvider<Context> contextProvider, final InstanceProvider<ComponentConfig> configProvider, final InstanceProvider<View> viewProvider, final InstanceProvider<Integer> valueProvider) {
        this.hostProvider = hostProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.viewProvider = viewProvider;
        this.valueProvider = valueProvider;
    }

    @Override
    public final Object get() {
        // valueProvider must not yield null, because intValue on null throws NullPointerException.
        return new ViewComponent(this.hostProvider.get(), this.contextProvider.get(), this.configProvider.get(), this.viewProvider.get(), this.valueProvider.get().intValue());
    }

    /**
     * Static factory equivalent to the constructor. Argument order matches the ViewComponent
     * parameters used in get.
     */
    public static ComponentFactory2 create(final InstanceProvider<ComponentHost> hostProvider, final InstanceProvider<Context> contextProvider, final InstanceProvider<ComponentConfig> configProvider, final InstanceProvider<View> viewProvider, final InstanceProvider<Integer> valueProvider) {
        return new ComponentFactory2(hostProvider, contextProvider, configProvider, viewProvider, valueProvider);
    }
}
