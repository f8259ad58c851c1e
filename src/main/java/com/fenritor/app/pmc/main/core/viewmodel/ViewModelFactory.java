/*
 * Creates the tab view models for a ViewModelProvider and runs ARouter injection on each one. This
 * fills their @Autowired user module service fields before they are returned.
 */
package com.fenritor.app.pmc.main.core.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;

public class ViewModelFactory implements ViewModelProvider.Factory {
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The view models' @Autowired fields are filled here, once each is made.
        T viewModel = newViewModel(modelClass);
        ARouter.getInstance().inject(viewModel);
        return viewModel;
    }

    private <T extends ViewModel> T newViewModel(@NonNull Class<T> modelClass) {
        // Checks run in order and match when the requested class is the listed class or a
        // supertype of it, so asking for ViewModel.class yields a HomeTabViewModel. A class that
        // matches none of them throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(HomeTabViewModel.class)) {
            return (T) new HomeTabViewModel();
        } else if (modelClass.isAssignableFrom(MineTabViewModel.class)) {
            return (T) new MineTabViewModel();
        } else if (modelClass.isAssignableFrom(ServiceTabViewModel.class)) {
            return (T) new ServiceTabViewModel();
        } else if (modelClass.isAssignableFrom(NeighTabViewModel.class)) {
            return (T) new NeighTabViewModel();
        } else if (modelClass.isAssignableFrom(ConvenientPurchaseViewModel.class)) {
            return (T) new ConvenientPurchaseViewModel();
        } else if (modelClass.isAssignableFrom(CityAreaViewModel.class)) {
            return (T) new CityAreaViewModel();
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
