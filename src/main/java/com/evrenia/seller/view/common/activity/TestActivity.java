package com.evrenia.seller.view.common.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.utils.MyTextUtil;
import com.evrenia.seller.presenter.impl.AESCipher;
import com.evrenia.seller.presenter.myInterface.CipherStrategy;

/**
 * 加密测试: encrypts the typed text, and decrypts the cipher text in the middle field.
 */
public class TestActivity extends BaseActivity {
    @BindView(R.id.edit_input)
    EditText editInput;
    @BindView(R.id.tv_encryption)
    TextView tvEncryption;
    @BindView(R.id.edit_encryption_content)
    EditText editEncryptionContent;
    @BindView(R.id.edit_unEncryption_content)
    EditText editUnEncryptionContent;

    private CipherStrategy cipher;

    @Override
    protected int getLayout() {
        return R.layout.activity_test;
    }

    @Override
    public void initView() {
        setTitle("加密测试");
    }

    @Override
    public void initData() {
        cipher = new AESCipher();
    }

    @OnClick({R.id.tv_encryption, R.id.tv_unEncryption})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_encryption:
                editEncryptionContent.setText(cipher.encrypt(MyTextUtil.getValueByEditText(editInput)));
                break;
            case R.id.tv_unEncryption:
                try {
                    editUnEncryptionContent.setText(cipher.decrypt(MyTextUtil.getValueByEditText(editEncryptionContent)));
                } catch (RuntimeException e) {
                    showInfo("解密失败");
                }
                break;
        }
    }
}
