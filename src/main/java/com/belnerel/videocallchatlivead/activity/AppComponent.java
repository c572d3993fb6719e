package com.belnerel.videocallchatlivead.activity;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;

/**
 * Wires the ad object graph. Every provider field is assigned once, in initialize. Each assignment
 * may read only fields assigned above it. A field read too early is still null: the factory keeps
 * that null and fails only when get() is later called. Each listener set merges listeners supplied
 * by AppModule with listeners built here.
 */
public final class AppComponent
        extends AdLoadComponent {
    /**
     * Field initializers run before the constructor body. These two therefore exist by the time
     * initialize passes them to the banner session listener and the impression listener.
     */
    public final EventSourceModule eventSource = new EventSourceModule();
    public final ImpressionTrackerModule impressionTracker = new ImpressionTrackerModule();
    public final AppModule appModule;
    public final ContextModule contextModule;
    public final ComponentStoreModule componentStore;
    public final DataModule dataModule;
    public final SessionStoreModule sessionStore;
    public InstanceProvider<AdSessionNotifier> adSessionProvider;
    public InstanceProvider<AdManagerNotifier> adManagerProvider;
    public InstanceProvider<AdEventNotifier> adEventProvider;
    public InstanceProvider<AdLoaderNotifier> adLoaderProvider;
    public InstanceProvider<AdDataNotifier> adDataProvider;
    public InstanceProvider<AdViewBinder> adViewProvider;
    public InstanceProvider<AdFlow> adFlowProvider;
    public InstanceProvider<PixelNotifier> pixelProvider;
    public InstanceProvider<SdkBridge> sdkBridgeProvider;
    public InstanceProvider<Banner> bannerProvider;
    public InstanceProvider<AdConfig> configProvider;
    public InstanceProvider<AdStorage> storageProvider;
    public InstanceProvider<NetworkConfig> networkProvider;
    public InstanceProvider<AdCache> cacheProvider;
    public InstanceProvider<AdClock> clockProvider;
    public InstanceProvider<CookieStore> cookieProvider;
    public InstanceProvider<EventSinkNotifier> eventSinkProvider;
    public InstanceProvider<AdTracker> adTrackerProvider;
    public InstanceProvider<BidRequestInfo> bidProvider;
    public InstanceProvider<KeyValueStore> keyValueProvider;
    public InstanceProvider<WebViewHolder> webViewProvider;
    public InstanceProvider<ConsentSettingsNotifier> consentSettingsProvider;
    public InstanceProvider<TrackingNotifier> trackingProvider;
    public InstanceProvider<ImageLoader> imageProvider;
    public InstanceProvider<AppOpenHandler> appOpenProvider;
    public InstanceProvider<DebugLoggerNotifier> debugLoggerProvider;
    public InstanceProvider<AdRequestNotifier> adRequestProvider;
    public InstanceProvider<RequestTracker> trackerProvider;
    public InstanceProvider<RewardLoader> rewardLoader;
    public InstanceProvider<PreloadNotifier> preloadProvider;
    public InstanceProvider<MediationNotifier> mediationProvider;
    public InstanceProvider<BannerViewSource> bannerViewHMASourceProvider;
    public InstanceProvider<View> viewProvider;
    public InstanceProvider<AdDiagnostics> diagnosticsProvider;
    public InstanceProvider<ViewabilityTracker> viewabilityProvider;
    public InstanceProvider<ListenerEntry<PreloadListener>> frequencyProvider;
    public InstanceProvider<ListenerEntry<AdManagerListener>> videoProvider;
    public InstanceProvider<JSONObject> jsonConfigProvider;
    public InstanceProvider<Set<ListenerEntry<AdSessionListener>>> cookieSessionListenersProvider;
    public InstanceProvider<AdFrame> adFrameProvider;
    public InstanceProvider<ListenerEntry<AdSessionListener>> bannerSessionListenerProvider;
    public InstanceProvider<Set<ListenerEntry<AdSessionListener>>> sessionListenerSetProvider;
    public InstanceProvider<AdUnitInfo> adUnitInfoProvider;
    public InstanceProvider<ListenerEntry<AdManagerListener>> imageAdManagerListenerProvider;
    public InstanceProvider<ListenerEntry<AdDataListener>> imageAdDataListenerProvider;
    public InstanceProvider<Set<ListenerEntry<AdDataListener>>> cookieDataListenersProvider;
    public InstanceProvider<Set<ListenerEntry<AdDataListener>>> adDataListenerSetProvider;
    public InstanceProvider<Set<ListenerEntry<AdManagerListener>>> adViewListenersProvider;
    public InstanceProvider<Set<ListenerEntry<AdManagerListener>>> adManagerListenerSetProvider;
    public InstanceProvider<ListenerEntry<AdLoaderListener>> imageAdLoaderListenerProvider;
    public InstanceProvider<Set<ListenerEntry<AdLoaderListener>>> adLoaderListenerSetProvider;
    public InstanceProvider<ListenerEntry<AdRequestListener>> rewardAdRequestListenerProvider;
    public InstanceProvider<Set<ListenerEntry<AdRequestListener>>> adRequestListenerSetProvider;
    public InstanceProvider<ListenerEntry<AdEventListener>> imageAdEventListenerProvider;
    public InstanceProvider<ListenerEntry<AdEventListener>> appOpenEventListenerProvider;
    public InstanceProvider<ListenerEntry<AdEventListener>> contextEventListenerProvider;
    public InstanceProvider<Set<ListenerEntry<AdEventListener>>> adEventListenerSetProvider;
    public InstanceProvider<ListenerEntry<MediationListener>> impressionListenerProvider;
    public InstanceProvider<Set<ListenerEntry<MediationListener>>> cookieMediationListenersProvider;
    public InstanceProvider<ListenerEntry<MediationListener>> appOpenMediationListenerProvider;
    public InstanceProvider<Set<ListenerEntry<MediationListener>>> mediationListenerSetProvider;
    public InstanceProvider<Set<ListenerEntry<ConsentSettings.Listener>>> consentListenerSetProvider;
    public InstanceProvider<Set<ListenerEntry<EventSinkListener>>> eventSinkListenerSetProvider;
    public InstanceProvider<Set<ListenerEntry<DebugLoggerListener>>> keyValueLoggerListenersProvider;
    public InstanceProvider<Set<ListenerEntry<DebugLoggerListener>>> debugLoggerListenerSetProvider;
    public InstanceProvider<ListenerEntry<PixelListener>> viewabilityPixelListenerProvider;
    public InstanceProvider<Set<ListenerEntry<PixelListener>>> pixelListenerSetProvider;
    public InstanceProvider<Set<ListenerEntry<TrackingListener>>> cookieTrackingListenersProvider;
    public InstanceProvider<Set<ListenerEntry<TrackingListener>>> trackingListenerSetProvider;
    public InstanceProvider<Set<ListenerEntry<PreloadListener>>> preloadListenerSetProvider;

    public AppComponent(AppModule appModule, ContextModule contextModule, DataModule dataModule) {
        // Created before initialize because the bid and clock providers take them.
        componentStore = new ComponentStoreModule();
        sessionStore = new SessionStoreModule();
        this.appModule = appModule;
        this.contextModule = contextModule;
        this.dataModule = dataModule;
        // Runs last, so all module fields are set before any factory reads them.
        this.initialize(appModule, contextModule, dataModule);
    }

    // The marker argument is unused; it only selects this overload.
    public AppComponent(AppModule appModule, ContextModule contextModule, DataModule dataModule, ComponentMarker marker) {
        this(appModule, contextModule, dataModule);
    }

    /**
     * Called only from the constructor. The getters rely on every field having been set here.
     */
    private void initialize(final AppModule appModule, final ContextModule contextModule, final DataModule dataModule) {
        this.configProvider = SingletonProviders.of(AdConfigFactory.create(RootComponent.configSourceProvider(appModule.rootComponent)));
        // Read by many later factories, so it must stay at the top.
        this.networkProvider = NetworkConfigFactory.create(contextModule);
        this.jsonConfigProvider = SingletonProviders.of(JsonConfigFactory.create(this.networkProvider));
        this.trackerProvider = SingletonProviders
                .of(RequestTrackerFactory.create(this.networkProvider, RootComponent.clockSourceProvider(appModule.rootComponent), this.jsonConfigProvider, TimeSourceFactory.create()));
        this.storageProvider = SingletonProviders.of(AdStorageFactory.create(AppModule.clientInfoProvider(appModule), this.trackerProvider));
        // The raw InstanceProvider casts switch off generic checking. An executor of the wrong
        // type would fail only when it is used, not at compile time.
        this.cacheProvider = SingletonProviders.of(AdCacheFactory.create(this.trackerProvider, this.configProvider, (InstanceProvider) ScheduledExecutorFactory.create()));
        // Needs the config, storage and cache providers, so it must follow all three. All four
        // cookie listener sets below read it.
        this.cookieProvider = SingletonProviders.of(CookieStoreFactory.create(this.configProvider, this.storageProvider, RootComponent.backgroundExecutorProvider(appModule.rootComponent), this.cacheProvider, RootComponent.preferencesProvider(appModule.rootComponent)));
        this.cookieSessionListenersProvider = SingletonProviders.of(CookieSessionListenersFactory.create(this.cookieProvider, (InstanceProvider) ListenerExecutorFactory.create(), this.jsonConfigProvider));
        // Feeds both the banner session listener and the app-open handler.
        this.adFrameProvider = AdFrameFactory.create(dataModule);
        this.bannerProvider = BannerFactory.create(this.adFrameProvider);
        this.bannerSessionListenerProvider = BannerSessionListenerFactory.create(this.eventSource, this.bannerProvider);
        // The two builder numbers count the addProvider and addCollectionProvider calls that
        // follow. Here that is one single provider and three collections. Adding or removing a
        // call means changing the matching number.
        SetProviderBuilder sessionListeners = SetProviders.builder(1, 3);
        sessionListeners.addCollectionProvider(AppModule.primarySessionListenersProvider(appModule));
        sessionListeners.addCollectionProvider(AppModule.secondarySessionListenersProvider(appModule));
        sessionListeners.addCollectionProvider(this.cookieSessionListenersProvider);
        sessionListeners.addProvider(this.bannerSessionListenerProvider);
        this.sessionListenerSetProvider = sessionListeners.build();
        // The session notifier needs the finished set, so it must come after build().
        this.adSessionProvider = SingletonProviders.of(AdSessionNotifierFactory.create(this.sessionListenerSetProvider));
        this.adUnitInfoProvider = AdUnitInfoFactory.create(contextModule);
        this.imageProvider = SingletonProviders.of(ImageLoaderFactory.create(this.adUnitInfoProvider, this.networkProvider, AppModule.requestParamsProvider(appModule)));
        this.imageAdManagerListenerProvider = ImageAdManagerListenerFactory.create(this.imageProvider, (InstanceProvider) ListenerExecutorFactory.create());
        this.imageAdDataListenerProvider = ImageAdDataListenerFactory.create(this.imageProvider, (InstanceProvider) ListenerExecutorFactory.create());
        this.cookieDataListenersProvider = SingletonProviders.of(CookieDataListenersFactory.create(this.cookieProvider, (InstanceProvider) ListenerExecutorFactory.create(), this.jsonConfigProvider));
        // Three singles (two from AppModule, one image listener) and three collections.
        SetProviderBuilder adDataListeners = SetProviders.builder(3, 3);
        adDataListeners.addProvider(AppModule.adDataListenerProvider(appModule));
        adDataListeners.addProvider(AppModule.secondaryAdDataListenerProvider(appModule));
        adDataListeners.addCollectionProvider(AppModule.adDataListenersProvider(appModule));
        adDataListeners.addCollectionProvider(AppModule.secondaryAdDataListenersProvider(appModule));
        adDataListeners.addProvider(this.imageAdDataListenerProvider);
        adDataListeners.addCollectionProvider(this.cookieDataListenersProvider);
        // The data notifier, and the view binder through it, must follow this build().
        this.adDataListenerSetProvider = adDataListeners.build();
        this.adDataProvider = SingletonProviders.of(AdDataNotifierFactory.create(this.adDataListenerSetProvider));
        this.adViewProvider = SingletonProviders.of(AdViewBinderFactory.create(this.adDataProvider, this.networkProvider));
        this.adViewListenersProvider = AdViewListenersFactory.create(dataModule, this.adViewProvider);
        this.webViewProvider = WebViewHolderFactory.create(dataModule, AppModule.clientInfoProvider(appModule), AppModule.webSettingsProvider(appModule));
        this.viewProvider = ContainerViewFactory.create(dataModule);
        this.bannerViewHMASourceProvider = SingletonProviders.of(BannerViewSourceFactory.create(this.webViewProvider, AppModule.clientInfoProvider(appModule), RootComponent.webViewFactoryProvider(appModule.rootComponent), this.viewProvider, MainExecutorFactory.create()));
        this.videoProvider = BannerViewListenerFactory.create(dataModule, this.bannerViewHMASourceProvider, (InstanceProvider) ListenerExecutorFactory.create());
        // Four singles and three collections. The singles are not contiguous, so count every
        // addProvider call.
        SetProviderBuilder adManagerListeners = SetProviders.builder(4, 3);
        adManagerListeners.addProvider(AppModule.adManagerListenerProvider(appModule));
        adManagerListeners.addCollectionProvider(AppModule.adManagerListenersProvider(appModule));
        adManagerListeners.addCollectionProvider(AppModule.secondaryAdManagerListenersProvider(appModule));
        adManagerListeners.addProvider(AppModule.secondaryAdManagerListenerProvider(appModule));
        adManagerListeners.addProvider(this.imageAdManagerListenerProvider);
        adManagerListeners.addCollectionProvider(this.adViewListenersProvider);
        adManagerListeners.addProvider(this.videoProvider);
        this.adManagerListenerSetProvider = adManagerListeners.build();
        // The tracker and viewability providers below read this, so it must be built first.
        this.adManagerProvider = SingletonProviders.of(AdManagerNotifierFactory.create(this.adManagerListenerSetProvider));
        this.imageAdLoaderListenerProvider = ImageAdLoaderListenerFactory.create(this.imageProvider, (InstanceProvider) ListenerExecutorFactory.create());
        // Three singles and two collections.
        SetProviderBuilder adLoaderListeners = SetProviders.builder(3, 2);
        adLoaderListeners.addProvider(AppModule.adLoaderListenerProvider(appModule));
        adLoaderListeners.addProvider(AppModule.secondaryAdLoaderListenerProvider(appModule));
        adLoaderListeners.addCollectionProvider(AppModule.adLoaderListenersProvider(appModule));
        adLoaderListeners.addCollectionProvider(AppModule.secondaryAdLoaderListenersProvider(appModule));
        adLoaderListeners.addProvider(this.imageAdLoaderListenerProvider);
        this.adLoaderListenerSetProvider = adLoaderListeners.build();
        this.adLoaderProvider = SingletonProviders.of(AdLoaderNotifierFactory.create(this.adLoaderListenerSetProvider));
        this.rewardLoader = SingletonProviders.of(RewardLoaderFactory.create(this.networkProvider, AppModule.requestParamsProvider(appModule)));
        this.rewardAdRequestListenerProvider = RewardAdRequestListenerFactory.create(this.rewardLoader, (InstanceProvider) ListenerExecutorFactory.create());
        // One collection from AppModule plus the reward listener.
        SetProviderBuilder adRequestListeners = SetProviders.builder(1, 1);
        adRequestListeners.addCollectionProvider(AppModule.adRequestListenersProvider(appModule));
        adRequestListeners.addProvider(this.rewardAdRequestListenerProvider);
        this.adRequestListenerSetProvider = adRequestListeners.build();
        this.adRequestProvider = SingletonProviders.of(AdRequestNotifierFactory.create(this.adRequestListenerSetProvider));
        this.imageAdEventListenerProvider = ImageAdEventListenerFactory.create(this.imageProvider, (InstanceProvider) ListenerExecutorFactory.create());
        this.appOpenProvider = SingletonProviders.of(AppOpenHandlerFactory.create(AppModule.clientInfoProvider(appModule), this.adFrameProvider, this.networkProvider, RootComponent.clockSourceProvider(appModule.rootComponent), MainExecutorFactory.create()));
        this.appOpenEventListenerProvider = AppOpenEventListenerFactory.create(dataModule, this.appOpenProvider);
        this.contextEventListenerProvider = ContextEventListenerFactory.create(dataModule, AppModule.contextProvider(appModule), RootComponent.clockSourceProvider(appModule.rootComponent), this.networkProvider, AppModule.webSettingsProvider(appModule));
        // Seven singles: four from AppModule and three built here (image, app-open, context). Plus
        // three collections.
        SetProviderBuilder adEventListeners = SetProviders.builder(7, 3);
        adEventListeners.addProvider(AppModule.adEventListenerProvider(appModule));
        adEventListeners.addProvider(AppModule.secondaryAdEventListenerProvider(appModule));
        adEventListeners.addProvider(AppModule.tertiaryAdEventListenerProvider(appModule));
        adEventListeners.addCollectionProvider(AppModule.adEventListenersProvider(appModule));
        adEventListeners.addCollectionProvider(AppModule.secondaryAdEventListenersProvider(appModule));
        adEventListeners.addCollectionProvider(AppModule.tertiaryAdEventListenersProvider(appModule));
        adEventListeners.addProvider(AppModule.extraAdEventListenerProvider(appModule));
        adEventListeners.addProvider(this.imageAdEventListenerProvider);
        adEventListeners.addProvider(this.appOpenEventListenerProvider);
        adEventListeners.addProvider(this.contextEventListenerProvider);
        this.adEventListenerSetProvider = adEventListeners.build();
        this.adEventProvider = SingletonProviders.of(AdEventNotifierFactory.create(this.adEventListenerSetProvider));
        // Reads the manager notifier, so it must stay after it.
        this.adTrackerProvider = SingletonProviders.of(AdTrackerFactory.create(this.adManagerProvider));
        this.impressionListenerProvider = ImpressionListenerFactory.create(this.impressionTracker, this.adTrackerProvider);
        this.cookieMediationListenersProvider = SingletonProviders.of(CookieMediationListenersFactory.create(this.cookieProvider, (InstanceProvider) ListenerExecutorFactory.create(), this.jsonConfigProvider));
        this.appOpenMediationListenerProvider = AppOpenMediationListenerFactory.create(dataModule, this.appOpenProvider);
        // Two singles and two collections, with the two kinds alternating.
        SetProviderBuilder mediationListeners = SetProviders.builder(2, 2);
        mediationListeners.addCollectionProvider(AppModule.mediationListenersProvider(appModule));
        mediationListeners.addProvider(this.impressionListenerProvider);
        mediationListeners.addCollectionProvider(this.cookieMediationListenersProvider);
        mediationListeners.addProvider(this.appOpenMediationListenerProvider);
        this.mediationListenerSetProvider = mediationListeners.build();
        this.mediationProvider = SingletonProviders.of(MediationNotifierFactory.create(this.mediationListenerSetProvider));
        // The set is built from this one collection, so it holds only the consent listeners
        // AppModule supplies.
        SetProviderBuilder consentListeners = SetProviders.builder(0, 1);
        consentListeners.addCollectionProvider(AppModule.consentListenersProvider(appModule));
        this.consentListenerSetProvider = consentListeners.build();
        this.consentSettingsProvider = SingletonProviders.of(ConsentSettingsNotifierFactory.create(this.consentListenerSetProvider));
        // Same shape: only the event sink listeners from AppModule.
        SetProviderBuilder eventSinkListeners = SetProviders.builder(0, 1);
        eventSinkListeners.addCollectionProvider(AppModule.eventSinkListenersProvider(appModule));
        this.eventSinkListenerSetProvider = eventSinkListeners.build();
        this.eventSinkProvider = SingletonProviders.of(new EventSinkNotifierFactory(this.eventSinkListenerSetProvider));
        // Reads the session notifier, so it must follow it.
        this.keyValueProvider = SingletonProviders.of(KeyValueStoreFactory.create(this.adSessionProvider));
        this.keyValueLoggerListenersProvider = KeyValueLoggerListenersFactory.create(this.keyValueProvider);
        // The only source here is the key-value store's listeners.
        SetProviderBuilder debugLoggerListeners = SetProviders.builder(0, 1);
        debugLoggerListeners.addCollectionProvider(this.keyValueLoggerListenersProvider);
        this.debugLoggerListenerSetProvider = debugLoggerListeners.build();
        this.debugLoggerProvider = SingletonProviders.of(DebugLoggerNotifierFactory.create(this.debugLoggerListenerSetProvider));
        // Needs both the mediation and the debug-logger notifiers.
        this.diagnosticsProvider = SingletonProviders.of(AdDiagnosticsFactory.create(this.mediationProvider, this.debugLoggerProvider));
        this.viewabilityProvider = SingletonProviders.of(new ViewabilityTrackerFactory(this.adManagerProvider, this.networkProvider));
        this.viewabilityPixelListenerProvider = new ViewabilityPixelListenerFactory(dataModule, this.viewabilityProvider);
        // One single and no collections: the set holds only the viewability listener.
        SetProviderBuilder pixelListeners = SetProviders.builder(1, 0);
        pixelListeners.addProvider(this.viewabilityPixelListenerProvider);
        this.pixelListenerSetProvider = pixelListeners.build();
        this.pixelProvider = SingletonProviders.of(new PixelNotifierFactory(this.pixelListenerSetProvider));
        this.cookieTrackingListenersProvider = SingletonProviders.of(CookieTrackingListenersFactory.create(this.cookieProvider, (InstanceProvider) ListenerExecutorFactory.create(), this.jsonConfigProvider));
        // No singles, two collections: AppModule's and the cookie tracking ones.
        SetProviderBuilder trackingListeners = SetProviders.builder(0, 2);
        trackingListeners.addCollectionProvider(AppModule.trackingListenersProvider(appModule));
        trackingListeners.addCollectionProvider(this.cookieTrackingListenersProvider);
        this.trackingListenerSetProvider = trackingListeners.build();
        this.trackingProvider = SingletonProviders.of(TrackingNotifierFactory.create(AppModule.contextProvider(appModule), this.trackingListenerSetProvider, this.networkProvider));
        // Must come before clockProvider, which takes it. Also uses sessionStore from the
        // constructor.
        this.bidProvider = SingletonProviders.of(BidRequestInfoFactory.create(this.sessionStore, AppModule.contextProvider(appModule), RootComponent.clockSourceProvider(appModule.rootComponent), this.networkProvider, RootComponent.bidOptionsProvider(appModule.rootComponent)));
        this.clockProvider = SingletonProviders.of(AdClockFactory.create(this.componentStore, AppModule.contextProvider(appModule), this.bidProvider));
        this.frequencyProvider = PreloadListenerFactory.create(dataModule, RootComponent.backgroundExecutorProvider(appModule.rootComponent));
        // One collection from AppModule plus the preload listener built just above.
        SetProviderBuilder preloadListeners = SetProviders.builder(1, 1);
        preloadListeners.addCollectionProvider(AppModule.preloadListenersProvider(appModule));
        preloadListeners.addProvider(this.frequencyProvider);
        this.preloadListenerSetProvider = preloadListeners.build();
        this.preloadProvider = SingletonProviders.of(PreloadNotifierFactory.create(this.preloadListenerSetProvider));
        // Takes thirteen providers, the last being preloadProvider, so it must come after all of
        // them. Some come from AppModule or the root component instead of these fields.
        this.adFlowProvider = SingletonProviders.of(AdFlowFactory
                .create(this.adLoaderProvider,
                        this.adManagerProvider,
                        AppModule.impressionStatsProvider(appModule),
                        this.mediationProvider,
                        AppModule.requestPolicyProvider(appModule),
                        RootComponent.backgroundExecutorProvider(appModule.rootComponent),
                        this.trackingProvider,
                        this.cookieProvider,
                        this.clockProvider,
                        this.adSessionProvider,
                        this.bidProvider,
                        AppModule.flowOptionsProvider(appModule),
                        this.preloadProvider)
        );
        // Shares several provider objects with AdFlow above, including the same request policy
        // provider from AppModule.
        this.sdkBridgeProvider = SingletonProviders.of(new SdkBridgeFactory(
                this.adLoaderProvider,
                this.adDataProvider,
                this.adManagerProvider,
                this.adEventProvider,
                this.eventSinkProvider,
                AppModule.requestPolicyProvider(appModule),
                this.consentSettingsProvider,
                this.mediationProvider,
                this.pixelProvider));
    }

    /**
     * These getters call get() on providers set during construction. Whether repeated calls return
     * one object depends on how each field was wrapped in initialize.
     */
    @Override
    public final AdSessionNotifier getAdSession() {
        return adSessionProvider.get();
    }

    @Override
    public final AdManagerNotifier getAdManager() {
        return adManagerProvider.get();
    }

    @Override
    public final AdLoaderNotifier getAdLoader() {
        return adLoaderProvider.get();
    }

    @Override
    public final AdDataNotifier getAdData() {
        return adDataProvider.get();
    }

    @Override
    public final AdRequestNotifier getAdRequest() {
        return adRequestProvider.get();
    }

    /**
     * Builds a new AdMediator on every call. Only its parts come from the providers.
     */
    @Override
    public final AdMediator getMediator() {
        return new AdMediator(
                adLoaderProvider.get(),
                adDataProvider.get(),
                adManagerProvider.get(),
                adEventProvider.get(),
                (AdRequestPolicy) AppModule.requestPolicyProvider(appModule).get(),
                mediationProvider.get(),
                consentSettingsProvider.get()
        );
    }

    @Override
    public final AdFlow getAdFlow() {
       return adFlowProvider.get();
    }

    @Override
    public final MediationNotifier getMediationProvider() {
        return mediationProvider.get();
    }

    @Override
    public final AdDiagnostics getDiagnostics() {
        return diagnosticsProvider.get();
    }

    /**
     * Builds a new renderer on every call. Several arguments come straight from the modules rather
     * than the provider fields. NetworkConfigFactory.provide is called separately for two
     * different arguments.
     */
    @Override
    public final AdRenderer getAdViewFactory() {
        return AdRendererFactory.create(
                new AdRenderContext(
                AdUnitInfoFactory.provide(contextModule),
                NetworkConfigFactory.provide(contextModule),
                adSessionProvider.get(),
                adEventProvider.get(),
                RequestExtrasFactory.provide(contextModule)), (Context) AppModule.contextProvider(appModule).get(),
                dataModule.provideAdFormat(),
                AdOptionsFactory.provide(dataModule),
                new ViewListenerGroup(SetHelper.of(BannerViewEntryFactory.provide(dataModule, bannerViewHMASourceProvider.get()))),
                eventSinkProvider.get(),
                (ImpressionStats) AppModule.impressionStatsProvider(appModule).get(),
                adTrackerProvider.get(),
                NetworkConfigFactory.provide(contextModule),
                (TaskScheduler) RootComponent.taskSchedulerProvider(appModule.rootComponent).get());
    }

    @Override
    public final PixelNotifier getPixelProvider() {
        return pixelProvider.get();
    }

    @Override
    public final SdkBridge getSdkBridge() {
        return sdkBridgeProvider.get();
    }
}
