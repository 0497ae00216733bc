/*
 * Drives the order screen, which has five status buttons, a search box and two child list
 * fragments in one container: one child for statuses 0 to 2 and one for 3 and 4. A status tap
 * records the status and which child serves it, clears the search text and tells that child to
 * reload with no keyword. If that child differs from the visible one, the two are swapped. A
 * search sends the typed key with the current status to the child at index. An EventBus message of
 * type 1001 replays a tap on the first button, so the fragment registers in initData and
 * unregisters in onDestroy.
 */
package com.evrenia.seller.view.manager.fragment;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.utils.BoardUtil;
import com.evrenia.seller.mode.utils.EventBusUtil;
import com.evrenia.seller.mode.utils.MyTextUtil;
import com.evrenia.seller.view.common.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManagerOrderFragment extends BaseFragment {
    @BindView(R.id.rbt_no_get_order)
    RadioButton rbtNoGetOrder;
    @BindView(R.id.edit_search)
    EditText editSearch;
    private ManagerBeforeOrderFragment beforeOrderFragment;
    private ManagerAfterOrderFragment afterOrderFragment;
    /**
     * This list is [before, after] once initView has run with a FragmentManager, so index 0 and 1
     * select the child.
     */
    private List<Fragment> fragments;

    //orderStatus：0 未接单  1 待指派  2 配送中  3 已完成  4 售后
    private int currentTabIndex, index, orderStatus = 0;

    @Override
    public void initView() {
        fragments = new ArrayList<>();
        // After the activity is recreated its FragmentManager already holds the restored lists:
        // they are found by tag and reused instead of adding new ones on top.
        Fragment restoredBefore = getFragmentManager() == null ? null : getFragmentManager().findFragmentByTag("before");
        Fragment restoredAfter = getFragmentManager() == null ? null : getFragmentManager().findFragmentByTag("after");
        beforeOrderFragment = restoredBefore != null ? (ManagerBeforeOrderFragment) restoredBefore : new ManagerBeforeOrderFragment();
        afterOrderFragment = restoredAfter != null ? (ManagerAfterOrderFragment) restoredAfter : new ManagerAfterOrderFragment();
        if (getFragmentManager() != null) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            // Only fragments not restored are added here; fragments ends up as [before, after].
            if (!beforeOrderFragment.isAdded()) {
                transaction.add(R.id.fragment_container_manager_order, beforeOrderFragment, "before");
            }
            fragments.add(beforeOrderFragment);
            if (!afterOrderFragment.isAdded()) {
                transaction.add(R.id.fragment_container_manager_order, afterOrderFragment, "after");
            }
            fragments.add(afterOrderFragment);
            // The first status tab is selected at start, so only its child is visible.
            transaction.show(beforeOrderFragment).hide(afterOrderFragment);
            transaction.commit();
        }
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListener() {
        super.initListener();

        editSearch.addTextChangedListener(this);

        // Only the keyboard's search action is handled here. An empty box is consumed with a hint;
        // otherwise searchOrder runs and the action is left unconsumed.
        editSearch.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(MyTextUtil.getValueByEditText(editSearch))){
                    showInfo("请输入关键字");
                    return true;
                }
                searchOrder();
            }
            return false;
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_manager_order;
    }

    @OnClick({R.id.img_search, R.id.rbt_after_sales, R.id.rbt_completed, R.id.rbt_delivery_ing, R.id.rbt_no_get_order, R.id.rbt_wait_assigned})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_no_get_order:
                // Statuses 0 to 2 are served by the before child, hence index 0.
                index = 0;
                orderStatus = 0;
                // Clearing the box means a later status change never reuses an old keyword.
                editSearch.setText("");
                beforeOrderFragment.setOrderType(orderStatus, null);
                break;
            case R.id.rbt_wait_assigned:
                index = 0;
                orderStatus = 1;
                editSearch.setText("");
                beforeOrderFragment.setOrderType(orderStatus, null);
                break;
            case R.id.rbt_delivery_ing:
                index = 0;
                orderStatus = 2;
                editSearch.setText("");
                beforeOrderFragment.setOrderType(orderStatus, null);
                break;
            case R.id.rbt_completed:
                index = 1;
                orderStatus = 3;
                editSearch.setText("");
                afterOrderFragment.setOrderType(orderStatus, null);
                break;
            case R.id.rbt_after_sales:
                index = 1;
                orderStatus = 4;
                editSearch.setText("");
                afterOrderFragment.setOrderType(orderStatus, null);
                break;
            // A search leaves index alone, so the swap below does nothing.
            case R.id.img_search:
                if (TextUtils.isEmpty(MyTextUtil.getValueByEditText(editSearch))){
                    showInfo("请输入关键词");
                    return;
                }
                searchOrder();
                break;
        }
        // For example, with child 0 visible, a tap on completed sets index 1, so child 0 is hidden
        // and child 1 shown. Tapping another status of the same child skips this step.
        if (currentTabIndex != index && getFragmentManager() != null) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.hide(fragments.get(currentTabIndex));
            if (!fragments.get(index).isAdded()) {
                transaction.add(R.id.fragment_container, fragments.get(index));
            }
            transaction.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
        }
        // This is recorded even without a FragmentManager, so the next comparison starts from the
        // last tap.
        currentTabIndex = index;
    }

    /**
     * 搜索订单
     */
    private void searchOrder() {
        String key = MyTextUtil.getValueByEditText(editSearch);
        // The key goes with the status of the last tapped button, so the search stays within that
        // tab.
        if (index == 0) {
            beforeOrderFragment.setOrderType(orderStatus, key);
        } else if (index == 1) {
            afterOrderFragment.setOrderType(orderStatus, key);
        }
        BoardUtil.closeBoard(editSearch);
    }

    //收到类型1001的EventBus消息后切回未接单列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message msg) {
        if (msg.getType() == 1001) {
            // The work is deferred to a later pass of the main thread's queue instead of running
            // inside the event delivery.
            new Handler().post(() -> {
                // setChecked alone does not fire a click, so the tap handler is called directly to
                // reload and switch to the first child.
                rbtNoGetOrder.setChecked(true);
                onViewClicked(rbtNoGetOrder);
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in initData, so the bus drops its reference to this
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
