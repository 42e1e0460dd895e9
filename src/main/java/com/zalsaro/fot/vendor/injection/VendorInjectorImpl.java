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

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds activity and fragment dependencies from ActivityModule, NetworkModule and
 * PreferencesModule. All PreferenceStore values come from one SharedPreferences provider.
 */
public final class VendorInjectorImpl implements VendorInjector {
  private final ActivityModule appModule;

  private i.a.a<OkHttpClient> clientProvider;

  private i.a.a<Retrofit> retrofitProvider;

  private i.a.a<VendorApi> repositoryProvider;

  private i.a.a<Gson> handlerProvider;

  private i.a.a<android.content.SharedPreferences> preferencesProvider;

  private final PreferencesModule dataModule;

  private i.a.a<com.zalsaro.fot.vendor.prefs.PreferenceStore> storeProvider;

  private i.a.a<HeaderInterceptor> helperProvider;

  private VendorInjectorImpl(
      ActivityModule appModule,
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
   * Java evaluates the nested calls innermost first. So preferencesProvider is assigned before the
   * auth-prefs factory that takes it, and each outer factory gets the provider assigned just
   * inside it. The auth-prefs factory is the only link not wrapped by f.a.a.a.
   */
  private void initialize(final ActivityModule appModule, final NetworkModule networkModule,
      final PreferencesModule dataModule, final ApplicationInjector applicationModule) {
    // Scoped chain: shared preferences -> auth prefs -> interceptor -> HTTP client -> Retrofit -> API
    this.repositoryProvider = f.a.a.a(ApiServiceFactory.create(networkModule, retrofitProvider = f.a.a.a(RetrofitFactory.create(networkModule, clientProvider = f.a.a.a(OkHttpClientFactory.create(networkModule, helperProvider = f.a.a.a(AuthInterceptorFactory.create(networkModule, storeProvider = AuthPrefsFactory.create(dataModule, preferencesProvider = f.a.a.a(SharedPrefsFactory.create(dataModule)))))))))));
    // The JSON mapper depends only on the network module, so it is built outside the preferences
    // chain.
    this.handlerProvider = f.a.a.a(JsonMapperFactory.create(networkModule));
  }

  /**
   * Rebuilt from the activity context on every call. One injection can ask for it several times:
   * OrderListFragment asks directly, via provideOrderService and via provideUserService.
   */
  private ErrorHandler provideSessionManager() {
    return ActivityHelperFactory.provideHelper(appModule, ActivityContextFactory.provideContext(appModule));
  }

  /**
   * The last argument is the outlet-id store from provideRepository. ServiceInjectorImpl passes
   * the same store in this position.
   */
  private OrderService provideOrderService() {
    return ActivityPresenterFactory.providePresenter(appModule, repositoryProvider.get(), provideSessionManager(), handlerProvider.get(), provideRepository());
  }

  /**
   * Whatever its name, this returns the outlet-id PreferenceStore.
   */
  private com.zalsaro.fot.vendor.prefs.PreferenceStore provideRepository() {
    return OutletIdFactory.provideOutletId(dataModule, preferencesProvider.get());
  }

  /**
   * After the AuthManager come the outlet-id and outlet-name stores, in that order, as OutletService
   * reads them. Both share one type, so a swap still compiles.
   */
  private OutletService provideHelperService() {
    return ActivityRepositoryFactory.provideRepository(appModule, ActivityContextFactory.provideContext(appModule), provideUserService(), provideRepository(), provideCache(), repositoryProvider.get(), provideSessionManager(), handlerProvider.get());
  }

  private com.zalsaro.fot.vendor.api.SharedPrefHelper provideNetworkHelper() {
    return SharedPrefHelperFactory.provideSharedPrefHelper(dataModule, preferencesProvider.get());
  }

  /**
   * The store arguments are user prefs (provideStorage), auth prefs (provideClient) and outlet id
   * (provideRepository). ServiceInjectorImpl keeps this same order.
   */
  private AuthManager provideUserService() {
    return ActivityInteractorFactory.provideInteractor(appModule, ActivityContextFactory.provideContext(appModule), repositoryProvider.get(), provideStorage(), provideClient(), provideRepository(), provideNetworkHelper(), handlerProvider.get() , provideSessionManager());
  }

  /**
   * Returns the user-prefs store.
   */
  private com.zalsaro.fot.vendor.prefs.PreferenceStore provideStorage() {
    return UserPrefsFactory.provideUserPrefs(dataModule, preferencesProvider.get());
  }

  /**
   * Returns the outlet-name store.
   */
  private com.zalsaro.fot.vendor.prefs.PreferenceStore provideCache() {
    return OutletNameFactory.provideOutletName(dataModule, preferencesProvider.get());
  }

  /**
   * Returns the auth-prefs store, built separately from storeProvider in initialize.
   */
  private com.zalsaro.fot.vendor.prefs.PreferenceStore provideClient() {
    return AuthPrefsFactory.provideAuthPrefs(dataModule, preferencesProvider.get());
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    injectVendorBaseMembers(baseActivity);
  }

  /**
   * Sets only the ErrorHandler. The login, order-detail and order-list fragments have their own
   * methods, which set it too.
   */
  @Override
  public void inject(BaseFragment inject) {
    injectVendorExtraMembers(inject);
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
   * The AuthManager goes into the presenter slot and the OutletService into the navigator slot.
   */
  private BaseActivity injectVendorBaseMembers(BaseActivity instance) {
    ActivityInjector.injectPresenter(instance, provideUserService());
    ActivityInjector.injectNavigator(instance, provideHelperService());
    return instance;
  }

  private BaseFragment injectVendorExtraMembers(BaseFragment instance) {
    FragmentInjector.injectPresenter(instance, provideSessionManager());
    return instance;
  }

  private LoginFragment injectLoginFragmentMembers(LoginFragment instance) {
    FragmentInjector.injectPresenter(instance, provideSessionManager());
    LoginFragmentInjector.setUserSession(instance, provideUserService());
    return instance;
  }

  private OrderDetailFragment injectOrderDetailMembers(OrderDetailFragment instance) {
    FragmentInjector.injectPresenter(instance, provideSessionManager());
    OrderDetailFragmentInjector.setOrderService(instance, provideOrderService());
    return instance;
  }

  /**
   * This needs both an OrderService and an AuthManager, so one call builds the API-backed graph
   * twice over.
   */
  private OrderListFragment injectOrderListMembers(OrderListFragment instance) {
    FragmentInjector.injectPresenter(instance, provideSessionManager());
    OrderListFragmentInjector.setOrderService(instance, provideOrderService());
    OrderListFragmentInjector.setUserSession(instance, provideUserService());
    return instance;
  }

  public static final class Builder {
    private ActivityModule appModule;

    private NetworkModule networkModule;

    private PreferencesModule dataModule;

    private ApplicationInjector applicationModule;

    private Builder() {
    }

    /**
     * Only the network module gets a default here. The other three stay as set through their
     * setters.
     */
    public VendorInjector build() {
      f.a.d_2.a(appModule, ActivityModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      f.a.d_2.a(dataModule, PreferencesModule.class);
      f.a.d_2.a(applicationModule, ApplicationInjector.class);
      return new VendorInjectorImpl(appModule, networkModule, dataModule, applicationModule);
    }

    public Builder setApplicationModule(ApplicationInjector applicationModule) {
      f.a.d_2.a(applicationModule);
      this.applicationModule = applicationModule;
      return this;
    }

    public Builder setAppModule(ActivityModule appModule) {
      f.a.d_2.a(appModule);
      this.appModule = appModule;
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
  }
}
