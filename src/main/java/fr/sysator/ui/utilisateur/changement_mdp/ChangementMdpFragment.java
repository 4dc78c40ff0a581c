/*
 * Runs a password change form: three text fields are read when the button is pressed, passed to a
 * view model, and the LiveData it returns leads either to a confirmation screen or to a toast. The
 * constructor builds a view model lazy whose store, creation extras and factory all resolve
 * through one owner lazy that yields this fragment. initFragment wires the submit button and a
 * separate error stream, whose JSON object carries one message per field plus a general one.
 * Submission is skipped while any field holds empty text.
 */
package fr.sysator.ui.utilisateur.changement_mdp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.FormInputBinding;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import recovery.RecoveryMdpOkArgs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.dialogs.Resource;
import app.dialogs.ResourceStatus;

import fr.sysator.base.BaseFragment2;
import fr.sysator.model.ConfigFragment;

import utils.NavigationHelper;

import io.piano.android.analytics.model.PropertyName;
import io.piano.android.analytics.model.Property;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import viewmodels.ChangementMdpViewModel;

import app.res.ViewIds;

import com.google.android.material.transition.MaterialSharedAxis;

public final class ChangementMdpFragment extends BaseFragment2<FormInputBinding> {

  /* --------------------------------------------------------------------------
   * Initialisation
   * -------------------------------------------------------------------------- */
  private final Lazy viewModelLazy;

