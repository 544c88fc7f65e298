/*
 * Binds an editable list of extra booking fields. Each row shows the field's localized name and an
 * EditText whose changes are written straight back into its BooksExtraDataDTO. Each EditText keeps
 * its current TextWatcher in its view tag, so a recycled view can drop the old watcher before new
 * text is set. Without that, setting text would write into the previous row's entity. The isEdit
 * flag decides whether the fields accept input.
 */
package com.fennebex.acetatecolors.mobile.mine.view.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.mine.mode.entity.BooksExtraDataDTO;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennebex.acetatecolors.mobile.utils.JMUtils;

import java.util.List;

public class MyBooksExtrasAdapter extends BaseQuickAdapter<BooksExtraDataDTO, BaseViewHolder> implements LoadMoreModule {
    /**
     * Defaults to editable. setEdit triggers no refresh, so rows already on screen keep their old
     * state until they are bound again.
     */
    private boolean isEdit = true;

    public MyBooksExtrasAdapter(List<BooksExtraDataDTO> myApplicationEntities) {
        super(R.layout.item_add_books_extra, myApplicationEntities);
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    @Override
    protected void convert(BaseViewHolder holder, BooksExtraDataDTO infoBean) {
        holder.setText(R.id.tvTitle14_aeb, MultiNameEntity.getLocalName(infoBean.getName()));
        EditText extraView = holder.getView(R.id.et_extra2_aeb);
        // Removes the previous bind's watcher before setText, so the new content is not written
        // into the entity this view showed before.
        if (extraView.getTag() instanceof TextWatcher) {
            extraView.removeTextChangedListener((TextWatcher) extraView.getTag());
        }
        holder.setText(R.id.et_extra2_aeb, infoBean.getContent());

        // Sets the text again, places the cursor and attaches a fresh watcher tied to this row's
        // entity.
        addTextWatcher(holder.getView(R.id.et_extra2_aeb), infoBean);

        JMUtils.setEditable(holder.getView(R.id.et_extra2_aeb), isEdit);
    }


    /**
     * 处理输入框
     *
     * @param editText
     */
    private void addTextWatcher(EditText editText, BooksExtraDataDTO entity) {
        // An empty filter array clears any input filters that a recycled view or the layout may
        // carry.
        editText.setFilters(new InputFilter[]{
        });

        if (editText.getTag() != null && editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }

        // Calls toString on the content, so a null content throws here. The cursor is then placed
        // after the last character.
        String content = entity.getContent().toString();
        editText.setText(content);
        editText.setSelection(content.length());

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input is stored as a single space, and so are "." and "0.". Typing "0."
                // therefore saves " ", while "0.5" saves "0.5".
                String temp = (s != null && !s.toString().isEmpty()) ? s.toString() : " ";
                if (temp.equals(".") || temp.equals("0.")) {
                    temp = " ";
                }
                entity.setContent(temp);
            }
        };
        editText.addTextChangedListener(textWatcher);
        // The tag is how the next bind finds and removes this watcher.
        editText.setTag(textWatcher);
    }
}
