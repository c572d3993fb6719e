package com.belnerel.videocallchatlivead.activity;

public final class BoundTargetFactory implements InstanceFactory
{
    public final InstanceProvider<BoundInstance> instanceProvider;
    
    public BoundTargetFactory(final BindingModule module, final InstanceProvider<BoundInstance> instanceProvider) {
        this.instanceProvider = instanceProvider;
    }
    
    /**
     * Rejects a null instance first. An instance that is not a BoundTarget then fails the cast
     * with ClassCastException.
     */
    @Override
    public final Object get() {
        final BoundInstance instance = this.instanceProvider.get();
        NullChecks.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (BoundTarget)instance;
    }
}
