/*
 * Supplies a PersonalDataActivity with a presenter and an edit dialog, each taken from its own
 * stored provider. injectMembers routes the presenter through the base-activity injector and sets
 * the dialog with the static helper.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.PersonalDataPresenter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDataActivity_MembersInjector implements MembersInjector<PersonalDataActivity> {
  private final Provider<PersonalDataPresenter> mPresenterProvider;

  private final Provider<CustomEditDialog> mEditDialogProvider;

  public PersonalDataActivity_MembersInjector(
      Provider<PersonalDataPresenter> mPresenterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mEditDialogProvider = mEditDialogProvider;
  }

  public static MembersInjector<PersonalDataActivity> create(
      Provider<PersonalDataPresenter> mPresenterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    return new PersonalDataActivity_MembersInjector(mPresenterProvider, mEditDialogProvider);
  }

  /**
   * Asks each provider for an object on every call, presenter before dialog; a failure in the
   * presenter step leaves the dialog unset.
   */
  @Override
  public void injectMembers(PersonalDataActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMEditDialog(instance, mEditDialogProvider.get());
  }

  /**
   * Direct field assignment, so mEditDialog on the activity must not be private.
   */
  public static void injectMEditDialog(
      PersonalDataActivity instance, CustomEditDialog mEditDialog) {
    instance.mEditDialog = mEditDialog;
  }
}
