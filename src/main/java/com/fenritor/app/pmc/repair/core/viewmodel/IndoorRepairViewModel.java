package com.fenritor.app.pmc.repair.core.viewmodel;

import com.fenritor.app.base.BaseViewModel;

/**
 * View model of the indoor repair screen; RepairViewModelFactory builds it, and no screen asks it
 * for data.
 */
public class IndoorRepairViewModel extends BaseViewModel {
}
