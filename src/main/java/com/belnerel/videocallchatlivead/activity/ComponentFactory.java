package com.belnerel.videocallchatlivead.activity;

public final class ComponentFactory
        extends SdkComponent.ModuleFactory {
    /**
     * Supplies the default parts. Every call builds a new object, and nothing is cached here.
     */
    @Override
    public final RequestFactory newRequestFactory() {
        return new DefaultRequestFactory();
    }

    @Override
    public final SessionFactory newSessionFactory() {
        return new DefaultSessionFactory();
    }

    @Override
    public final CacheFactory newCacheFactory() {
        return new CacheFactory();
    }

    @Override
    public final ConfigFactory newConfigFactory() {
        return new DefaultConfigFactory();
    }
}
