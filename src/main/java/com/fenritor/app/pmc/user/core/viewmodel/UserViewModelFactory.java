/*
 * Hands ViewModelProvider a new UserViewModel when the requested class accepts one, and throws for
 * any other class.
 */
package com.fenritor.app.pmc.user.core.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * UserViewModel 工厂
 */
public class UserViewModelFactory implements ViewModelProvider.Factory {


    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also passes when modelClass is a supertype of UserViewModel.
        if (modelClass.isAssignableFrom(UserViewModel.class)) {
            return (T) new UserViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
