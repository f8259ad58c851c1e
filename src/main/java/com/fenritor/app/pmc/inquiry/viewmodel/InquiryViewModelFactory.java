/*
 * Supplies the inquiry ViewModels to ViewModelProvider through their no-argument constructors, and
 * throws IllegalArgumentException for any class it does not handle.
 */
package com.fenritor.app.pmc.inquiry.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class InquiryViewModelFactory implements ViewModelProvider.Factory {
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is also true when a supertype is requested, so asking for ViewModel
        // itself yields a CreateInquiryViewModel.
        if (modelClass.isAssignableFrom(CreateInquiryViewModel.class)) {
            return (T) new CreateInquiryViewModel();
        }
        if (modelClass.isAssignableFrom(InquiryViewModel.class)) {
            return (T) new InquiryViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
