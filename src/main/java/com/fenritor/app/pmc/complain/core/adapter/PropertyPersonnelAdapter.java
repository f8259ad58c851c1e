/*
 * Binds each personnel record into a paged list row: the photo is loaded through
 * GlideUtil.loadHead, and full name and job name go into text views. The base adapter handles
 * paging and diffing with the DiffUtil callback given to the constructor and inflates the row from
 * getLayoutId.
 */
package com.fenritor.app.pmc.complain.core.adapter;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;

import com.fenritor.app.base.adapter.RVPageListAdapter;
import com.fenritor.app.common.utils.GlideUtil;
import com.fenritor.app.library.member.model.PersonnelModel;
import com.fenritor.app.pmc.complain.R;
import com.fenritor.app.pmc.complain.databinding.PropertyPersonnelItemLayoutBinding;

/**
 * 物业人员
 */
public class PropertyPersonnelAdapter extends RVPageListAdapter<PropertyPersonnelItemLayoutBinding, PersonnelModel> {

    public PropertyPersonnelAdapter(Context mContext, int layoutID, DiffUtil.ItemCallback<PersonnelModel> callback) {
        super(mContext, layoutID, callback);
    }


    @Override
    public void onBindItem(PropertyPersonnelItemLayoutBinding binding, PersonnelModel folding, PersonnelModel t1) {
        // All three views are set on every bind, so a recycled row never shows the previous
        // person's photo or text.
        GlideUtil.loadHead(binding.propertyPersonnelItemHeadIv, folding.getPhoto());
        binding.propertyPersonnelItemNameTv.setText(folding.getFullname());
        binding.propertyPersonnelItemJobTv.setText(folding.getJobName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.property_personnel_item_layout;
    }
}
