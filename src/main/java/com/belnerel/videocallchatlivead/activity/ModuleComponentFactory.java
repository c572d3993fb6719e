package com.belnerel.videocallchatlivead.activity;

public final class ModuleComponentFactory implements InstanceFactory<ModuleComponent>
{
    @Override
    public final ModuleComponent get() {
        return provideModuleComponent(null);
    }
    
    /**
     * Fails fast with the given message when the module yields null, instead of handing null on.
     */
    public static ModuleComponent provideModuleComponent(final ComponentModule module) {
        final ModuleComponent component = module.provideComponent();
        NullChecks.requireNonNull(component, "Cannot return null from a non-@Nullable @Provides method");
        return component;
    }
}
