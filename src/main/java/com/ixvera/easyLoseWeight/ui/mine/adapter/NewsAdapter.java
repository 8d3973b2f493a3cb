/*
 * Fills each item_news row with a record's title, content and creation time, passing them straight
 * to the text views without any formatting.
 */
package com.ixvera.easyLoseWeight.ui.mine.adapter;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.mine.bean.NewsBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class NewsAdapter extends CommonQuickAdapter<NewsBean.Records> {
    public NewsAdapter() {
        super(R.layout.item_news);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsBean.Records item) {

        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_content, item.getContent());
        holder.setText(R.id.tv_time, item.getCreate_time());

    }
}
