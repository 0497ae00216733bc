/*
 * Edits one spend-threshold-and-reduction rule, either creating a new Type0Bean or changing one
 * passed to setType0Bean. The caller supplies the full rule list through setDataList so that
 * confirm can reject a threshold another rule already uses. Confirm reads both fields and requires
 * them non-empty, with the reduction strictly below the threshold. It then truncates both to whole
 * numbers, builds the title, and hands the bean to the listener's add or edit callback. Any failed
 * check shows a message and leaves the dialog open.
 */
package com.evrenia.seller.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.StoreActivity;
import com.evrenia.seller.mode.utils.BoardUtil;
import com.evrenia.seller.mode.utils.MyTextUtil;
import com.evrenia.seller.mode.utils.Tools;

import java.util.List;

public class AddStoreActivityDialog extends Dialog {

    private Context context;

    public AddStoreActivityDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_store_activity, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Existing rules, read only for the duplicate-threshold check; this dialog never adds to or
     * removes from it.
     */
    private List<StoreActivity.Type0Bean> type0BeanList;

    public void setDataList(List<StoreActivity.Type0Bean> dataList) {
        type0BeanList = dataList;
    }

    @BindView(R.id.edit_full_money)
    EditText editFullMoney;

    @BindView(R.id.edit_reduce_money)
    EditText editReduceMoney;

    private StoreActivity.Type0Bean type0Bean;

    /**
     * Puts the dialog into edit mode and prefills both fields; a value that prints as "100.0" is
     * shown as "100". The bean is kept by reference and changed in place on confirm.
     */
    public void setType0Bean(StoreActivity.Type0Bean type0Bean) {
        this.type0Bean = type0Bean;
        editFullMoney.setText(String.valueOf(type0Bean.getCondition()).replace(".0", ""));
        editReduceMoney.setText(String.valueOf(type0Bean.getMoney()).replace(".0", ""));
    }

    @OnClick({R.id.img_clear_input_full, R.id.img_clear_input_reduce, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear_input_full:
                editFullMoney.setText("");
                break;
            case R.id.img_clear_input_reduce:
                editReduceMoney.setText("");
                break;
            case R.id.tv_cancel:
                // Hides the keyboard through the dialog rather than one field, since focus may be
                // in either of the two inputs.
                BoardUtil.closeBoardInDialog(this);
                dismiss();
                break;
            case R.id.tv_sure:
                String fullMoneyS = MyTextUtil.getValueByEditText(editFullMoney);
                String reduceMoneyS = MyTextUtil.getValueByEditText(editReduceMoney);
                if (TextUtils.isEmpty(fullMoneyS)) {
                    Tools.ShowInfo("请输入消费金额");
                    return;
                }
                if (TextUtils.isEmpty(reduceMoneyS)) {
                    Tools.ShowInfo("请输入减免金额");
                    return;
                }
                // Compares the decimals before truncation: threshold 100 with reduction 100 or 120
                // is rejected, while 100 with 20 passes.
                if (Double.parseDouble(reduceMoneyS) >= Double.parseDouble(fullMoneyS)) {
                    Tools.ShowInfo("减免金额需小于消费金额");
                    return;
                }
                // Both duplicate checks and both callbacks sit inside this block, so with no
                // listener confirm only validates and closes.
                if (dialogClickListener != null) {
                    // The bean is updated in place only after the duplicate check has passed.
                    if (type0Bean != null) {
                        // This position is skipped in the loop, so an edited rule may keep its own
                        // threshold. With thresholds [50, 100], editing the 100 rule to 100
                        // passes, but changing it to 50 matches index 0 and is rejected.
                        int index = type0BeanList.indexOf(type0Bean);
                        // reject a spend amount already used by another entry
                        if (type0BeanList != null && type0BeanList.size() > 0) {
                            for (int i = 0; i < type0BeanList.size(); i++) {
                                if (i != index) {
                                    // Truncating the input means 100.7 counts as a duplicate of an
                                    // existing 100.
                                    if ((int) Double.parseDouble(fullMoneyS) == type0BeanList.get(i).getCondition()) {
                                        Tools.ShowInfo("已存在该消费金额的减免，请重新输入");
                                        return;
                                    }
                                }
                            }
                        }
                        // The amounts are stored as whole numbers: "12.5" is kept as 12.
                        type0Bean.setCondition((int) Double.parseDouble(fullMoneyS));
                        type0Bean.setMoney((int) Double.parseDouble(reduceMoneyS));
                        type0Bean.setTitle("满" + type0Bean.getCondition() + "减" + type0Bean.getMoney());
                        // The listener gets the same object that was passed to setType0Bean, now
                        // holding the new values.
                        dialogClickListener.editStoreActivityByDialog(type0Bean);
                    } else {
                        // This local shadows the field, which stays null, so the dialog remains in
                        // add mode.
                        StoreActivity.Type0Bean type0Bean = new StoreActivity.Type0Bean();
                        type0Bean.setCondition((int) Double.parseDouble(fullMoneyS));
                        type0Bean.setMoney((int) Double.parseDouble(reduceMoneyS));
                        // The title is built from the stored amounts, for example "满100减20".
                        type0Bean.setTitle("满" + type0Bean.getCondition() + "减" + type0Bean.getMoney());
                        // In add mode every entry is compared because the new rule has no position
                        // yet; a null or empty list skips the check.
                        if (type0BeanList != null && type0BeanList.size() > 0) {
                            for (int i = 0; i < type0BeanList.size(); i++) {
                                if ((int) Double.parseDouble(fullMoneyS) == type0BeanList.get(i).getCondition()) {
                                    Tools.ShowInfo("已存在该消费金额的减免，请重新输入");
                                    return;
                                }
                            }
                        }
                        // The new bean is not put into type0BeanList here.
                        dialogClickListener.addStoreActivityByDialog(type0Bean);
                    }
                }
                // Reached only once every check has passed, or when no listener is set.
                BoardUtil.closeBoardInDialog(this);
                dismiss();
                break;
        }
    }

    private DialogClickListener dialogClickListener;

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    /**
     * add receives a freshly built bean, while edit receives the bean given to setType0Bean.
     */
    public interface DialogClickListener {
        void addStoreActivityByDialog(StoreActivity.Type0Bean type0Bean);

        void editStoreActivityByDialog(StoreActivity.Type0Bean type0Bean);
    }
}
