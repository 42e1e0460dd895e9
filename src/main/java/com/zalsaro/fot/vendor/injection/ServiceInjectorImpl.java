package com.zalsaro.fot.vendor.injection;

import com.zalsaro.fot.vendor.api.AuthManager;
import com.zalsaro.fot.vendor.api.ErrorHandler;
import com.zalsaro.fot.vendor.api.OrderService;
import com.zalsaro.fot.vendor.di.ApiServiceFactory;
import com.zalsaro.fot.vendor.di.AuthInterceptorFactory;
import com.zalsaro.fot.vendor.di.AuthPrefsFactory;
import com.zalsaro.fot.vendor.di.JsonMapperFactory;
import com.zalsaro.fot.vendor.di.NetworkModule;
import com.zalsaro.fot.vendor.di.OkHttpClientFactory;
import com.zalsaro.fot.vendor.di.OutletIdFactory;
import com.zalsaro.fot.vendor.di.PreferencesModule;
import com.zalsaro.fot.vendor.di.RetrofitFactory;
import com.zalsaro.fot.vendor.di.ServiceContextFactory;
import com.zalsaro.fot.vendor.di.ServiceInteractorFactory;
import com.zalsaro.fot.vendor.di.ServiceModule;
import com.zalsaro.fot.vendor.di.ServicePresenterFactory;
import com.zalsaro.fot.vendor.di.SharedPrefHelperFactory;
import com.zalsaro.fot.vendor.di.SharedPrefsFactory;
import com.zalsaro.fot.vendor.di.UserPrefsFactory;
import com.zalsaro.fot.vendor.fcm.ConfirmOrderInjector;
import com.zalsaro.fot.vendor.fcm.ConfirmOrderService;
import com.zalsaro.fot.vendor.fcm.FcmService;
import com.zalsaro.fot.vendor.fcm.FcmServiceInjector;
import com.zalsaro.fot.vendor.network.HeaderInterceptor;
import com.zalsaro.fot.vendor.network.VendorApi;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the same network and preferences chain as VendorInjectorImpl, but takes its context and
 * helpers from ServiceModule.
 */
public final class ServiceInjectorImpl implements ServiceInjector {
  private final ServiceModule appModule;

  private i.a.a<OkHttpClient> clientProvider;

  private i.a.a<Retrofit> retrofitProvider;

  private i.a.a<VendorApi> repositoryProvider;

  private i.a.a<Gson> handlerProvider;

  private i.a.a<android.content.SharedPreferences> preferencesProvider;

  private final PreferencesModule dataModule;

  private i.a.a<com.zalsaro.fot.vendor.prefs.PreferenceStore> storeProvider;

  private i.a.a<HeaderInterceptor> helperProvider;

