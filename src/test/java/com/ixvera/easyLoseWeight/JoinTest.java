/*
 * Drives the join flow through Robolectric for a freshly registered user, using WalletTest's
 * register, mineTab, click, count and text helpers and BackendRule.next to reach each newly
 * started activity. The first test buys the first package in the join list and checks that
 * PayActivity is started with an order id, type 4 and the package's price. The second test marks
 * orders paid directly in TestData between visits to the mine tab. After each payment it checks
 * that the grade label rises and that the join list keeps only the packages above the current
 * grade, with the entry row hidden once none remain.
 */
package com.ixvera.easyLoseWeight;

import static com.ixvera.easyLoseWeight.WalletTest.click;
import static com.ixvera.easyLoseWeight.WalletTest.count;
import static com.ixvera.easyLoseWeight.WalletTest.mineTab;
import static com.ixvera.easyLoseWeight.BackendRule.next;
import static com.ixvera.easyLoseWeight.WalletTest.register;
import static com.ixvera.easyLoseWeight.WalletTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.easyLoseWeight.model.UserInfo;
import com.ixvera.easyLoseWeight.ui.MainActivity;
import com.ixvera.easyLoseWeight.ui.home.activity.PayActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.JoinActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.TestData;


/** Joining: a join package ordered from the mine tab, the order opened in PayActivity. */
@RunWith(RobolectricTestRunner.class)
public class JoinTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void joiningCreatesAnOrderThatPayActivityOpens() throws Exception {
        // An empty second argument to register; the user starts with no grade, so both packages
        // are offered.
        MainActivity main = mineTab(register("13921410001", ""));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_join).getVisibility());
        click(main.findViewById(R.id.rl_join));
        JoinActivity join = next(main, JoinActivity.class);
        RecyclerView packages = join.findViewById(R.id.rv_content);
        // Two packages; row 0 is the lower one, whose 399.00 price reappears in the second test.
        assertEquals(2, packages.getAdapter().getItemCount());
        assertEquals("注册推荐官加盟", text(packages.getChildAt(0), R.id.tv_title));
        // Buying creates the order on the backend; the id and type travel to PayActivity as intent
        // extras.
        click(packages.getChildAt(0).findViewById(R.id.tv_purchase));
        PayActivity pay = next(join, PayActivity.class);
        assertNotNull(pay.getIntent().getStringExtra("orderId"));
        // getIntExtra falls back to 0, so a missing type extra fails here as 0 rather than
        // passing.
        assertEquals(4, pay.getIntent().getIntExtra("type", 0));
        assertEquals("399.00", text(pay, R.id.tv_need_pay));
    }

    @Test
    public void aPaidPackageRaisesTheLevelAndLeavesOnlyHigherOnes() throws Exception {
        UserInfo me = register("13921420001", "");
        // Recording the 399.00 order as paid in TestData takes the place of going through
        // PayActivity; the mine tab is opened only afterwards, so it loads the raised grade.
        TestData.orderPaid("13921420001", "5001", "NO5001", "399.00", "901");
        MainActivity main = mineTab(me);
        assertEquals("注册推荐官", text(main, R.id.tv_grade_agent));
        click(main.findViewById(R.id.rl_join));
        JoinActivity join = next(main, JoinActivity.class);
        // One row left: the package below the user's new grade has dropped out.
        assertEquals(1, count(join, R.id.rv_content));
        assertEquals("高级推荐官加盟", text(((RecyclerView) join.findViewById(R.id.rv_content)).getChildAt(0), R.id.tv_title));

        TestData.orderPaid("13921420001", "5002", "NO5002", "1999.00", "902");
        // The mine tab is opened again so it reads the grade after the second, 1999.00 payment.
        main = mineTab(me);
        assertEquals("高级推荐官", text(main, R.id.tv_grade_agent));
        assertEquals("nothing left to join", View.GONE, main.findViewById(R.id.rl_join).getVisibility());
    }
}
