package com.belnerel.videocallchatlivead.activity;

public final class SourceProvider implements InstanceSource {
    public final SourceModule source;

    public SourceProvider(SourceModule source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        // Each get() asks the module again. Nothing is cached here.
        return source.provideSource();
    }
}
