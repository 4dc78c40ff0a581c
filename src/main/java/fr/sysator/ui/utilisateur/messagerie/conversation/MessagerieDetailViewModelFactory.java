/*
 * Builds MessagerieDetailViewModel under the ViewModelProvider.Factory contract. create(Class)
 * accepts any class that the view model can be assigned to and throws IllegalArgumentException for
 * any other class. The KClass overload converts to a Java class and, like the extras overload,
 * goes to the interface's default create(Class, CreationExtras).
 */
package fr.sysator.ui.utilisateur.messagerie.conversation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class MessagerieDetailViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom is true for MessagerieDetailViewModel itself and for any of its
        // supertypes, such as ViewModel.
        if (modelClass.isAssignableFrom(MessagerieDetailViewModel.class)) {
            return new MessagerieDetailViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    public ViewModel create(KClass kClass, CreationExtras extras) {
        return create(kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass), extras);
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