  /**
   * The owner lazy uses LazyThreadSafetyMode.NONE, which does no locking, and resolves to this
   * fragment through FragmentProvider wrapped in StoreOwnerProvider.
   */
  public ChangementMdpFragment() {
    // One store owner shared by the store, extras and factory producers
    Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(new FragmentProvider(this)));
    // The extras producer is null, so CreationExtrasProvider always falls back to the owner's
    // default extras.
    viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
        this,
        Reflection.getOrCreateKotlinClass(ChangementMdpViewModel.class),
        new ViewModelStoreProvider(ownerLazy),
        new CreationExtrasProvider(null, ownerLazy),
        new FactoryProvider(this, ownerLazy)
    );
  }

  /* --------------------------------------------------------------------------
   * Override BaseFragment
   * -------------------------------------------------------------------------- */
  @Override
  public FormInputBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // attachToParent is false because the fragment framework adds the returned root view to the
    // container itself.
    FormInputBinding inflate = FormInputBinding.inflate(inflater, container, false);
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
    return inflate;
  }

  @Override
  public ConfigFragment getConfig() {
    // Each page property value is the two chapter values joined by a slash: utilisateur plus
    // securite gives utilisateur/securite.
    return new ConfigFragment(
        -1,
        ViewIds.userScreen,
        "Changement de mot de passe",
        true,
        true,
        8,
        CollectionsKt.listOf(new Property[]{
            new Property(new PropertyName("page"), "utilisateur/securite"),
            new Property(new PropertyName("page_chapter1"), "utilisateur"),
            new Property(new PropertyName("page_chapter2"), "securite")
        })
    );
  }

  @Override
  public void initFragment() {
    FormInputBinding binding = getBinding();
    binding.formButton.setOnClickListener(view -> {
      ChangementMdpFragment.onSubmitClicked(this, view);
      return;
    });
    // Observed with the view lifecycle owner, so the observer stops receiving errors once this
    // view is destroyed.
    getViewModel().getErrors().observe(
        getViewLifecycleOwner(),
        new FunctionObserver(value -> ChangementMdpFragment.showErrors(this, (JsonObject) value))
    );
  }

  @Override
  public void initTransition() {
    // Enter moves forward along X and return moves backward, so leaving reverses the entry motion.
    setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.X, true));
    setReturnTransition(new MaterialSharedAxis(MaterialSharedAxis.X, false));
  }

  public final ChangementMdpViewModel getViewModel() {
    return (ChangementMdpViewModel) viewModelLazy.getValue();
  }

  // Functions

  private static void onSubmitClicked(
      ChangementMdpFragment changementMdpFragment,
      View view
  ) {
    // Errors from an earlier attempt are cleared first, even when a check below then stops the
    // submission.
    changementMdpFragment.getBinding().firstFormLayout.setError("");
    changementMdpFragment.getBinding().secondFormLayout.setError("");
    changementMdpFragment.getBinding().thirdFormLayout.setError("");
    CharSequence text = changementMdpFragment.getBinding().firstFormEditText.getText();
    // Only present but zero-length text stops here, silently and with no error message; a null
    // text passes this check, as in the two checks below.
    if (text != null && text.length() == 0) {
      return;
    }
    CharSequence text2 = changementMdpFragment.getBinding().secondFormEditText.getText();
    if (text2 != null && text2.length() == 0) {
      return;
    }
    CharSequence text3 = changementMdpFragment.getBinding().thirdFormEditText.getText();
    if (text3 != null && text3.length() == 0) {
      return;
    }
    changementMdpFragment.submitPasswordChange();
  }

  private static Unit showErrors(
      ChangementMdpFragment changementMdpFragment,
      JsonObject jsonObject
  ) {
    // Each key is read on its own, so an object holding password and general sets the first
    // field's error and shows a toast in one pass. A missing key or a null object leaves that
    // field untouched. getAsString throws when a value is a JSON object or JSON null.
    JsonElement jsonElement = jsonObject != null ? jsonObject.get("password") : null;
    if (jsonElement != null) {
      changementMdpFragment.getBinding().firstFormLayout.setError(jsonElement.getAsString());
    }
    JsonElement jsonElement2 = jsonObject != null ? jsonObject.get("new_password") : null;
    if (jsonElement2 != null) {
      changementMdpFragment.getBinding().secondFormLayout.setError(jsonElement2.getAsString());
    }
    JsonElement jsonElement3 = jsonObject != null ? jsonObject.get("new_password_controle") : null;
    if (jsonElement3 != null) {
      changementMdpFragment.getBinding().thirdFormLayout.setError(jsonElement3.getAsString());
    }
    JsonElement jsonElement4 = jsonObject != null ? jsonObject.get("general") : null;
    if (jsonElement4 != null) {
      String asString = jsonElement4.getAsString();
      Intrinsics.checkNotNullExpressionValue(asString, "getAsString(...)");
      changementMdpFragment.showToast(asString);
    }
    // Unit is returned because this method is the body of the Function1 passed to
    // FunctionObserver.
    return Unit.INSTANCE;
  }

  private final void submitPasswordChange() {
    // String.valueOf turns a null text into the string null. Each press observes the LiveData that
    // changePassword returns, adding one more observer tied to the view lifecycle.
    LiveData liveData = getViewModel().changePassword(
        String.valueOf(getBinding().firstFormEditText.getText()),
        String.valueOf(getBinding().secondFormEditText.getText()),
        String.valueOf(getBinding().thirdFormEditText.getText())
    );
    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
    liveData.observe(viewLifecycleOwner, new FunctionObserver(value ->
      ChangementMdpFragment.handleResult(this, (Resource) value)
    ));
  }

  private static Unit handleResult(
      ChangementMdpFragment changementMdpFragment,
      Resource resource
  ) {
    // A null resource is ignored, and LOADING does nothing.
    if (resource != null) {
      ResourceStatus fdStatus = resource.getStatus();
      switch (fdStatus) {
        case SUCCESS:
          // Navigation needs Boolean true; SUCCESS with false or null data leaves the screen
          // unchanged.
          Boolean isSuccess = (Boolean) resource.getData();
          if (isSuccess != null && isSuccess) {
            NavigationHelper.INSTANCE.navigate(changementMdpFragment, ViewIds.securityConfirmation,
                new RecoveryMdpOkArgs("securite-confirmation").toBundle(), null, null);
          }
          break;
        case LOADING:
          break;
        case ERROR:
          ChangementMdpFragment changementMdpFragment2 = changementMdpFragment;
          String msg = resource.getMessage();
          // An ERROR without a message makes checkNotNull throw instead of showing a toast.
          Intrinsics.checkNotNull(msg);
          changementMdpFragment2.showToast(msg);
          break;
        default:
          // Reached for any status other than the three handled above.
          throw new NoWhenBranchMatchedException();
      }
    }
    return Unit.INSTANCE;
  }
}
