/*
 * Builds a new view model for a ViewModelProvider by matching the requested class against four
 * types in turn.
 */
package com.fenritor.app.pmc.mine.core.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ViewModelFactory implements ViewModelProvider.Factory {
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The test passes when the requested class is this type or any supertype of it, so asking
        // for ViewModel.class returns a CityAreaViewModel; the order of the branches decides such
        // matches.
        if (modelClass.isAssignableFrom(CityAreaViewModel.class)) {
            return (T) new CityAreaViewModel();
        }
        if (modelClass.isAssignableFrom(BindingHouseViewModel.class)){
            return (T) new BindingHouseViewModel();
        }
        if (modelClass.isAssignableFrom(CarViewModel.class)) {
            return (T) new CarViewModel();
        }
        if (modelClass.isAssignableFrom(SettingViewModel.class)) {
            return (T) new SettingViewModel();
        }

        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
