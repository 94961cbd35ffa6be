/*
 * Provides InviteFriendsContract.Model in two steps. Each get() first takes an InviteFriendsModel
 * from modelProvider, then passes it to InviteFriendsModule.provideInviteFriendsModel and returns
 * the result as the contract type. The static provideInviteFriendsModel skips the provider lookup
 * and does only the module call and null check, so a caller that already has a model can use it
 * directly.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.InviteFriendsContract;
import com.example.daqsoft.healthpassport.mvp.model.InviteFriendsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InviteFriendsModule_ProvideInviteFriendsModelFactory implements Factory<InviteFriendsContract.Model> {
  private final InviteFriendsModule module;

  /**
   * Supplies the concrete model and is asked again on each get(), so any reuse of one instance
   * follows from this provider's scoping.
   */
  private final Provider<InviteFriendsModel> modelProvider;

  public InviteFriendsModule_ProvideInviteFriendsModelFactory(
      InviteFriendsModule module, Provider<InviteFriendsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InviteFriendsContract.Model get() {
    // The model comes first because the module method takes it as its single argument.
    return provideInviteFriendsModel(module, modelProvider.get());
  }

  public static InviteFriendsModule_ProvideInviteFriendsModelFactory create(
      InviteFriendsModule module, Provider<InviteFriendsModel> modelProvider) {
    return new InviteFriendsModule_ProvideInviteFriendsModelFactory(module, modelProvider);
  }

  public static InviteFriendsContract.Model provideInviteFriendsModel(
      InviteFriendsModule instance, InviteFriendsModel model) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideInviteFriendsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
