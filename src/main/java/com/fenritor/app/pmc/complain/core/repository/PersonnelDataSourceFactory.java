/*
 * Builds a PersonnelDataSource each time the paging library asks for one, for example after an
 * invalidate. Every instance gets the same request, page-state binding and view model, so one
 * loading indicator and one filter object serve every source created.
 */
package com.fenritor.app.pmc.complain.core.repository;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.fenritor.app.base.BaseViewModel;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.library.member.model.PersonnelModel;
import com.fenritor.app.library.member.net.request.PersonnelRequest;

public class PersonnelDataSourceFactory extends DataSource.Factory<Integer, PersonnelModel> {

    private final  PersonnelRequest  personnelRequest;
    private final LayoutListPageStateBinding pageStateBinding;
    /**
     * Passed unchanged to every source created, which hides its loading indicator after each
     * response.
     */
    private BaseViewModel baseViewModel;

    public PersonnelDataSourceFactory(PersonnelRequest personnelRequest, LayoutListPageStateBinding pageStateBinding, BaseViewModel baseViewModel) {
        this.personnelRequest = personnelRequest;
        this.pageStateBinding = pageStateBinding;
        this.baseViewModel = baseViewModel;
    }

    @NonNull
    @Override
    public DataSource<Integer, PersonnelModel> create() {
        return new PersonnelDataSource(personnelRequest, pageStateBinding,baseViewModel);
    }
}
