package com.evrenia.seller.mode.utils;

import android.text.TextUtils;

import com.evrenia.seller.mode.bean.OrderDetails;

/**
 * 订单类型与状态判断。
 * order_status: 0 未支付, 1 进行中, 2 已完成, 3 已取消, 4 售后, 5 商家拒单, 6 退款中；
 * 进行中按时间推进: pay_time → ensure_time(接单) → appeared_time(出餐) → rush_time(骑手接单)
 * → confirm_time(骑手取餐) → finish_time(送达)。
 * order_type: 0 即时, 1 预定；delivery_type: 0 平台配送, 1 自取, 2 商家配送。
 */
public class OrderUtil {

    //自取订单
    public static boolean isZqOrder(OrderDetails order) {
        // The only null-safe check here. The others throw on a null order.
        return order != null && order.getDelivery_type() == 1;
    }

    //外卖订单（即时送达）
    public static boolean isWmOrder(OrderDetails order) {
        // Self-pickup is excluded whatever order_type says.
        return order.getOrder_type() == 0 && !isZqOrder(order);
    }

    //预定订单
    public static boolean isYdOrder(OrderDetails order) {
        return order.getOrder_type() == 1 && !isZqOrder(order);
    }

    public static boolean isPayedOrder(OrderDetails order) {
        // True for every status but 0, including cancelled ones.
        return order.getOrder_status() != 0;
    }

    public static boolean isCanceledOrder(OrderDetails order) {
        int status = order.getOrder_status();
        // Merchant refusal (5) and refunding (6) count as cancelled, like 3.
        return status == 3 || status == 5 || status == 6;
    }

    public static boolean isCompletedOrder(OrderDetails order) {
        return order.getOrder_status() == 2;
    }

    //商家未接单
    public static boolean isNewOrder(OrderDetails order) {
        // Each stage check reads one timestamp, so several can be true for the same order. For
        // example, appeared and rider-taken can both hold.
        return inProgress(order) && TextUtils.isEmpty(order.getEnsure_time());
    }

    //商家已接单，未出餐
    public static boolean isPickedOrder(OrderDetails order) {
        return inProgress(order) && !TextUtils.isEmpty(order.getEnsure_time()) && TextUtils.isEmpty(order.getAppeared_time());
    }

    //商家已出餐
    public static boolean isAppearedOrder(OrderDetails order) {
        return inProgress(order) && !TextUtils.isEmpty(order.getAppeared_time());
    }

    //骑手已取餐（配送中）
    public static boolean isTakeMeals(OrderDetails order) {
        return inProgress(order) && !TextUtils.isEmpty(order.getConfirm_time());
    }

    //骑手已接单
    public static boolean isRiderTakeOrder(OrderDetails order) {
        return inProgress(order) && !TextUtils.isEmpty(order.getRush_time());
    }

    //商家配送
    public static boolean isSellerDelivery(OrderDetails order) {
        return order.getDelivery_type() == 2;
    }

    //"yyyy-MM-dd HH:mm:ss" 转毫秒，空串返回 0
    public static long getTimeByString(String time) {
        return MyTimeUtil.parse("yyyy-MM-dd HH:mm:ss", time);
    }

    //时长文字，如 "5分钟"、"1小时20分钟"
    public static String timeTransformS(long mills) {
        // Negative durations count as 0. 4800000 ms gives "1小时20分钟". An exact hour gives "1小时0分钟".
        long minutes = Math.max(mills, 0) / (60 * 1000L);
        long hours = minutes / 60;
        if (hours > 0) {
            return hours + "小时" + (minutes % 60) + "分钟";
        }
        return minutes + "分钟";
    }

    private static boolean inProgress(OrderDetails order) {
        return order.getOrder_status() == 1;
    }
}
