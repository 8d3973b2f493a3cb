/*
 * Collects one feedback submission: the user picks a type from a list loaded through
 * FeedBackTypePresenter, writes content and a contact, and may attach pictures. Picking pictures
 * returns through onActivityResult, which turns the selected media into paths and uploads them all
 * with UploadImagPresenter. Deleting a picture re-uploads the remaining set the same way.
 * handleImageSuccess keeps the returned URL string and refreshes the grid. submit checks type,
 * content and contact in that order, then passes value, content, imageUrls and contact to
 * FeedBackPresenter; the title bar's right text opens the feedback record screen.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseTitleActivity;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.presenter.UploadImagPresenter;
import com.ixvera.easyLoseWeight.ui.mine.adapter.FeedbackAdapter;
import com.ixvera.easyLoseWeight.ui.mine.adapter.GridImageAdapter;
import com.ixvera.easyLoseWeight.ui.mine.bean.FeedBackTypeBean;
import com.ixvera.easyLoseWeight.ui.mine.presenter.FeedBackPresenter;
import com.ixvera.easyLoseWeight.ui.mine.presenter.FeedBackTypePresenter;
import com.ixvera.easyLoseWeight.utils.PhotoSelectUtils;
import com.ixvera.easyLoseWeight.widget.PhotoUtils;
import com.example.framwork.utils.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈
 */
public class FeedbackActivity extends BaseTitleActivity implements FeedBackTypePresenter.FeedBackTypeView,UploadImagPresenter.UploadImagView{

    /**
     * Filled by FeedbackActivity_ViewBinding, like the other bound views here; it is null before
     * binding and again after unbind.
     */
    @BindView(R.id.rv_feedback)
    RecyclerView rvFeedback;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_images)
    RecyclerView rvImages;
    @BindView(R.id.et_contract)
    EditText etContract;
    private FeedbackAdapter adapter;
    private GridImageAdapter imageAdapter;
    /**
     * Id of the chosen feedback type, set by the item click handler in handleList; submit refuses
     * to send while it is empty.
     */
    private String value;
    private FeedBackTypePresenter feedBackTypePresenter;
    private List<String> imgList = new ArrayList<>();
    private String iamgs;
    private StringBuilder imgStr = new StringBuilder();
    //选择返回集合
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * URL string from the latest handleImageSuccess call, passed unchanged to uploadFeedBack; it
     * stays null when no upload has reported back.
     */
    private String imageUrls;
    /**
     * Acts only on an OK result from the picture picker. It replaces mSelectList with the returned
     * selection instead of appending to it, then uploads every path in selection order; for
     * example, three chosen pictures give one uploadMultipleImage call with three paths. The grid
     * is not refreshed here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            mSelectList = PictureSelector.obtainMultipleResult(data);
            ArrayList<String> strings = new ArrayList<>();
            for (int i = 0; i < mSelectList.size(); i++) {
                String imgPath = PhotoUtils.getSinglePhotoUri(mActivity, mSelectList.get(i));
                strings.add(imgPath);
            }
            new UploadImagPresenter(mActivity,this).uploadMultipleImage(strings);
        }
    }
    /**
     * Shows mSelectList in the grid only after the upload reports back, so the grid and imageUrls
     * change together.
     */
    public void handleImageSuccess(String urls) {
        Log.e("dev","path----"+urls);
        imageUrls = urls;
        imageAdapter.setList(mSelectList);
        imageAdapter.notifyDataSetChanged();
    }
    /**
     * Besides returning the title, this sets up the right-hand action bar text as a link to the
     * feedback record screen.
     */
    @Override
    protected String getActionBarTitle() {
        String title = "我要反馈";
        TextView txtRight = actionBar.getRightTxt();
        txtRight.setText("反馈记录");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setTextColor(Color.parseColor("#213C76"));
        txtRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Goto.goFeedbackRecordActivity(mActivity);
            }
        });
        return title;
    }

    @Override
    protected void initViewsAndEvents() {
        // The adapters must exist before the type request is sent, because handleList writes into
        // the adapter when the response arrives.
        initAdapter();
        feedBackTypePresenter = new FeedBackTypePresenter(mActivity, this);
        feedBackTypePresenter.getType();
        editList();
    }

    private void editList() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void initAdapter() {
        adapter = new FeedbackAdapter();
        rvFeedback.setAdapter(adapter);
        // Tapping the add cell opens the picker with a limit of nine pictures, passing the current
        // selection along.
        imageAdapter = new GridImageAdapter(mActivity, 2, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PhotoSelectUtils.selectPhoto(mActivity,mSelectList,9);
            }

            @Override
            public void onPicClick() {
            }
        });
        // Position -1 and out-of-range positions are ignored. The range notification rebinds the
        // items after the removed one so their positions stay correct. For example, deleting
        // position 1 of 3 calls notifyItemRangeChanged(1, 2) and then re-uploads the two remaining
        // paths, so that imageUrls matches the grid again.
        imageAdapter.setOnIvDelClick((view, position) -> {
            if (position != -1 && mSelectList.size() > position) {
                mSelectList.remove(position);
                imageAdapter.notifyItemRemoved(position);
                imageAdapter.notifyItemRangeChanged(position, mSelectList.size());
                ArrayList<String> strings = new ArrayList<>();
                for (int i = 0; i < mSelectList.size(); i++) {
                    String imgPath = PhotoUtils.getSinglePhotoUri(mActivity, mSelectList.get(i));
                    strings.add(imgPath);
                }
                new UploadImagPresenter(mActivity,this).uploadMultipleImage(strings);
            }
        });
        rvImages.setAdapter(imageAdapter);
    }

    @OnClick(R.id.tv_submit)
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            submit();
        }
    }

    /**
     * The checks run in this order: type, then trimmed content, then trimmed contact. The first
     * failure shows a toast and stops. Pictures are optional, so imageUrls may be null here.
     */
    private void submit() {
        String content = etContent.getText().toString().trim();
        if (StringUtils.isEmpty(value)) {
            toast("请选择反馈类型");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            toast(getResources().getString(R.string.input_empty));
            return;
        }
        String contact = etContract.getText().toString().trim();
        if (TextUtils.isEmpty(contact)) {
            toast(getResources().getString(R.string.please_leave_your_contact_information));
            return;
        }
         new FeedBackPresenter(mActivity).uploadFeedBack(value,content,imageUrls,contact);
    }

    /**
     * The click handler captures the same list that was given to the adapter. It clears every
     * check flag and then sets only the tapped item, so exactly one type is selected at a time.
     * For example, tapping position 2 of 4 leaves only item 2 checked and puts that item's id in
     * value.
     */
    public void handleList(List<FeedBackTypeBean> list) {
        Log.e("dev", "jige----" + list.size());
        adapter.setNewInstance(list);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setChek(false);
                if (i == position) {
                    list.get(position).setChek(true);
                }
            }
            adapter.notifyDataSetChanged();
            value = list.get(position).getId();
        });
    }

    @Override
    public void onTypeSuccess(ArrayList<FeedBackTypeBean> dataBeans) {
        handleList(dataBeans);
    }

    @Override
    public void onImageSuccess(String imgs) {
       iamgs = imgs;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }
}
