/*
 * Wires dependencies into the vendor activity and fragments. Construction creates a
 * DoubleCheck-cached chain from SharedPreferences to the VendorApi, plus a separately cached Gson;
 * each is built on the first get and reused by every later injection through this instance. Each
 * public inject method delegates to a private members method. That method asks per-call helpers
 * for an ErrorHandler, OrderService, AuthManager or OutletService, and those helpers call their
 * factories every time over the shared API, Gson and SharedPreferences. Only the Builder creates
 * instances.
 */
package com.zalsaro.fot.vendor.injection;

import com.zalsaro.fot.vendor.ActivityInjector;
import com.zalsaro.fot.vendor.BaseActivity;
import com.zalsaro.fot.vendor.BaseFragment;
import com.zalsaro.fot.vendor.FragmentInjector;
import com.zalsaro.fot.vendor.api.AuthManager;
import com.zalsaro.fot.vendor.api.ErrorHandler;
import com.zalsaro.fot.vendor.api.OrderService;
import com.zalsaro.fot.vendor.api.OutletService;
import com.zalsaro.fot.vendor.di.ActivityContextFactory;
import com.zalsaro.fot.vendor.di.ActivityHelperFactory;
import com.zalsaro.fot.vendor.di.ActivityInteractorFactory;
import com.zalsaro.fot.vendor.di.ActivityModule;
import com.zalsaro.fot.vendor.di.ActivityPresenterFactory;
import com.zalsaro.fot.vendor.di.ActivityRepositoryFactory;
import com.zalsaro.fot.vendor.di.ApiServiceFactory;
import com.zalsaro.fot.vendor.di.AuthInterceptorFactory;
import com.zalsaro.fot.vendor.di.AuthPrefsFactory;
import com.zalsaro.fot.vendor.di.JsonMapperFactory;
import com.zalsaro.fot.vendor.di.NetworkModule;
import com.zalsaro.fot.vendor.di.OkHttpClientFactory;
import com.zalsaro.fot.vendor.di.OutletIdFactory;
import com.zalsaro.fot.vendor.di.OutletNameFactory;
import com.zalsaro.fot.vendor.di.PreferencesModule;
import com.zalsaro.fot.vendor.di.RetrofitFactory;
import com.zalsaro.fot.vendor.di.SharedPrefHelperFactory;
import com.zalsaro.fot.vendor.di.SharedPrefsFactory;
import com.zalsaro.fot.vendor.di.UserPrefsFactory;
import com.zalsaro.fot.vendor.fragments.LoginFragment;
import com.zalsaro.fot.vendor.fragments.LoginFragmentInjector;
import com.zalsaro.fot.vendor.fragments.OrderDetailFragment;
import com.zalsaro.fot.vendor.fragments.OrderDetailFragmentInjector;
import com.zalsaro.fot.vendor.fragments.OrderListFragment;
import com.zalsaro.fot.vendor.fragments.OrderListFragmentInjector;
import com.zalsaro.fot.vendor.network.HeaderInterceptor;
import com.zalsaro.fot.vendor.network.VendorApi;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class VendorInjectorImpl implements VendorInjector {
  private final ActivityModule activityModule;

  private Provider<OkHttpClient> clientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<VendorApi> apiProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Every store helper and the SharedPrefHelper read through this cached provider, and the
   * auth-prefs link of the network chain is given it too, so all of them see one
   * SharedPreferences.
   */
  private Provider<android.content.SharedPreferences> preferencesProvider;

  private final PreferencesModule dataModule;

  private Provider<com.zalsaro.fot.vendor.prefs.PreferenceStore> authPrefsProvider;

  private Provider<HeaderInterceptor> headerInterceptorProvider;

  private VendorInjectorImpl(
      ActivityModule activityModule,
      NetworkModule networkModule,
      PreferencesModule dataModule,
      ApplicationInjector applicationInjector) {
    this.activityModule = activityModule;
    this.dataModule = dataModule;
    initialize(activityModule, networkModule, dataModule, applicationInjector);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Java evaluates the nested calls innermost first. So preferencesProvider is assigned before the
   * auth-prefs factory that takes it, and each outer factory gets the provider assigned just
   * inside it. The auth-prefs factory is the only link not wrapped by DoubleCheck.provider.
   */
  private void initialize(final ActivityModule activityModule, final NetworkModule networkModule,
      final PreferencesModule dataModule, final ApplicationInjector applicationInjector) {
    // Scoped chain: shared preferences -> auth prefs -> interceptor -> HTTP client -> Retrofit -> API
    this.apiProvider = DoubleCheck.provider(ApiServiceFactory.create(networkModule, retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkModule, clientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModule, headerInterceptorProvider = DoubleCheck.provider(AuthInterceptorFactory.create(networkModule, authPrefsProvider = AuthPrefsFactory.create(dataModule, preferencesProvider = DoubleCheck.provider(SharedPrefsFactory.create(dataModule)))))))))));
    // Cached on its own, so OrderService, AuthManager and OutletService all receive the same Gson
    // instance.
    this.gsonProvider = DoubleCheck.provider(JsonMapperFactory.create(networkModule));
  }

  /**
   * Rebuilt from the activity context on every call. One injection can ask for it several times:
   * OrderListFragment asks directly, via provideOrderService and via provideAuthManager.
   */
  private ErrorHandler provideErrorHandler() {
    // Each use makes two calls on the module side: the activity context is requested first and
    // then passed to the helper factory.
    return ActivityHelperFactory.provideHelper(activityModule, ActivityContextFactory.provideContext(activityModule));
  }

  /**
   * The last argument is the outlet-id store from provideOutletIdPrefs. ServiceInjectorImpl passes
   * the same store in this position.
   */
  private OrderService provideOrderService() {
    // One call costs one error-handler request and one outlet-id factory call; the VendorApi and
    // Gson come from the cached providers.
    return ActivityPresenterFactory.providePresenter(activityModule, apiProvider.get(), provideErrorHandler(), gsonProvider.get(), provideOutletIdPrefs());
  }

  /**
   * Returns the outlet-id PreferenceStore.
   */
  private com.zalsaro.fot.vendor.prefs.PreferenceStore provideOutletIdPrefs() {
    return OutletIdFactory.provideOutletId(dataModule, preferencesProvider.get());
  }

  /**
   * After the AuthManager come the outlet-id and outlet-name stores, in that order, as OutletService
   * reads them. Both share one type, so a swap still compiles.
   */
  private OutletService provideOutletService() {
    // Calling provideAuthManager here gives the OutletService its own AuthManager. One call
    // therefore requests two ErrorHandlers, two outlet-id stores and four activity contexts.
    return ActivityRepositoryFactory.provideRepository(activityModule, ActivityContextFactory.provideContext(activityModule), provideAuthManager(), provideOutletIdPrefs(), provideOutletNamePrefs(), apiProvider.get(), provideErrorHandler(), gsonProvider.get());
  }

  private com.zalsaro.fot.vendor.api.SharedPrefHelper provideSharedPrefHelper() {
    return SharedPrefHelperFactory.provideSharedPrefHelper(dataModule, preferencesProvider.get());
  }

  /**
   * The store arguments are user prefs (provideUserPrefs), auth prefs (provideAuthPrefs) and outlet
   * id (provideOutletIdPrefs). ServiceInjectorImpl keeps this same order.
   */
  private AuthManager provideAuthManager() {
    // Per call: three store factories (user, auth, outlet id), one SharedPrefHelper, one
    // ErrorHandler, and two context lookups, one direct and one inside provideErrorHandler.
    return ActivityInteractorFactory.provideInteractor(activityModule, ActivityContextFactory.provideContext(activityModule), apiProvider.get(), provideUserPrefs(), provideAuthPrefs(), provideOutletIdPrefs(), provideSharedPrefHelper(), gsonProvider.get() , provideErrorHandler());
  }

  private com.zalsaro.fot.vendor.prefs.PreferenceStore provideUserPrefs() {
    return UserPrefsFactory.provideUserPrefs(dataModule, preferencesProvider.get());
  }

  private com.zalsaro.fot.vendor.prefs.PreferenceStore provideOutletNamePrefs() {
    // Reached only through provideOutletService, so only BaseActivity injection ever asks for the
    // outlet-name store.
    return OutletNameFactory.provideOutletName(dataModule, preferencesProvider.get());
  }

  /**
   * Returns the auth-prefs store, built separately from authPrefsProvider in initialize.
   */
  private com.zalsaro.fot.vendor.prefs.PreferenceStore provideAuthPrefs() {
    return AuthPrefsFactory.provideAuthPrefs(dataModule, preferencesProvider.get());
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivityMembers(baseActivity);
  }

  @Override
  public void inject(BaseFragment fragment) {
    injectBaseFragmentMembers(fragment);
  }

  @Override
  public void injectLoginFragment(LoginFragment fragment) {
    injectLoginFragmentMembers(fragment);
  }

  @Override
  public void injectOrderDetailFragment(OrderDetailFragment fragment) {
    injectOrderDetailMembers(fragment);
  }

  @Override
  public void injectOrderListFragment(OrderListFragment fragment) {
    injectOrderListMembers(fragment);
  }

  /**
   * Fills authManager and outletService.
   */
  private BaseActivity injectBaseActivityMembers(BaseActivity instance) {
    // provideAuthManager runs twice in this method, here and inside provideOutletService, so the
    // activity's AuthManager and the OutletService's one come from separate factory calls. Worked
    // count: three ErrorHandlers and three outlet-id factory calls per activity injection.
    ActivityInjector.injectAuthManager(instance, provideAuthManager());
    ActivityInjector.injectOutletService(instance, provideOutletService());
    return instance;
  }

  private BaseFragment injectBaseFragmentMembers(BaseFragment instance) {
    // The three concrete fragment methods below make this same FragmentInjector call first and
    // then set their own members.
    FragmentInjector.injectErrorHandler(instance, provideErrorHandler());
    return instance;
  }

  private LoginFragment injectLoginFragmentMembers(LoginFragment instance) {
    FragmentInjector.injectErrorHandler(instance, provideErrorHandler());
    // The AuthManager built here requests its own ErrorHandler, separate from the one injected
    // just above.
    LoginFragmentInjector.setAuthManager(instance, provideAuthManager());
    return instance;
  }

  private OrderDetailFragment injectOrderDetailMembers(OrderDetailFragment instance) {
    FragmentInjector.injectErrorHandler(instance, provideErrorHandler());
    // Two ErrorHandlers per injection: the one set directly above and the one built inside
    // provideOrderService.
    OrderDetailFragmentInjector.setOrderService(instance, provideOrderService());
    return instance;
  }

  private OrderListFragment injectOrderListMembers(OrderListFragment instance) {
    // One order-list injection yields three ErrorHandlers, two outlet-id factory calls and
    // separately built OrderService and AuthManager. Only the cached VendorApi, Gson and
    // SharedPreferences link those two.
    FragmentInjector.injectErrorHandler(instance, provideErrorHandler());
    OrderListFragmentInjector.setOrderService(instance, provideOrderService());
    OrderListFragmentInjector.setAuthManager(instance, provideAuthManager());
    return instance;
  }

  /**
   * Each build yields a new injector with its own DoubleCheck caches, so cached network objects
   * are not carried across injectors.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private NetworkModule networkModule;

    private PreferencesModule dataModule;

    private ApplicationInjector applicationInjector;

    private Builder() {
    }

    public VendorInjector build() {
      // Checked in the order ActivityModule, PreferencesModule, ApplicationInjector, each throwing
      // IllegalStateException if unset. A builder with nothing set therefore reports
      // ActivityModule.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // NetworkModule is the only optional module; a missing one becomes a default instance.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      Preconditions.checkBuilderRequirement(dataModule, PreferencesModule.class);
      Preconditions.checkBuilderRequirement(applicationInjector, ApplicationInjector.class);
      return new VendorInjectorImpl(activityModule, networkModule, dataModule, applicationInjector);
    }

    public Builder setApplicationModule(ApplicationInjector applicationInjector) {
      // Every setter throws NullPointerException on null, so build sees null only for a setter
      // that was never called.
      Preconditions.checkNotNull(applicationInjector);
      this.applicationInjector = applicationInjector;
      return this;
    }

    public Builder setAppModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      this.activityModule = activityModule;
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
  }
}
