/*
 * Binds member records to search result rows. Each row shows the avatar (loaded with
 * ic_default_head as the fallback image), the nickname, the price formatted to two decimals, a
 * level title mapped from the grade code, and the joining time. The label in front of the time
 * depends on state: 0 selects the direct-member caption, and any other value selects the indirect
 * one.
 */
package com.ixvera.easyLoseWeight.ui.mine.adapter;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.mine.bean.MemberListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.tamsiree.rxkit.RxDataTool;

public class MemberSearchAdapter extends CommonQuickAdapter<MemberListBean.Records> {

    public MemberSearchAdapter() {
        super(R.layout.layout_member_seatch_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberListBean.Records item) {
        ShapeableImageView imageView = helper.getView(R.id.siv_head);
        ImageLoaderUtils.display(helper.itemView.getContext(), imageView, item.getAvatar(), R.mipmap.ic_default_head);

        helper.setText(R.id.tv_name, item.getNickname());
        // Concatenating with "" turns whatever getPrice returns into a string before
        // format2Decimals formats it.
        helper.setText(R.id.tv_money, RxDataTool.format2Decimals("" + item.getPrice()));
        helper.setText(R.id.tv_level, getLevel(item.getGrade()));
        if (item.getState() == 0) {
            helper.setText(R.id.tv_time, "成为直推成员时间：" + item.getCreate_time());
        } else {
            helper.setText(R.id.tv_time, "成为间推成员时间：" + item.getCreate_time());
        }

    }

    /**
     * Maps grade codes "0" to "7" to display titles; any other code falls through the switch and
     * returns an empty string, leaving the level text blank.
     */
    private String getLevel(String grade) {
        String level = "";

        switch (grade) {
            case "0":
                level = "公司";
                break;
            case "1":
                // Grades "1" to "3" share one title and differ only in how many escape sequences
                // are appended (three, two, then one); grade "4" has the plain title.
                level = "资深推荐官\uD83C\uDF1F\uD83C\uDF1F\uD83C\uDF1F";
                break;
            case "2":
                level = "资深推荐官\uD83C\uDF1F\uD83C\uDF1F";
                break;
            case "3":
                level = "资深推荐官\uD83C\uDF1F";
                break;
            case "4":
                level = "资深推荐官";
                break;
            case "5":
                level = "高级推荐官";
                break;
            case "6":
                level = "注册推荐官";
                break;
            case "7":
                level = "普通用户";
                break;

        }
        return level;
    }
}
