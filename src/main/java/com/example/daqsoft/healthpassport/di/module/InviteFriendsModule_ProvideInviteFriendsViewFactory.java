/*
 * Supplies InviteFriendsContract.View from InviteFriendsModule.provideInviteFriendsView(), checked
 * for null. get() routes through the static provideInviteFriendsView, which a caller holding only
 * the module may also call.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.InviteFriendsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteFriendsModule_ProvideInviteFriendsViewFactory implements Factory<InviteFriendsContract.View> {
  private final InviteFriendsModule module;

  public InviteFriendsModule_ProvideInviteFriendsViewFactory(InviteFriendsModule module) {
    this.module = module;
  }

  @Override
  public InviteFriendsContract.View get() {
    // The view is not stored here, so each get() calls the module again.
    return provideInviteFriendsView(module);
  }

  public static InviteFriendsModule_ProvideInviteFriendsViewFactory create(
      InviteFriendsModule module) {
    return new InviteFriendsModule_ProvideInviteFriendsViewFactory(module);
  }

  public static InviteFriendsContract.View provideInviteFriendsView(InviteFriendsModule module) {
    // A null view from the module results in a NullPointerException that carries the message
    // below.
    return Preconditions.checkNotNull(
        module.provideInviteFriendsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
