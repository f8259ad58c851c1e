/*
 * Builds one of two view models for a ViewModelProvider, chosen by the requested class, and throws
 * for any other class.
 */
package com.fenritor.app.pmc.complain.core.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ComplainViewModelFactory implements ViewModelProvider.Factory {

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // This matches the requested class or any supertype of it, so asking for plain ViewModel
        // yields a CreateComplainViewModel, because this check runs first.
        if (modelClass.isAssignableFrom(CreateComplainViewModel.class)) {
            return (T) new CreateComplainViewModel();
        }
        if (modelClass.isAssignableFrom(ComplainViewModel.class)) {
            return (T) new ComplainViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
