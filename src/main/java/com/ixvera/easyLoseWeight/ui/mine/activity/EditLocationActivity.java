/*
 * Screen for adding a new delivery address or editing an existing one, chosen by the "id" extra,
 * where "-1" means add. On start it builds the label chips, wires the sex radio group and creates
 * the presenter. When editing, it also asks the presenter for the saved address, and the
 * getAddressDetails callback fills the form. Province, city and district come from either a
 * three-level picker fed by the bundled province.json or an area popup fed by areaList, and both
 * write the same mProvince, mCity and mDistrict fields. Saving runs checkMessage, which validates
 * the fields one after another before handing them to the presenter; getAddAddress then closes the
 * screen with RESULT_OK when the server reports success.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseActivity;
import com.ixvera.easyLoseWeight.model.AreaBean;
import com.ixvera.easyLoseWeight.pop.AddLabelPopu;
import com.ixvera.easyLoseWeight.pop.AreaPop;
import com.ixvera.easyLoseWeight.ui.mine.adapter.LabelAdapter;
import com.ixvera.easyLoseWeight.ui.mine.bean.AddressDetailBean;
import com.ixvera.easyLoseWeight.ui.mine.bean.JsonBean;
import com.ixvera.easyLoseWeight.ui.mine.bean.LabelBean;
import com.ixvera.easyLoseWeight.ui.mine.presenter.EditLocationPresenter;
import com.ixvera.easyLoseWeight.utils.GetJsonDataUtil;
import com.ixvera.easyLoseWeight.utils.Util;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.RegexUtils;
import com.example.framwork.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import razerdp.util.KeyboardUtils;

/**
 * Implements the presenter's view callbacks and AreaPop's selection callback, so network results
 * and popup choices arrive through these methods rather than as return values.
 */
public class EditLocationActivity extends BaseActivity implements EditLocationPresenter.EditLocationView, AreaPop.OnSelectListener {