  private ServiceInjectorImpl(
      ServiceModule appModule,
      NetworkModule networkModule,
      PreferencesModule dataModule,
      ApplicationInjector applicationModule) {
    this.appModule = appModule;
    this.dataModule = dataModule;
    initialize(appModule, networkModule, dataModule, applicationModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * As in VendorInjectorImpl, the innermost provider is assigned first, so preferencesProvider is
   * set before the auth-prefs factory reads it.
   */
  private void initialize(final ServiceModule appModule, final NetworkModule networkModule,
      final PreferencesModule dataModule, final ApplicationInjector applicationModule) {
    // Scoped chain: shared preferences -> auth prefs -> interceptor -> HTTP client -> Retrofit -> API
    this.repositoryProvider = f.a.a.a(ApiServiceFactory.create(networkModule, retrofitProvider = f.a.a.a(RetrofitFactory.create(networkModule, clientProvider = f.a.a.a(OkHttpClientFactory.create(networkModule, helperProvider = f.a.a.a(AuthInterceptorFactory.create(networkModule, storeProvider = AuthPrefsFactory.create(dataModule, preferencesProvider = f.a.a.a(SharedPrefsFactory.create(dataModule)))))))))));
    this.handlerProvider = f.a.a.a(JsonMapperFactory.create(networkModule));
  }

  private ConfirmOrderService injectConfirmOrderServiceMembers(ConfirmOrderService instance) {
    ConfirmOrderInjector.injectOrderHandler(instance, provideOrderService());
    return instance;
  }

  private FcmService injectFcmServiceMembers(FcmService instance) {
    FcmServiceInjector.injectMessageHandler(instance, provideFcmHelper());
    return instance;
  }

  /**
   * Unlike the activity graph, this calls the module's provideHelper directly instead of going
   * through a factory class.
   */
  private ErrorHandler provideSessionManager() {
    return appModule.provideHelper(ServiceContextFactory.provideContext(appModule));
  }

  /**
   * The last argument is the outlet-id store, matching the activity graph.
   */
  private OrderService provideOrderService() {
    return ServicePresenterFactory.providePresenter(appModule, repositoryProvider.get(), provideSessionManager(), handlerProvider.get(), provideStorage());
  }

  /**
   * Whatever its name, this returns the outlet-id PreferenceStore.
   */
  private com.zalsaro.fot.vendor.prefs.PreferenceStore provideStorage() {
    return OutletIdFactory.provideOutletId(dataModule, preferencesProvider.get());
  }

  private com.zalsaro.fot.vendor.api.SharedPrefHelper provideNetworkHelper() {
    return SharedPrefHelperFactory.provideSharedPrefHelper(dataModule, preferencesProvider.get());
  }

  /**
   * The store arguments are user prefs (provideUserService), auth prefs (provideCache) and outlet
   * id (provideStorage). This is the same order the activity graph uses.
   */
  private AuthManager provideFcmHelper() {
    return ServiceInteractorFactory.provideInteractor(appModule, ServiceContextFactory.provideContext(appModule), repositoryProvider.get(), provideUserService(), provideCache(), provideStorage(), provideNetworkHelper(), handlerProvider.get(), provideSessionManager());
  }

  /**
   * Returns the user-prefs store, not a service.
   */
  private com.zalsaro.fot.vendor.prefs.PreferenceStore provideUserService() {
    return UserPrefsFactory.provideUserPrefs(dataModule, preferencesProvider.get());
  }

  /**
   * Returns the auth-prefs store.
   */
  private com.zalsaro.fot.vendor.prefs.PreferenceStore provideCache() {
    return AuthPrefsFactory.provideAuthPrefs(dataModule, preferencesProvider.get());
  }

  @Override
  public void inject(ConfirmOrderService instance) {
    injectConfirmOrderServiceMembers(instance);
  }

  @Override
  public void inject(FcmService instance) {
    injectFcmServiceMembers(instance);
  }

  public static final class Builder {
    private ServiceModule appModule;

    private NetworkModule networkModule;

    private PreferencesModule dataModule;

    private ApplicationInjector applicationModule;

    private Builder() {
    }

    public Builder setApplicationModule(ApplicationInjector applicationModule) {
      f.a.d_2.a(applicationModule);
      this.applicationModule = applicationModule;
      return this;
    }

    public Builder setDataModule(PreferencesModule dataModule) {
      f.a.d_2.a(dataModule);
      this.dataModule = dataModule;
      return this;
    }

    public Builder setNetworkModule(NetworkModule networkModule) {
      f.a.d_2.a(networkModule);
      this.networkModule = networkModule;
      return this;
    }

    public Builder setAppModule(ServiceModule appModule) {
      f.a.d_2.a(appModule);
      this.appModule = appModule;
      return this;
    }

    /**
     * As in the activity builder, only NetworkModule falls back to a new instance when unset.
     */
    public ServiceInjector build() {
      f.a.d_2.a(appModule, ServiceModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      f.a.d_2.a(dataModule, PreferencesModule.class);
      f.a.d_2.a(applicationModule, ApplicationInjector.class);
      return new ServiceInjectorImpl(appModule, networkModule, dataModule, applicationModule);
    }
  }
}
