/*
 * Wires dependencies into ConfirmOrderService and FcmService. Construction sets up a
 * DoubleCheck-cached provider chain from SharedPreferences to the VendorApi, plus a separately
 * cached Gson. Each cached object is built on the first get and reused for this injector's
 * lifetime. The error handler, preference stores, OrderService and AuthManager are requested from
 * their factories at injection time and are not cached here. A ConfirmOrderService receives an
 * OrderService and an FcmService receives an AuthManager.
 */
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ServiceInjectorImpl implements ServiceInjector {
  private final ServiceModule serviceModule;

  private Provider<OkHttpClient> clientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<VendorApi> apiProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Every store helper and the network chain draw on this one cached provider, so all of them
   * share a single SharedPreferences once it exists.
   */
  private Provider<android.content.SharedPreferences> preferencesProvider;

  private final PreferencesModule dataModule;

  private Provider<com.zalsaro.fot.vendor.prefs.PreferenceStore> authPrefsProvider;

  private Provider<HeaderInterceptor> headerInterceptorProvider;

  private ServiceInjectorImpl(
      ServiceModule serviceModule,
      NetworkModule networkModule,
      PreferencesModule dataModule,
      ApplicationInjector applicationInjector) {
    this.serviceModule = serviceModule;
    this.dataModule = dataModule;
    initialize(serviceModule, networkModule, dataModule, applicationInjector);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ServiceModule serviceModule, final NetworkModule networkModule,
      final PreferencesModule dataModule, final ApplicationInjector applicationInjector) {
    // Scoped chain: shared preferences -> auth prefs -> interceptor -> HTTP client -> Retrofit -> API
    this.apiProvider = DoubleCheck.provider(ApiServiceFactory.create(networkModule, retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkModule, clientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModule, headerInterceptorProvider = DoubleCheck.provider(AuthInterceptorFactory.create(networkModule, authPrefsProvider = AuthPrefsFactory.create(dataModule, preferencesProvider = DoubleCheck.provider(SharedPrefsFactory.create(dataModule)))))))))));
    // Cached apart from the network chain, so provideOrderService and provideAuthManager both
    // receive the same Gson.
    this.gsonProvider = DoubleCheck.provider(JsonMapperFactory.create(networkModule));
  }

  private ConfirmOrderService injectConfirmOrderServiceMembers(ConfirmOrderService instance) {
    ConfirmOrderInjector.injectOrderService(instance, provideOrderService());
    return instance;
  }

  private FcmService injectFcmServiceMembers(FcmService instance) {
    FcmServiceInjector.injectAuthManager(instance, provideAuthManager());
    return instance;
  }

  private ErrorHandler provideErrorHandler() {
    // Calls the module's provideHelper directly, with a context taken from the same module,
    // instead of going through a helper factory class. The module is asked again on every call.
    return serviceModule.provideHelper(ServiceContextFactory.provideContext(serviceModule));
  }

  private OrderService provideOrderService() {
    // One ConfirmOrderService injection costs one provideErrorHandler call and one outlet-id
    // factory call, while the API and Gson come from the cached providers.
    return ServicePresenterFactory.providePresenter(serviceModule, apiProvider.get(), provideErrorHandler(), gsonProvider.get(), provideOutletIdPrefs());
  }

  /**
   * Returns the outlet-id PreferenceStore.
   */
  private com.zalsaro.fot.vendor.prefs.PreferenceStore provideOutletIdPrefs() {
    return OutletIdFactory.provideOutletId(dataModule, preferencesProvider.get());
  }

  private com.zalsaro.fot.vendor.api.SharedPrefHelper provideSharedPrefHelper() {
    return SharedPrefHelperFactory.provideSharedPrefHelper(dataModule, preferencesProvider.get());
  }

  /**
   * The store arguments are user prefs (provideUserPrefs), auth prefs (provideAuthPrefs) and outlet
   * id (provideOutletIdPrefs). This is the same order the activity graph uses.
   */
  private AuthManager provideAuthManager() {
    // One FcmService injection makes three store-factory calls, one SharedPrefHelper call and one
    // error-handler call. It also makes two ServiceContextFactory lookups: one here and one inside
    // provideErrorHandler.
    return ServiceInteractorFactory.provideInteractor(serviceModule, ServiceContextFactory.provideContext(serviceModule), apiProvider.get(), provideUserPrefs(), provideAuthPrefs(), provideOutletIdPrefs(), provideSharedPrefHelper(), gsonProvider.get(), provideErrorHandler());
  }

  private com.zalsaro.fot.vendor.prefs.PreferenceStore provideUserPrefs() {
    return UserPrefsFactory.provideUserPrefs(dataModule, preferencesProvider.get());
  }

  private com.zalsaro.fot.vendor.prefs.PreferenceStore provideAuthPrefs() {
    // Uses the static provideAuthPrefs rather than authPrefsProvider, so this store is a separate
    // factory result from the one behind the header interceptor.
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

  /**
   * Each build constructs a new injector with its own DoubleCheck caches, so nothing cached in one
   * injector is reused by another.
   */
  public static final class Builder {
    private ServiceModule serviceModule;

    private NetworkModule networkModule;

    private PreferencesModule dataModule;

    private ApplicationInjector applicationInjector;

    private Builder() {
    }

    public Builder setApplicationModule(ApplicationInjector applicationInjector) {
      // Every setter throws NullPointerException on null, so a field stays null only when its
      // setter was never called.
      Preconditions.checkNotNull(applicationInjector);
      this.applicationInjector = applicationInjector;
      return this;
    }

    public Builder setDataModule(PreferencesModule dataModule) {
      Preconditions.checkNotNull(dataModule);
      this.dataModule = dataModule;
      return this;
    }

    public Builder setNetworkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      this.networkModule = networkModule;
      return this;
    }

    public Builder setAppModule(ServiceModule serviceModule) {
      Preconditions.checkNotNull(serviceModule);
      this.serviceModule = serviceModule;
      return this;
    }

    public ServiceInjector build() {
      // Requirements are checked in the order ServiceModule, PreferencesModule,
      // ApplicationInjector. The first missing one raises IllegalStateException, so a builder with
      // nothing set reports ServiceModule.
      Preconditions.checkBuilderRequirement(serviceModule, ServiceModule.class);
      // NetworkModule is the only optional module; setNetworkModule matters only when a
      // non-default module is wanted.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      Preconditions.checkBuilderRequirement(dataModule, PreferencesModule.class);
      Preconditions.checkBuilderRequirement(applicationInjector, ApplicationInjector.class);
      return new ServiceInjectorImpl(serviceModule, networkModule, dataModule, applicationInjector);
    }
  }
}
