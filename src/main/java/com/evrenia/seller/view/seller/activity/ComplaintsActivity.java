/*
 * Complaint and suggestion form: the user picks one question type from a grid built from a string
 * array, writes a description of at least 15 characters and may attach up to maxPictureNum photos.
 * Photos picked in the gallery come back in onActivityResult, are uploaded with action 1, and the
 * returned image strings are added to photosAdapter. Submitting checks the type and the text,
 * turns the type's position into a number, joins the uploaded images and posts them with action 2;
 * success sets RESULT_OK and closes the screen. The submit button's selected state follows whether
 * the text is empty.
 */
package com.evrenia.seller.view.seller.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.config.PictureConfig;
import com.evrenia.seller.R;
import com.evrenia.seller.mode.utils.BoardUtil;
import com.evrenia.seller.mode.utils.ImageUtil;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.MyTextUtil;
import com.evrenia.seller.mode.utils.PictureSelectorUtil;
import com.evrenia.seller.mode.utils.Tools;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.common.activity.BaseActivity;
import com.evrenia.seller.view.common.adapter.AddPhotosAdapter;
import com.evrenia.seller.view.common.adapter.ComplaintsAdapter;
import com.evrenia.seller.view.common.customview.ShowAllGridView;

import java.util.Arrays;
import java.util.List;

/**
 * 投诉建议界面
 */
public class ComplaintsActivity extends BaseActivity implements AddPhotosAdapter.OnClickAddListener {
    @BindView(R.id.gv_data)
    GridView gvData;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.gv_image)
    ShowAllGridView gvImage;
    @BindView(R.id.bt_submit)
    Button btSubmit;

    private ComplaintsAdapter complaintsAdapter;

    private List<String> questionList; //问题列表

    private AddPhotosAdapter photosAdapter;

    /**
     * Limit passed to photosAdapter and also used to work out how many more photos the gallery may
     * return.
     */
    private int maxPictureNum = 6; //最大图片数量

    @Override
    protected int getLayout() {
        return R.layout.activity_complaints;
    }

    @Override
    public void initView() {
        setTitle("投诉建议");
    }

    @Override
    public void initData() {
        // Question texts in resource order; their positions are later turned into the type code.
        questionList = Arrays.asList(getResources().getStringArray(R.array.complaints_question));
        complaintsAdapter = new ComplaintsAdapter(getContext(), questionList);
        gvData.setAdapter(complaintsAdapter);

        photosAdapter = new AddPhotosAdapter(getContext(), maxPictureNum, this);
        gvImage.setAdapter(photosAdapter);

    }

    @Override
    public void initListener() {
        super.initListener();
        // This activity is passed as the text watcher; afterTextChanged below updates the button.
        editContent.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        // Selected only marks the button; the real checks run on submit.
        btSubmit.setSelected(!TextUtils.isEmpty(s));
    }

    @OnClick(R.id.bt_submit)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.bt_submit) {
            // The keyboard is closed before any check, so it is closed even when submission is
            // refused.
            BoardUtil.closeBoard(editContent);
            String selectQuestion = complaintsAdapter.getSelect();
            if (TextUtils.isEmpty(selectQuestion)) {
                showInfo("请选择投诉意见类型");
                return;
            }
            String content = MyTextUtil.getValueByEditText(editContent);
            // e.g. a 14-character description is refused and a 15-character one passes.
            if (TextUtils.isEmpty(content) || content.length() < 15) {
                showInfo("请填写大于15字的详细描述");
                return;
            }
            // The code is the question's position plus 3; e.g. the first question sends 3 and the
            // second sends 4.
            int type = questionList.indexOf(selectQuestion) + 3;
            // Only images already uploaded and added to photosAdapter are included.
            String imgStr = Tools.getStringValueByList(photosAdapter.getDataList());
            HttpClient.getInstance(getContext()).suggestSubmit(type, content, imgStr, this, 2);
        }
    }


    @Override
    public void onClickAdd(int position) {
        // Asks only for the remaining slots; e.g. with 2 photos already added and a maximum of 6,
        // the gallery may return 4.
        PictureSelectorUtil.getInstance(this).openGallery(maxPictureNum - photosAdapter.getPhotoCount(), false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: 图片选择器的请求码
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<String> list = ImageUtil.getImageListByIntent(data);
            // Without a result list nothing is uploaded.
            if (list == null) return;
            HttpClient.getInstance(getContext()).upLoadImages(list, getCallBack(), 1);
        }
    }

    @Override
    public void dataBack(Object data, int action) {
        super.dataBack(data, action);
        List<String> resultList;
        switch (action) {
            case 1: //上传图片
                resultList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<String>>() {
                });
                // The upload reply is parsed as a list of strings and added to the photo grid.
                photosAdapter.addAllData(resultList);
                break;
            case 2: //提交建议
                showInfo("提交成功");
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The keyboard is also closed whenever the screen is paused.
        BoardUtil.closeBoard(editContent);
    }
}
