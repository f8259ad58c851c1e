package com.fenritor.app.pmc.mine.core.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.widget.CustomRippleDrawable;
import com.fenritor.app.library.uc.user.model.NationalityModel;
import com.fenritor.app.library.uc.user.net.request.UpdateUserRequest;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityNationalityBinding;

import java.util.ArrayList;

public class NationalityActivity extends BaseHeadViewModelActivity<ActivityNationalityBinding, SettingViewModel> {

    /**
     * Created in initViews. It must exist before the nationality request in initData delivers,
     * because that observer appends to it.
     */
    private ArrayList<NationalityModel> localeList;
    private NationalityAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nationality;
    }

    @Override
    protected SettingViewModel initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(SettingViewModel.class);
        return viewModel;
    }

    @Override
    protected void initData() {
        super.initData();
        // Results are appended, not replaced. A null or empty result leaves the list empty and
        // shows a toast.
        viewModel.getNationality().observe(this, list -> {
            if (list != null && list.size() > 0) {
                localeList.addAll(list);
                mAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.show(this, "获取国籍失败");
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(R.string.nationality_title);
        localeList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.nationalityRv.setLayoutManager(layoutManager);
        binding.nationalityRv.setHasFixedSize(true);
        mAdapter = new NationalityAdapter();
        binding.nationalityRv.setAdapter(mAdapter);
    }

    public class NationalityAdapter extends RecyclerView.Adapter<NationalityAdapter.ItemHolder> {

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.nationality_item_layout, parent, false);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            holder.nationalityTv.setText(localeList.get(position).getName());
            // Each row gets its own ripple drawable, because one Drawable instance tracks the
            // state of only one view.
            holder.itemView.setBackground(new CustomRippleDrawable());
            holder.itemView.setOnClickListener(view -> {
                // Sends only the nationality name. When the update LiveData emits, the screen
                // returns RESULT_OK and closes, whatever the response holds.
                UpdateUserRequest request = new UpdateUserRequest();
                request.setNationality(localeList.get(position).getName());
                viewModel.updateUserInfo(request).observe(NationalityActivity.this, o -> {
                    setResult(RESULT_OK);
                    finish();
                });
            });
        }

        @Override
        public int getItemCount() {
            // Row count follows localeList, so it must change only together with
            // notifyDataSetChanged.
            return localeList.size();
        }

        public class ItemHolder extends RecyclerView.ViewHolder {
            TextView nationalityTv;

            public ItemHolder(View itemView) {
                super(itemView);
                nationalityTv = itemView.findViewById(R.id.nationality_tv);
            }
        }
    }

}
