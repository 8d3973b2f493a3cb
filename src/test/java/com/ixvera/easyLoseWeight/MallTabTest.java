package com.ixvera.easyLoseWeight;

import static com.ixvera.easyLoseWeight.BackendRule.click;
import static com.ixvera.easyLoseWeight.BackendRule.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.ixvera.easyLoseWeight.common.AccountManger;
import com.ixvera.easyLoseWeight.model.UserInfo;
import com.ixvera.easyLoseWeight.ui.MainActivity;
import com.ixvera.easyLoseWeight.ui.device.GroupGoodsDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import server.Backend;
import server.TestData;

/**
 * The mall tab lists the goods types and the goods of the chosen one; a goods opens its detail.
 * Also the steps the mall tests share.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MallTabTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void goodsOfAChosenType() throws Exception {
        MainActivity main = mallTab("13911120001");
        RecyclerView firstTypes = main.findViewById(R.id.rv_first_type);
        RecyclerView secondTypes = main.findViewById(R.id.rv_second_type);
        View empty = main.findViewById(R.id.empty_view);
        assertEquals("[体脂秤, 营养代餐, 运动装备]", texts(firstTypes, R.id.tv_content).toString());
        assertEquals("[智能体脂秤, 体重秤]", texts(secondTypes, R.id.tv_second_content).toString());
        assertEquals("[智能体脂秤S1]", goodsNames(main).toString());
        // a tab is as wide as its name, not the screen
        assertTrue(firstTypes.getChildAt(0).getWidth() < firstTypes.getWidth() / 2);

        clickItem(firstTypes, 1);
        assertEquals("[代餐奶昔, 代餐饼干, 代餐粥]", texts(secondTypes, R.id.tv_second_content).toString());
        assertEquals("[代餐奶昔]", goodsNames(main).toString());
        clickItem(secondTypes, 2);
        assertEquals("[]", goodsNames(main).toString());
        assertEquals(View.VISIBLE, empty.getVisibility());

        // a type without second-level types lists its own goods
        clickItem(firstTypes, 2);
        assertEquals(View.GONE, secondTypes.getVisibility());
        assertEquals("[加厚瑜伽垫]", goodsNames(main).toString());
        assertEquals(View.GONE, empty.getVisibility());
        TextView price = ((RecyclerView) main.findViewById(R.id.rv_goods)).getChildAt(0).findViewById(R.id.tv_discount_price);
        assertEquals("69.00", price.getText().toString());
        // with its picture (the seed's first)
        assertShowsSeeded("upload/goods/301-1.jpg", ((RecyclerView) main.findViewById(R.id.rv_goods)).getChildAt(0).findViewById(R.id.iv_scales));

        clickItem(main.findViewById(R.id.rv_goods), 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GroupGoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("301", next.getStringExtra("goodsID"));
    }

    // ---------------- shared steps ----------------

    /** A new user (registered on the stand-in, stored by AccountManger as the app does) on MainActivity's mall tab. */
    static MainActivity mallTab(String mobile) throws Exception {
        UserInfo user = JSON.parseObject(TestData.addUser(mobile, "abc123"), UserInfo.class);
        AccountManger.getInstance(RuntimeEnvironment.getApplication()).setUserInfo(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ViewGroup tabs = main.findViewById(R.id.tl_main);
        click(tabs.getChildAt(2));
        return main;
    }

    /** The image view shows the picture at this path of the seed (a solid placeholder the stand-in serves). */
    static void assertShowsSeeded(String path, ImageView view) throws InterruptedException {
        Bitmap shown = BackendRule.shown(view);
        Bitmap seeded = BitmapFactory.decodeStream(Backend.class.getResourceAsStream("/" + path));
        assertEquals(path, seeded.getPixel(0, 0), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    static void clickItem(RecyclerView list, int position) {
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The texts of the view with this id in each row of the list. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static List<String> goodsNames(MainActivity main) {
        return texts(main.findViewById(R.id.rv_goods), R.id.tv_scales_name);
    }
}
