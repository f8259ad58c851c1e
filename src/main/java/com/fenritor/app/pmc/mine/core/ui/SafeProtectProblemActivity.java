/*
 * Lets the user either answer their existing security questions or set three new ones, choosing
 * the mode from what the server returns. intData asks for the user's questions: a non-empty list
 * puts the screen in verify mode and is kept in questionListModels, while an empty or null list
 * calls yzData, which shows three blank rows and sets that field to null to mark setup mode. Each
 * row in MyAdapter tracks its question and answer text, writes the answer into its model and
 * enables the save button only when every row is filled. The save button sends the rows to set or
 * verify, and a successful verify drops back into setup mode.
 */
package com.fenritor.app.pmc.mine.core.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritor.app.base.BR;
import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.base.util.ClickProxy;
import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.dialog.CommonSelectDialog;
import com.fenritor.app.common.ui.dialog.model.CommonSelectModel;
import com.fenritor.app.common.view.GoSelectItemView;
import com.fenritor.app.library.ssyun.model.QuestionListModel;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivitySafeProtectProblemBinding;
import com.fenritor.app.pmc.mine.databinding.ItemSafeProtectProblemBinding;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/mine/SafeProtectProblemActivity")
public class SafeProtectProblemActivity extends BaseHeadViewModelActivity<ActivitySafeProtectProblemBinding, SettingViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_safe_protect_problem;
    }

    @Override
    protected SettingViewModel initViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory()).get(SettingViewModel.class);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("安全保护问题");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rc.setLayoutManager(manager);
        mAdapter = new MyAdapter(this, BR._all);
        binding.rc.setAdapter(mAdapter);
        // Loading runs after the adapter is attached because both branches of intData hand their
        // rows to mAdapter.
        intData();

    }

    public void intData(){
        viewModel.getUserQuestionList().observe(this, new Observer<List<QuestionListModel>>() {
            @Override
            public void onChanged(List<QuestionListModel> questionListModels) {
                // Verify mode: the first three questions get the titles 问题一 to 问题三; later entries
                // are not retitled.
                if (questionListModels!=null && questionListModels.size()!=0){
                    setHeadTitle("验证安全保护问题");
                    binding.safeProblemSaveBtn.setText("验证");
                    for (int i = 0; i < questionListModels.size(); i++) {
                        if (i==0){
                            questionListModels.get(i).setTitleText("问题一");
                        }else if (i==1){
                            questionListModels.get(i).setTitleText("问题二");
                        }else if (i==2){
                            questionListModels.get(i).setTitleText("问题三");
                        }
                    }
                    // The lambda parameter shadows the field, so the outer instance is named to
                    // store the list; a non-null field is what makes the save button verify rather
                    // than save.
                    SafeProtectProblemActivity.this.questionListModels = questionListModels;
                    mAdapter.setDataList(questionListModels);
                }else {
                    yzData();
                }

            }
        });
    }

    /**
     * Switches to setup mode with three rows built from the prompt 请选择问题 and a title, then clears
     * questionListModels so the next save goes to setUserSecurity.
     */
    public void yzData(){
        setHeadTitle("设置安全保护问题");
        binding.safeProblemSaveBtn.setText("保存");
        ArrayList<QuestionListModel> listModels = new ArrayList<>();
        QuestionListModel m1 = new QuestionListModel("请选择问题", "问题一");
        QuestionListModel m2 = new QuestionListModel("请选择问题","问题二");
        QuestionListModel m3 = new QuestionListModel("请选择问题","问题三");
        listModels.add(m1);
        listModels.add(m2);
        listModels.add(m3);
        mAdapter.setDataList(listModels);
        questionListModels = null;
    }
    /**
     * Catalogue of every selectable question, loaded on first picker use by showSelectDialog and
     * filtered per row by setShowSelectDialog.
     */
    List<QuestionListModel> arrayList = new ArrayList<>();
    MyAdapter mAdapter;
    @Override
    protected void initListener() {
        super.initListener();
        binding.safeProblemSaveBtn.setOnClickListener(new ClickProxy(view -> {
            // A null questionListModels means setup mode; an adapter with no data list sends
            // nothing.
            if (questionListModels == null) {
                if (mAdapter.getDataList()==null) return;
                viewModel.setUserSecurity(mAdapter.getDataList()).observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        // A null result leaves the screen open with no message.
                        if (o != null) {
                            ToastUtil.show(SafeProtectProblemActivity.this,"设置成功");
                            finish();
                        }
                    }
                });
            } else {
                // Verify mode sends the rows with the answers that the text streams in onBindItem
                // wrote into each model.
                viewModel.setVerifySecurity(mAdapter.getDataList()).observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        if (o != null) {
                            ToastUtil.show(SafeProtectProblemActivity.this,"验证成功");
                            // Empties the answered list before yzData replaces it with three blank
                            // rows, so after a correct answer the user goes on to set new
                            // questions.
                            mAdapter.getDataList().clear();
                            yzData();
                        } else {
                            ToastUtil.show(SafeProtectProblemActivity.this,"验证失败");
                        }
                    }
                });
            }

        }));
    }

    @Override
    protected void onDestroy() {
        // Disposes every row subscription so none keeps writing to models or toggling the save
        // button after the activity is gone, then empties the map.
        if (mAdapter != null) {
            for (Disposable d : mAdapter.disposables.values()) {
                d.dispose();
            }
            mAdapter.disposables.clear();
        }
        super.onDestroy();
    }

    /**
     * Builds the picker for row i from the catalogue: row 0 lists questions of type 1, row 1 type
     * 2 and row 2 type 3, so for i = 1 only entries whose questionType is "2" appear, and any
     * other row gets an empty list. Each choice carries the question text as its text and the
     * question id as its name.
     */
    public void setShowSelectDialog(GoSelectItemView goSelectItemView, QuestionListModel questionListModel, int i) {
        List<CommonSelectModel> arrayList1 = new ArrayList<>();
        for (int j = 0; j < arrayList.size(); j++) {
            if ("1".equals(arrayList.get(j).getQuestionType()) && i == 0) {
                CommonSelectModel commonSelectModel = new CommonSelectModel();
                commonSelectModel.setText(arrayList.get(j).getQuestion());
                commonSelectModel.setName(arrayList.get(j).getId());
                arrayList1.add(commonSelectModel);
            } else if ("2".equals(arrayList.get(j).getQuestionType()) && i == 1) {
                CommonSelectModel commonSelectModel = new CommonSelectModel();
                commonSelectModel.setText(arrayList.get(j).getQuestion());
                commonSelectModel.setName(arrayList.get(j).getId());
                arrayList1.add(commonSelectModel);
            } else if ("3".equals(arrayList.get(j).getQuestionType()) && i == 2) {
                CommonSelectModel commonSelectModel = new CommonSelectModel();
                commonSelectModel.setText(arrayList.get(j).getQuestion());
                commonSelectModel.setName(arrayList.get(j).getId());
                arrayList1.add(commonSelectModel);
            }
        }
        CommonSelectDialog<CommonSelectModel> commonSelectDialog = new CommonSelectDialog<>(SafeProtectProblemActivity.this, new CommonSelectDialog.OnSaveClickListener<CommonSelectModel>() {
            @Override
            public void onSaveClick(CommonSelectModel bean, AlertDialog dialog) {
                questionListModel.setId(bean.getName());
                goSelectItemView.setContentText(bean.getText());
            }
        });
        commonSelectDialog.setCommonSwitchAreaTv(View.GONE);
        commonSelectDialog.setCommonSelectSaveTv("确认");
        commonSelectDialog.setTitle("选择保护问题");
        commonSelectDialog.showSwitchArea();
        commonSelectDialog.getAdapter().setDataList(arrayList1);
        commonSelectDialog.show();
    }


    /**
     * Fetches the catalogue only while the cache is empty, replacing its contents before opening
     * the picker; a null result opens nothing, and an empty result leaves the cache empty so the
     * next tap fetches again.
     */
    private void showSelectDialog(GoSelectItemView goSelectItemView, QuestionListModel questionListModel, int i) {
        if (arrayList.size() == 0) {
            viewModel.getQuestionList().observe(this, new Observer<List<QuestionListModel>>() {
                @Override
                public void onChanged(List<QuestionListModel> questionListModels) {
                    if (questionListModels != null) {
                        arrayList.clear();
                        arrayList.addAll(questionListModels);
                        setShowSelectDialog(goSelectItemView, questionListModel, i);
                    }
                }
            });
        } else {
            setShowSelectDialog(goSelectItemView, questionListModel, i);
        }
    }


    List<QuestionListModel> questionListModels;

    public class MyAdapter extends RVBindingAdapter<ItemSafeProtectProblemBinding, QuestionListModel> {

        /**
         * One live subscription per row binding; keying by binding lets a recycled view replace
         * its earlier subscription instead of adding another.
         */
        private final Map<ItemSafeProtectProblemBinding, Disposable> disposables = new HashMap<>();


        public MyAdapter(Context context, int variableId) {
            super(context, variableId);
        }

        @Override
        public void onBindItem(ItemSafeProtectProblemBinding binding, QuestionListModel model, int position) {

            binding.safeProblemProblem1.setContentHintText(model.getHintText());
            binding.safeProblemProblem1.setTitleText(model.getTitleText());
            binding.safeProblemProblem1.setTitleTextStlye(Typeface.NORMAL);
            binding.safeProblemProblem1.setContentText(model.getQuestion());
            // Only rows whose model has no questionType open the question picker on tap.
            if (StringUtil.isEmpty(model.getQuestionType())) {
                binding.safeProblemProblem1.setContentOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showSelectDialog(binding.safeProblemProblem1, model, position);
                    }
                });
            }
            // The old subscription still writes to the previous model, so it is disposed before
            // subscribing for the new one; otherwise typing would update both models.
            Disposable old = disposables.remove(binding);
            if (old != null) {
                old.dispose();
            }
            // combineLatest waits until both the question text and the answer text have emitted,
            // then reruns on either change. Each run stores the current answer in the model and
            // yields true only when both texts are non-empty.
            disposables.put(binding, Observable.combineLatest(RxTextView.textChanges(binding.safeProblemProblem1.getContentTextView()), RxTextView.textChanges(binding.safeProblemAnswer1Et), new BiFunction<CharSequence, CharSequence, Boolean>() {
                @Override
                public Boolean apply(CharSequence s, CharSequence y) throws Exception {
                    model.setAnswer(y.toString());
                    return (!TextUtils.isEmpty(s)) && (!TextUtils.isEmpty(y));
                }

            }).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean enabled) throws Exception {
                    // Records this row's state, then rescans every row: with three rows of which
                    // two are filled the result is false, so the save button stays disabled.
                    model.setEnabled(enabled);
                    boolean is = true;
                    for (int i = 0; i < getDataList().size(); i++) {
                        if (!getDataList().get(i).isEnabled()) {
                            is = false;
                        }
                    }
                    SafeProtectProblemActivity.this.binding.safeProblemSaveBtn.setEnabled(is);
                }
            }));

        }

        @Override
        public int getLayoutId() {
            return R.layout.item_safe_protect_problem;
        }
    }
}
