package com.evrenia.seller.mode;

import com.evrenia.seller.mode.bean.OrderDetails;
import com.evrenia.seller.mode.bean.WithdrawalBean;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.MyTimeUtil;
import com.evrenia.seller.mode.utils.OrderUtil;
import com.evrenia.seller.mode.utils.PreferencesHelper;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ModelTest {

    @Test
    public void pagedReplyGivesItsRows() {
        String page = "{\"total\":12,\"per_page\":10,\"current_page\":2,\"last_page\":2,\"data\":["
                + "{\"id\":7,\"money\":\"50.00\",\"status\":1},{\"id\":9,\"money\":\"8.50\",\"status\":2}]}";
        List<WithdrawalBean> rows = MyGsonUtil.getBeanListByData(page, new TypeToken<List<WithdrawalBean>>() {
        });
        assertEquals(2, rows.size());
        assertEquals(9, rows.get(1).getId());
        assertEquals("8.50", rows.get(1).getMoney());
    }

    @Test
    public void timeFormats() {
        long day = MyTimeUtil.getMinTimeByYMD(2023, 3, 5);
        assertEquals("2023-03-05", MyTimeUtil.getYYMMDDL(day));
        assertEquals("03-05", MyTimeUtil.getMMDD(day));
        assertEquals(3, MyTimeUtil.getMonth(day));
        assertEquals("14:07", MyTimeUtil.getHHMMByYYMMDDHHMMSSL("2023-03-05 14:07:09"));
        assertEquals("", MyTimeUtil.getHHMMByYYMMDDHHMMSSL(""));
    }

    @Test
    public void orderStates() {
        OrderDetails fresh = order("{\"order_status\":1,\"pay_time\":\"2023-03-05 12:00:00\",\"ensure_time\":\"\"}");
        assertTrue(OrderUtil.isNewOrder(fresh) && OrderUtil.isPayedOrder(fresh) && OrderUtil.isWmOrder(fresh));
        OrderDetails accepted = order("{\"order_status\":1,\"ensure_time\":\"2023-03-05 12:01:00\",\"appeared_time\":\"\"}");
        assertTrue(OrderUtil.isPickedOrder(accepted) && !OrderUtil.isNewOrder(accepted) && !OrderUtil.isAppearedOrder(accepted));
        OrderDetails riding = order("{\"order_status\":1,\"ensure_time\":\"2023-03-05 12:01:00\",\"appeared_time\":\"2023-03-05 12:15:00\","
                + "\"rush_time\":\"2023-03-05 12:17:00\",\"confirm_time\":\"2023-03-05 12:20:00\"}");
        assertTrue(OrderUtil.isAppearedOrder(riding) && OrderUtil.isRiderTakeOrder(riding) && OrderUtil.isTakeMeals(riding));
        OrderDetails pickup = order("{\"order_status\":2,\"delivery_type\":1,\"order_type\":1}");
        assertTrue(OrderUtil.isZqOrder(pickup) && OrderUtil.isCompletedOrder(pickup));
        assertFalse(OrderUtil.isYdOrder(pickup) || OrderUtil.isWmOrder(pickup) || OrderUtil.isTakeMeals(pickup));
        assertTrue(OrderUtil.isYdOrder(order("{\"order_type\":1,\"delivery_type\":2}")));
        assertTrue(OrderUtil.isSellerDelivery(order("{\"delivery_type\":2}")));
        assertTrue(OrderUtil.isCanceledOrder(order("{\"order_status\":5}")));
        assertFalse(OrderUtil.isPayedOrder(order("{\"order_status\":0}")));
        assertEquals("1小时20分钟", OrderUtil.timeTransformS(MyTimeUtil.getMinuteMills(80)));
        assertEquals("5分钟", OrderUtil.timeTransformS(OrderUtil.getTimeByString("2023-03-05 12:20:00")
                - OrderUtil.getTimeByString("2023-03-05 12:15:00")));
    }

    @Test
    public void identityReadBackUnderLoginKey() {
        PreferencesHelper.getInstance().saveCurrentIdentity("manager_identity");
        assertEquals("manager_identity", PreferencesHelper.getInstance().getString("identity_key"));
        assertEquals("manager_identity", PreferencesHelper.getInstance().getCurrentIdentity());
    }

    private static OrderDetails order(String json) {
        return MyGsonUtil.getBeanByJson(json, OrderDetails.class);
    }
}