    @BindView(R.id.rv_label)
    RecyclerView rvLabel;
    @BindView(R.id.rb_woman)
    RadioButton rbWoman;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.tv_receiver)
    TextView tvReceiver;
    @BindView(R.id.ed_receiver)
    EditText edReceiver;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.tv_select_location)
    TextView tvSelectLocation;
    @BindView(R.id.iv_select_location)
    ImageView ivSelectLocation;
    @BindView(R.id.ed_location)
    EditText edLocation;
    @BindView(R.id.iv_default_location)
    ImageView ivDefaultLocation;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.center_title)
    TextView center_title;
    private LabelAdapter labelAdapter;
    /**
     * Holds LabelBean items. Every change made in this class keeps a nameless bean as the last
     * entry, and that entry acts as the add-new-label slot.
     */
    private ArrayList labelList;
    private TimePickerView mPvTime;
    /**
     * Parallel picker data indexed by province: mOptions2Items.get(p) holds the city names of
     * province p, and mOptions3Items.get(p).get(c) holds the districts of city c, matching the
     * nesting OptionsPickerView expects.
     */
    private List<JsonBean> mOptions1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> mOptions2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> mOptions3Items = new ArrayList<>();
    /**
     * The region parts sent on save; the picker, the area popup or the loaded address details fill
     * them.
     */
    private String mProvince = "";
    private String mCity = "";
    private String mDistrict = "";
    /**
     * Sex code sent to the server: "1" when the man button is checked, "2" otherwise.
     */
    private String sex = "1";
    /**
     * defaultFlag is the "0"/"1" string sent on save, and isDefault is its boolean twin; they are
     * changed together so the switch icon, the toggle and the request agree.
     */
    private String defaultFlag = "0";
    private boolean isDefault = false;
    /**
     * Name of the chosen label; it stays empty until one is tapped or loaded, and checkMessage
     * refuses to save while it is empty.
     */
    private String label = "";
    private String id = "";
    private int type = 0;//0 新增 1 编辑

    /**
     * Area tree for AreaPop and onSelect, loaded in initTime.
     */
    private List<AreaBean> areaList;

    private EditLocationPresenter editLocationPresenter;

    @Override
    protected void getIntentData(Intent intent) {
        // The caller must pass an "id" extra; initViewsAndEvents calls equals on it, so a missing
        // extra fails there.
        id = intent.getStringExtra("id");
    }

    @Override
    protected void initViewsAndEvents() {
        // "-1" marks a new address; any other id is treated as an existing record and is later
        // passed to the detail request and to postAddress.
        if (id.equals("-1")) {
            center_title.setText("添加地址");
            type = 0;
        } else {
            center_title.setText("编辑地址");
            type = 1;
        }
        // Labels are built before the detail request below because getAddressDetails walks
        // labelList and labelAdapter to mark the saved label.
        initLabel();
        rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int rId) {
                // The checked button is drawn in the dark colour and the other in grey, and sex
                // follows the choice.
                if (rId == R.id.rb_man) {
                    sex = "1";
                    rbMan.setTextColor(getResources().getColor(R.color.color_333333));
                    rbWoman.setTextColor(getResources().getColor(R.color.color_999999));

                } else {
                    sex = "2";
                    rbMan.setTextColor(getResources().getColor(R.color.color_999999));
                    rbWoman.setTextColor(getResources().getColor(R.color.color_333333));
                }
            }
        });
        editLocationPresenter = new EditLocationPresenter(this, this);
        // Only an edit loads existing data; the result comes back asynchronously in
        // getAddressDetails.
        if (!id.equals("-1")) {
            editLocationPresenter.getAddressDetails(id);
        }
        // Loads areaList for the area popup.
        initTime();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_edit_location;
    }

    @OnClick({R.id.img_back, R.id.iv_default_location, R.id.tv_select_location, R.id.iv_select_location, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_default_location:
                // Each tap flips the switch and keeps defaultFlag and the icon in step with
                // isDefault.
                isDefault = !isDefault;
                if (isDefault) {
                    defaultFlag = "1";
                    ivDefaultLocation.setImageResource(R.mipmap.icon_swtich_open);
                } else {
                    defaultFlag = "0";
                    ivDefaultLocation.setImageResource(R.mipmap.icon_swtich_close);
                }
                break;
            case R.id.tv_select_location:
            case R.id.iv_select_location:
                // Hides the soft keyboard before the province picker opens.
                if (KeyboardUtils.isOpen()) {
                    KeyboardUtils.close(mActivity);
                }
                // The picker lists are read from province.json right before the picker is shown.
                initJsonData();
                showPickerView();
                break;
            case R.id.tv_location:
                showPop();
                break;
            case R.id.tv_save:
                checkMessage();
                break;
        }
    }

    private void showPop() {
        // Does nothing when areaList has no entries.
        if (Util.isEmpty(areaList)) {
            return;
        }
        AreaPop areaPop = new AreaPop(mActivity, areaList, this);
        areaPop.setPopupGravity(Gravity.BOTTOM);
        areaPop.setAdjustInputMethod(true);
        areaPop.showPopupWindow();
    }

    /**
     * Validates in this order: label, receiver, phone present, phone format, region, street
     * address. The first failure shows a toast and stops, so only one message appears per tap.
     */
    private void checkMessage() {

        if (label.isEmpty()) {
            ToastUtil.show(this, "请选择标签");
            return;
        }

        String reciver = edReceiver.getText().toString();

        if (reciver.isEmpty()) {
            ToastUtil.show(this, "请填写收货人姓名");
            return;
        }
        String phone = edPhone.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(this, "请填写联系电话");
            return;
        }

        if (!RegexUtils.getInstance().checkMobile(phone)) {
            ToastUtil.show(mActivity, "手机号码格式不正确");
            return;
        }
        // The region is checked through the displayed text, not mProvince, so text from the
        // picker, the popup or the loaded details all count as a choice.
        String areaPC = tvSelectLocation.getText().toString();

        if (TextUtils.isEmpty(areaPC)) {
            ToastUtil.show(this, "请选择省市区县");
            return;
        }

        String address = edLocation.getText().toString();
        if (TextUtils.isEmpty(address)) {
            ToastUtil.show(this, "输入详细地址");
            return;
        }


        // type and id let the presenter tell an insert (type 0, id "-1") from an update; the user
        // id comes from the base class's userInfo.
        editLocationPresenter.postAddress(userInfo.getUser_id(), mProvince, mCity, mDistrict, address, defaultFlag, reciver, phone, label, sex, type, id);
    }

    @Override
    public void getAddAddress(BaseResponseBean result) {
        // Only code 1 closes the screen with RESULT_OK so the caller can refresh; any other code
        // leaves the form open and nothing is shown here.
        if (result.getCode() == 1) {
            ToastUtil.show(this, "操作成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void getAddressDetails(AddressDetailBean result) {
        edReceiver.setText(result.getReciver_name());
        // Any sex value other than "1", including null, selects the woman button. Checking a
        // button that was not already checked fires the group listener, which rewrites sex as "1"
        // or "2".
        sex = result.getSex();
        if ("1".equals(sex)) {
            rbMan.setChecked(true);
            rbMan.setTextColor(getResources().getColor(R.color.color_333333));
            rbWoman.setTextColor(getResources().getColor(R.color.color_999999));
        } else {
            rbWoman.setChecked(true);
            rbWoman.setTextColor(getResources().getColor(R.color.color_333333));
            rbMan.setTextColor(getResources().getColor(R.color.color_999999));
        }

        edPhone.setText(result.getReciver_telephone());
        mProvince = result.getAreap();
        mCity = result.getAreac();
        mDistrict = result.getAreax();

        // The three parts are joined without a separator, the same form the picker writes.
        tvSelectLocation.setText(result.getAreap() + result.getAreac() + result.getAreax());
        edLocation.setText(result.getAddress_detail());
        // isDefault is set to match the loaded flag so the next tap on the switch flips from the
        // saved state.
        defaultFlag = result.getDefault_flag();
        if ("1".equals(defaultFlag)) {
            isDefault = true;
            ivDefaultLocation.setImageResource(R.mipmap.icon_swtich_open);
        } else {
            isDefault = false;
            ivDefaultLocation.setImageResource(R.mipmap.icon_swtich_close);
        }

        // A saved label that matches a chip name checks that chip. Otherwise the label takes over
        // the trailing add slot and a fresh blank slot is appended: a saved "Gym" turns [公司, 家,
        // 学校, blank] into [公司, 家, 学校, Gym (checked), blank].
        if (result.getAddress_label_name() != null && !result.getAddress_label_name().isEmpty()) {
            label = result.getAddress_label_name();
            boolean isExist = false;
            for (int i = 0; i < labelList.size(); i++) {
                LabelBean labelBean = (LabelBean) labelList.get(i);
                if (label.equals(labelBean.getName())) {
                    labelBean.setChecked(true);
                    labelAdapter.notifyDataSetChanged();
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                LabelBean labelBean = new LabelBean();
                labelBean.setName(label);
                labelBean.setChecked(true);
                labelList.set(labelList.size() - 1, labelBean);

                labelBean = new LabelBean();
                labelList.add(labelBean);
                labelAdapter.setList(labelList);
            }
        }
    }

    /**
     * Builds a horizontal row of chips: three fixed labels followed by a nameless bean that opens
     * AddLabelPopu when tapped.
     */
    private void initLabel() {
        rvLabel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        labelAdapter = new LabelAdapter();
        rvLabel.setAdapter(labelAdapter);
        labelList = new ArrayList<>();
        LabelBean labelBean;
        labelBean = new LabelBean();
        labelBean.setName("公司");
        labelList.add(labelBean);

        labelBean = new LabelBean();
        labelBean.setName("家");
        labelList.add(labelBean);

        labelBean = new LabelBean();
        labelBean.setName("学校");
        labelList.add(labelBean);

        labelBean = new LabelBean();
        labelList.add(labelBean);
        labelAdapter.setList(labelList);
        labelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The last position is the add slot. A non-empty name turns the slot into that
                // label and appends a new blank slot, so the add entry stays last. The new label
                // is not checked, and label does not change until the user taps the new chip.
                if (i == labelAdapter.getData().size() - 1) {
                    AddLabelPopu addLabelPopu = new AddLabelPopu(EditLocationActivity.this);
                    addLabelPopu.setAddLabelLisner(new AddLabelPopu.AddLabelListener() {
                        @Override
                        public void onConfirm(String txt) {
                            if (!txt.isEmpty()) {
                                LabelBean bean = new LabelBean();
                                bean.setName(txt);
                                labelList.set(labelList.size() - 1, bean);
                                bean = new LabelBean();
                                labelList.add(bean);

                                labelAdapter.setList(labelList);
                            }
                            // The popup closes whether or not a name was entered.
                            addLabelPopu.dismiss();
                        }
                    });
                    addLabelPopu.showAtLocation(mActivity.getWindow().getDecorView(),
                            Gravity.BOTTOM, 0, 0);
                } else {
                    // Single selection: every chip is unchecked, then the tapped one is checked
                    // and its name stored in label.
                    ArrayList<LabelBean> list = (ArrayList<LabelBean>) baseQuickAdapter.getData();
                    resetLabel(list);
                    LabelBean bean = (LabelBean) baseQuickAdapter.getData().get(i);
                    bean.setChecked(true);
                    label = bean.getName();
                    baseQuickAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Clears the checked state on each bean in place; callers refresh the adapter afterwards.
     */
    private void resetLabel(ArrayList<LabelBean> list) {
        for (int i = 0; i < list.size(); i++) {
            LabelBean bean = list.get(i);
            bean.setChecked(false);
        }
    }

    /**
     * Shows a three-column province/city/district picker over the lists filled by initJsonData.
     * Confirming writes the chosen names to the region fields and to the region text.
     */
    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx;
                String str1 = "";
                String str2 = "";
                String str3 = "";
                // Each level is read only when its list is non-empty, so a missing level yields ""
                // instead of an index error. For a city whose only district is the "" placeholder,
                // str3 is "" and the text is just province plus city.
                if (mOptions1Items.size() > 0) {
                    str1 = mOptions1Items.get(options1).getPickerViewText();
                }
                if (mOptions2Items.size() > 0 && mOptions2Items.get(options1).size() > 0) {
                    str2 = mOptions2Items.get(options1).get(option2);
                }
                if (mOptions2Items.size() > 0 && mOptions3Items.get(options1).size() > 0 && mOptions3Items.get(options1).get(option2).size() > 0) {
                    str3 = mOptions3Items.get(options1).get(option2).get(options3);
                }
                // Parts are joined with no separator, unlike onSelect, which puts spaces between
                // them.
                tx = str1 + str2 + str3;
                mProvince = str1;
                mCity = str2;
                mDistrict = str3;

                tvSelectLocation.setText(tx);
            }
        })

                .setDividerColor(getResources().getColor(R.color.transparent))
                .setTextColorCenter(getResources().getColor(R.color.color_333333))
                .setContentTextSize(20)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setCancelColor(getResources().getColor(R.color.color_BFBFBF))
                .setSubmitColor(getResources().getColor(R.color.color_1CB96D))
                .setItemVisibleCount(7)
                .setTextColorOut(getResources().getColor(R.color.color_BFBFBF))
                .setLineSpacingMultiplier(2.5f)
                .build();

        pvOptions.setPicker(mOptions1Items, mOptions2Items, mOptions3Items);//三级选择器
        pvOptions.show();

    }

    /**
     * Parses province.json and flattens it into the three parallel picker lists: province beans,
     * city names per province, and district names per city of each province.
     */
    private void initJsonData() {
        //  获取json文件数据

        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");
        //获取json中数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);


        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体类，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        mOptions1Items = jsonBean;

        // Each province adds one entry to mOptions2Items and one to mOptions3Items, keeping the
        // province indexes of all three lists aligned.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {

                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            mOptions2Items.add(CityList);

            /**
             * 添加地区数据
             */
            mOptions3Items.add(Province_AreaList);
        }

    }


    /**
     * Parses a JSON array of province objects one element at a time with Gson. Any exception, such
     * as unparsable text or a non-object element, stops the loop and returns the entries read so
     * far, possibly none.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }

    private void initTime() {
        // Parses the string from Util.getJson into AreaBean items for showPop and onSelect.
        areaList = JSONUtils.jsonString2Beans(Util.getJson(mActivity), AreaBean.class);
    }

    @Override
    public void onSelect(int one, int two, int three) {
        if (Util.noEmpty(areaList) && Util.noEmpty(areaList.get(one).getChild()) && Util.noEmpty(areaList.get(one).getChild().get(two).getChild())) {
            mProvince = areaList.get(one).getCategoryname();
            mCity = areaList.get(one).getChild().get(two).getCategoryname();
            mDistrict = areaList.get(one).getChild().get(two).getChild().get(three).getCategoryname();
            tvSelectLocation.setText(areaList.get(one).getCategoryname() + " " + areaList.get(one).getChild().get(two).getCategoryname() + " " + areaList.get(one).getChild().get(two).getChild().get(three).getCategoryname());
        }
    }
}
