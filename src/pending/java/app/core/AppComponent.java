/*
 * Wires the application's suppliers from one Context, each field holding a ValueSupplier. The
 * constructor creates them in an order where every supplier is built after those it is handed, so
 * moving a line can pass a null field. The executor supplier comes from its field initializer,
 * which runs before the constructor body, so the scheduler, uploader and task-host factories
 * receive it. Some suppliers are wrapped by ProviderHelper.of, others are factory objects used
 * directly.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AppComponent extends CloseableResource {
  public ValueSupplier<Context> context;
  public ValueSupplier storage;
  public ValueSupplier cacheProvider;
  public ValueSupplier<TokenStore> tokenStore;
  public ValueSupplier<SessionStore> sessionStore;
  public ValueSupplier<EventUploader> resultStore;
  public ValueSupplier<TaskHost> retryPolicy;
  public ValueSupplier networkClient;
  public ValueSupplier<WorkScheduler> queryStore;
  public ValueSupplier<EventScheduler> syncService;
  public ValueSupplier<Executor> executor = ProviderHelper.of(ExecutorServiceProvider.INSTANCE);

  public ValueSupplier<Repository> repository;

  public AppComponent(Context instance) {
    // The context goes through BankingUtils.requireNonNull before any supplier is built from it.
    BankingUtils.requireNonNull(instance, "instance cannot be null");
    this.context = new ConstantSupplier(instance);
    this.storage = new ServiceFactory(this.context, ModelFactory.INSTANCE, MuFactory.INSTANCE);
    this.networkClient = ProviderHelper.of(new StorageProvider(this.context, this.storage));

    this.cacheProvider = new ContextIntFactory(this.context, SharedInstanceProvider.INSTANCE);
    this.tokenStore = ProviderHelper.of(new AuProvider(ModelFactory.INSTANCE, MuFactory.INSTANCE, EmptyUserProvider.INSTANCE, this.cacheProvider));
    this.sessionStore = new SessionProvider(ModelFactory.INSTANCE);
    this.queryStore = new ProviderFactory(this.context, this.tokenStore, this.sessionStore, MuFactory.INSTANCE);
    // tokenStore fills two argument positions here, as it also does for the uploader and task-host
    // factories.
    this.syncService = new EventSchedulerFactory(this.executor, this.networkClient, this.queryStore, this.tokenStore, this.tokenStore);
    this.resultStore = new EventUploaderFactory(this.context, this.networkClient, this.tokenStore, this.queryStore, this.executor, this.tokenStore, ModelFactory.INSTANCE);
    this.retryPolicy = new TaskHostFactory(this.executor, this.tokenStore, this.queryStore, this.tokenStore);
    this.repository = ProviderHelper.of(new RepositoryProvider(ModelFactory.INSTANCE, MuFactory.INSTANCE, this.syncService, this.resultStore, this.retryPolicy));
  }
}
