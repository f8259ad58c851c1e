/*
 * Binds each list of icon models into a row of four fixed slots, each showing an icon and a
 * description and sending the tapped model's url to a listener. Every adapter item is itself a
 * list, and models past the fourth in a list are not shown. The listener is a public field set
 * through setHomeTopInterface. It is called only from the click handlers, so it has to be set
 * before the first tap.
 */
package com.fenritor.app.pmc.main.core.ui.adapter;

import android.content.Context;
import android.view.View;

import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.model.HomeTopIconModel;
import com.fenritor.app.pmc.main.databinding.HomeTopItemLayoutBinding;

import java.util.List;

public class HomeTopAdapter extends RVBindingAdapter<HomeTopItemLayoutBinding, List<HomeTopIconModel>> {
    private final Context mContext;
    /**
     * Must be non-null by the time any slot is tapped, because every click handler calls it
     * directly.
     */
    public HomeTopInterface homeTopInterface;

    public HomeTopAdapter(Context context, int layoutId) {
        super(context, layoutId);
        mContext = context;
    }


    @Override
    public void onBindItem(HomeTopItemLayoutBinding binding, List<HomeTopIconModel> model, int position) {

        // Only the first four models are shown. All slots are hidden first, so the unused slots
        // of a short row, including a recycled one, stay hidden.
        binding.homeItemTop1.setVisibility(View.INVISIBLE);
        binding.homeItemTop2.setVisibility(View.INVISIBLE);
        binding.homeItemTop3.setVisibility(View.INVISIBLE);
        binding.homeItemTop4.setVisibility(View.INVISIBLE);
        // The loop index only selects which slot to fill. For example, a list of three fills slots
        // one to three and leaves slot four invisible. Indexes 4 and above match no branch.
        for (int i=0;i<model.size();i++){
            if (i==0){
                binding.homeItemTop1.setVisibility(View.VISIBLE);
                binding.homeItemIv1.setImageResource(model.get(0).getIcon());
                binding.homeItemTv1.setText(model.get(0).getDesc());
                // The handler captures this binding's list, so a tap reports the url from the list
                // bound to the row most recently.
                binding.homeItemTop1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        homeTopInterface.HomeTopInterface(model.get(0).getUrl());
                    }
                });

            }if (i==1){
                binding.homeItemTop2.setVisibility(View.VISIBLE);
                binding.homeItemIv2.setImageResource(model.get(1).getIcon());
                binding.homeItemTv2.setText(model.get(1).getDesc());
                binding.homeItemTop2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        homeTopInterface.HomeTopInterface(model.get(1).getUrl());
                    }
                });
            }if (i==2){
                binding.homeItemTop3.setVisibility(View.VISIBLE);
                binding.homeItemIv3.setImageResource(model.get(2).getIcon());
                binding.homeItemTv3.setText(model.get(2).getDesc());
                binding.homeItemTop3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        homeTopInterface.HomeTopInterface(model.get(2).getUrl());
                    }
                });
            }if (i==3){
                binding.homeItemTop4.setVisibility(View.VISIBLE);
                binding.homeItemIv4.setImageResource(model.get(3).getIcon());
                binding.homeItemTv4.setText(model.get(3).getDesc());
                binding.homeItemTop4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        homeTopInterface.HomeTopInterface(model.get(3).getUrl());
                    }
                });
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.home_top_item_layout;
    }

    /**
     * Replaces the listener, and one listener serves all rows.
     */
    public void setHomeTopInterface(HomeTopInterface homeTopInterface) {
        this.homeTopInterface = homeTopInterface;
    }

    /**
     * Callback that receives the url of a tapped icon. Its single method has the same name as the
     * interface.
     */
    public interface HomeTopInterface {
        void HomeTopInterface(String url);
    }

}
