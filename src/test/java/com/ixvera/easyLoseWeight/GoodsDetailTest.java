/*
 * Covers the group goods detail and all-reviews screens using the mall tab's seeded goods, on a
 * 360 by 2000 dp screen qualifier. One test opens the first mall item and checks name, prices,
 * banner pages, the freight popup, review counts and the preview, then follows on to all reviews.
 * Another opens all reviews for goods 101 directly through Goto and steps through the filter
 * chips. The last opens goods 999 and expects the detail to close with a toast.
 */
package com.ixvera.easyLoseWeight;

import static com.ixvera.easyLoseWeight.BackendRule.click;
import static com.ixvera.easyLoseWeight.MallTabTest.clickItem;
import static com.ixvera.easyLoseWeight.BackendRule.next;
import static com.ixvera.easyLoseWeight.MallTabTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.ui.MainActivity;
import com.ixvera.easyLoseWeight.ui.device.AllReviewsActivity;
import com.ixvera.easyLoseWeight.ui.device.GroupGoodsDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * A goods detail shows its images, price, freight rule and reviews; all reviews
 * with their filters.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class GoodsDetailTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void detailShowsImagesPriceAndReviews() throws Exception {
        // mallTab gives the main screen on the mall tab for this mobile, with the goods list
        // filled.
        MainActivity main = MallTabTest.mallTab("13911120101");
        clickItem(main.findViewById(R.id.rv_goods), 0);
        GroupGoodsDetailActivity detail = next(main, GroupGoodsDetailActivity.class);

        assertEquals("智能体脂秤S1", text(detail, R.id.tv_goods_name));
        assertEquals("129.00", text(detail, R.id.tv_price));
        assertEquals("¥199.00", text(detail, R.id.tv_price_activity_line));
        // The banner's first child is its ViewPager, which has one page per goods image, three
        // here.
        ViewPager pages = (ViewPager) ((ViewGroup) detail.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(3, pages.getAdapter().getCount());
        // the pager lays out the first page and the one after it, in that order
        MallTabTest.assertShowsSeeded("upload/goods/101-2.jpg", (ImageView) pages.getChildAt(1));
        // The counter reads 1/3 because the first of the three pages is showing.
        assertEquals("1/3", text(detail, R.id.tv_change_page));
        assertEquals("满99.00包邮", text(detail, R.id.tv_freight));
        assertEquals("商品评价(4)", text(detail, R.id.tv_comment_num));
        // Two of the four reviews are good, so the rate is 2 / 4 = 50.0%, the same counts the
        // filters show.
        assertEquals("好评率(50.0%)", text(detail, R.id.tv_favorable_rate));
        // the newest review as a preview
        RecyclerView preview = detail.findViewById(R.id.rec_eva);
        // texts collects the tv_content of each preview row, and List.toString gives the bracketed
        // form; a single entry means the preview holds one review.
        assertEquals("[称得很准，App数据很全，每天早上称一次。]", texts(preview, R.id.tv_content).toString());

        // The freight row opens a popup window, so the rule text is looked up across window roots.
        click(detail.findViewById(R.id.cl_three));
        TextView rule = Windows.find(Windows.roots(), R.id.tv_instructions_content);
        assertTrue(rule.isShown());
        assertTrue(rule.getText().toString(), rule.getText().toString().contains("满99元包邮"));

        click(detail.findViewById(R.id.ll_eva_all));
        AllReviewsActivity all = next(detail, AllReviewsActivity.class);
        // All four reviewers, listed in the order the screen shows them.
        assertEquals("[小鹿, 阿杰, 糖糖, 老王]", texts(all.findViewById(R.id.rec_list), R.id.tv_name).toString());
    }

    @Test
    public void reviewFiltersShowTheirCountsAndNarrowTheList() throws Exception {
        Activity from = MallTabTest.mallTab("13911120102");
        Goto.goAllReviewsActivity(from, "101");
        AllReviewsActivity all = next(from, AllReviewsActivity.class);
        RecyclerView filters = all.findViewById(R.id.rec_evaluate_type);
        // Good, bad and mid counts add up to the total, 2 + 1 + 1 = 4, while the photo filter
        // counts across them.
        assertEquals("[全部 4, 好评 2, 有图 2, 差评 1, 中评 1]", texts(filters, R.id.tv_kind).toString());

        // Filter 2, with photos, leaves the two reviews that carry images.
        clickItem(filters, 2);
        assertEquals("[小鹿, 老王]", texts(all.findViewById(R.id.rec_list), R.id.tv_name).toString());
        clickItem(filters, 3);
        assertEquals("[老王]", texts(all.findViewById(R.id.rec_list), R.id.tv_name).toString());
        // the chosen filter is the highlighted one
        TextView bad = filters.getChildAt(3).findViewById(R.id.tv_kind);
        // getCurrentTextColor returns the full ARGB int, so the alpha byte must match as well as
        // the colour.
        assertEquals(0xFF1CB96D, bad.getCurrentTextColor());
    }

    @Test
    public void goodsNoLongerSoldClosesItsDetail() throws Exception {
        Activity from = MallTabTest.mallTab("13911120103");
        // No goods has id 999, so the detail's load finds nothing.
        Goto.goGroupGoodsDetailActivity(from, "999");
        GroupGoodsDetailActivity detail = next(from, GroupGoodsDetailActivity.class);
        // The detail closes itself instead of staying open empty.
        assertTrue(detail.isFinishing());
        assertEquals("该商品已不存在", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Reads an activity's TextView as a String; a view id of another type throws
     * ClassCastException.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
