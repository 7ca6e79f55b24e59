/*
 * Sets the router field of a StatementPage that already exists from a provider, and injects
 * nothing else into that page. injectMembers reads the provider once per call, and injectRouter
 * does the bare assignment for a caller that already holds a Router.
 */
package kz.landavo.cards.ui.cards.statement;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.landavo.cards.Router;

public final class StatementPage_MembersInjector implements MembersInjector<StatementPage> {
  private final Provider<Router> routerProvider;

  public StatementPage_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<StatementPage> create(Provider<Router> routerProvider) {
    return new StatementPage_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(StatementPage instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(StatementPage instance, Router router) {
    instance.router = router;
  }
}
